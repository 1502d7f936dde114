/*
 * Builds a teleporter in a booted world, with a player as the placer. The first test places the
 * block, runs its placement hook and, after two ticks, expects a TileTeleporterMain at the pad and
 * a TileSubteleporter at offset (1, 0, 1). The coordinator item is then used twice, first on the
 * target and then beside the pad, and the main tile must store the target. A fuel generator with
 * 64 items then powers the jump to that target. The second test blocks one cell and expects meta
 * 2, no tile and one message to the placer.
 */
package com.valnevia.machpcraft.common.tiles.teleporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import com.mojang.authlib.GameProfile;
import com.valnevia.machpcraft.common.tiles.TileFuelGenerator;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class TeleporterTest
{
	@Test
	public void placedTeleporterFormsTakesCoordinatorTargetAndSendsAPlayerWithRF() throws Exception
	{
		Launcher l = Launcher.boot(false, new File("target/test-run/teleporter"));
		WorldServer w = l.world;
		// Only this test passes the player to the world; the second test uses its player just as
		// the placer and as the receiver of messages.
		EntityPlayerMP player = new EntityPlayerMP(l.server, w, new GameProfile(null, "Traveller"));
		w.func_72838_d(player);
		BlockPos pad = new BlockPos(0, 64, 0), target = new BlockPos(20, 70, 5);
		// Meta 0 is the state that gets placed; the second test reads meta 2 back when forming
		// fails.
		IBlockState state = ModBlocks.teleporter.func_176203_a(0);
		w.func_175656_a(pad, state);
		// The placement hook is called by hand, and the main and sub tiles exist only after the
		// next two ticks.
		ModBlocks.teleporter.func_180633_a(w, pad, state, player, new ItemStack(ModBlocks.teleporter));
		w.tick();
		w.tick();
		assertTrue(w.func_175625_s(pad) instanceof TileTeleporterMain);
		assertTrue(w.func_175625_s(pad.func_177982_a(1, 0, 1)) instanceof TileSubteleporter);

		ItemStack coordinator = new ItemStack(ModItems.coordinator);
		player.func_70095_a(true);
		// The first use, with the player flag on, aims at target, and the second, with the flag
		// off, aims at a block derived from the pad. Only after both uses, in this order, does the
		// test read the main tile's target.
		ModItems.coordinator.func_180614_a(coordinator, player, w, target, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
		player.func_70095_a(false);
		ModItems.coordinator.func_180614_a(coordinator, player, w, pad.func_177974_f(), EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
		assertEquals(target, ((TileTeleporterMain) w.func_175625_s(pad)).target);

		// The generator sits at offset (2, 0, 0) from the pad.
		BlockPos gen = pad.func_177982_a(2, 0, 0);
		w.func_175656_a(gen, ModBlocks.fuel_generator.func_176223_P());
		((TileFuelGenerator) w.func_175625_s(gen)).func_70299_a(0, new ItemStack(Items.field_151044_h, 64));
		// The player is set at 0.5, 65, 0.5, one block above the pad at y = 64.
		player.func_70107_b(0.5, 65, 0.5);
		// The loop stops once x reaches 1 or after 3000 ticks, so a failed jump ends at the x
		// assertion instead of hanging.
		for(int i = 0; i < 3000 && player.field_70165_t < 1; i++)
			w.tick();
		// The player arrives at target's block centre and one block above it: 20 + 0.5, 70 + 1, 5
		// + 0.5.
		assertEquals(20.5, player.field_70165_t, 0);
		assertEquals(71, player.field_70163_u, 0);
		assertEquals(5.5, player.field_70161_v, 0);
	}

	@Test
	public void teleporterPlacedWithoutRoomStaysAModelAndTellsThePlacer() throws Exception
	{
		Launcher l = Launcher.boot(false, new File("target/test-run/teleporter"));
		WorldServer w = l.world;
		EntityPlayerMP player = new EntityPlayerMP(l.server, w, new GameProfile(null, "Builder"));
		BlockPos pad = new BlockPos(50, 64, 50);
		// A block at offset (-1, 0, 1) from the pad fills a cell that forming needs, so the
		// structure cannot form.
		w.func_175656_a(pad.func_177982_a(-1, 0, 1), Blocks.field_150348_b.func_176223_P());
		IBlockState state = ModBlocks.teleporter.func_176203_a(0);
		w.func_175656_a(pad, state);
		ModBlocks.teleporter.func_180633_a(w, pad, state, player, new ItemStack(ModBlocks.teleporter));
		w.tick();
		w.tick();
		// Meta 2, no tile at the pad and a true result for the cell derived from the pad show that
		// nothing was built.
		assertEquals(2, ModBlocks.teleporter.func_176201_c(w.func_180495_p(pad)));
		assertNull(w.func_175625_s(pad));
		assertTrue(w.func_175623_d(pad.func_177974_f()));
		// Exactly one message reaches the placer, even though this player was never passed to the
		// world.
		assertEquals(1, player.receivedMessages.size());
	}
}
