/*
 * Boots a world, adds the player "Alex" to the server list and keeps the launcher and player in
 * static fields for the helpers. `place` sets a block and runs its placement hook as that player.
 * `head` builds an accessor for a position and runs each head provider registered for that block.
 * The test checks head lines for a fuel generator, a nuclear reactor, a quarry set up with the
 * coordinator and an ender port's owner. It also checks the name of the stack shown for a
 * computer.
 */
package com.valnevia.machpcraft.intr.waila;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.init.ModItems;

import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.WailaAccessorStandIn;
import mcp.mobius.waila.api.WailaConfigStandIn;
import mcp.mobius.waila.api.WailaRegistrarStandIn;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class WDataPumpTest
{
	/**
	 * Both helpers read l and player, so the test must set them before the first `place` or `head`
	 * call.
	 */
	static Launcher l;
	static EntityPlayerMP player;

	@Test
	public void headLinesShowTheMachinesValuesAndTheComputerStackItsOS() throws Exception
	{
		l = Launcher.boot(false, new File("target/test-run/waila"));
		WorldServer w = l.world;
		player = new EntityPlayerMP(l.server, w, new GameProfile(null, "Alex"));
		l.server.func_184103_al().func_72377_c(player);

		// One Items.field_151044_h and one tick give "Burn Time: 1599/1600" and "Fuel-Energy Left:
		// 31980", and 31980 is 1599 × 20.
		BlockPos gen = place(ModBlocks.fuel_generator, new BlockPos(0, 64, 0));
		((IInventory) w.func_175625_s(gen)).func_70299_a(0, new ItemStack(Items.field_151044_h));
		w.tick();
		List<String> lines = head(gen);
		assertTrue(lines.toString(), lines.contains("Burn Time: 1599/1600") && lines.contains("Fuel-Energy Left: 31980"));

		// A uranium1_cell in slot 0 gives the line "Max Output: 20", read without any tick.
		BlockPos reactor = place(ModBlocks.nuclear_reactor, new BlockPos(2, 64, 0));
		((IInventory) w.func_175625_s(reactor)).func_70299_a(0, new ItemStack(ModItems.uranium1_cell));
		assertTrue(head(reactor).toString(), head(reactor).contains("Max Output: 20"));

		BlockPos quarry = place(ModBlocks.quarry, new BlockPos(4, 64, 0));
		ItemStack coordinator = new ItemStack(ModItems.coordinator);
		player.func_184611_a(EnumHand.MAIN_HAND, coordinator);
		// With the player flag on, the coordinator is used at 4, 60, 2, the position the quarry
		// later reports mining at.
		player.func_70095_a(true);
		coordinator.func_77973_b().func_180614_a(coordinator, player, w, new BlockPos(4, 60, 2), EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
		player.func_70095_a(false);
		// The quarry block is activated twice with the coordinator on the NORTH face, at hit x
		// 0.75 and then 0.3; after both calls it must report that position and that it is enabled.
		ModBlocks.quarry.func_180639_a(w, quarry, w.func_180495_p(quarry), player, EnumHand.MAIN_HAND, coordinator, EnumFacing.NORTH, 0.75F, 0.2F, 0F);
		ModBlocks.quarry.func_180639_a(w, quarry, w.func_180495_p(quarry), player, EnumHand.MAIN_HAND, coordinator, EnumFacing.NORTH, 0.3F, 0.2F, 0F);
		assertTrue(head(quarry).toString(), head(quarry).contains("Mining at 4 60 2") && head(quarry).contains("Quarry is enabled"));

		BlockPos port = place(ModBlocks.ender_port, new BlockPos(6, 64, 0));
		// A tick runs after placement before the port's Owner line is read.
		w.tick();
		assertTrue(head(port).toString(), head(port).contains("Owner: Alex"));

		BlockPos computer = place(ModBlocks.computer, new BlockPos(8, 64, 0));
		WailaAccessorStandIn a = new WailaAccessorStandIn(w, player, w.func_175625_s(computer), computer, null);
		// The first stack provider registered for the computer supplies the stack, and its display
		// name must contain "MSDOS".
		ItemStack stack = WailaRegistrarStandIn.providersFor(l.waila.stackProviders, ModBlocks.computer).get(0).getWailaStack(a, new WailaConfigStandIn());
		assertTrue(stack.func_82833_r(), stack.func_82833_r().contains("MSDOS"));
	}

	static BlockPos place(Block block, BlockPos pos)
	{
		l.world.func_175656_a(pos, block.func_176223_P());
		block.func_180633_a(l.world, pos, block.func_176223_P(), player, new ItemStack(block));
		return pos;
	}

	static List<String> head(BlockPos pos)
	{
		WailaAccessorStandIn a = new WailaAccessorStandIn(l.world, player, l.world.func_175625_s(pos), pos, null);
		List<String> lines = new ArrayList<String>();
		for(IWailaDataProvider p : WailaRegistrarStandIn.providersFor(l.waila.headProviders, a.getBlock()))
			lines = p.getWailaHead(a.stack, lines, a, new WailaConfigStandIn());
		return lines;
	}
}
