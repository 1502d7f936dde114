/*
 * Tests an ender port placed with an owner on the server's player list, with two item pipes
 * leading away from it through func_177978_c. Five items set into the far pipe show up at once in
 * slot 0 of the owner's func_71005_bN inventory. Taking two out through the port leaves three
 * there. After func_72367_e removes the owner and one tick runs, the port reports no slots and
 * null contents.
 */
package com.valnevia.machpcraft.common.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import com.mojang.authlib.GameProfile;
import com.valnevia.machpcraft.common.tiles.ipipe.TileItemPipe;
import com.valnevia.machpcraft.init.ModBlocks;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class TileEnderPortTest
{
	@Test
	public void pipesAndHoppersReachTheOwnersEnderChestOnlyWhileTheOwnerIsOnline() throws Exception
	{
		Launcher l = Launcher.boot(false, new File("target/test-run/enderport"));
		WorldServer w = l.world;
		EntityPlayerMP owner = new EntityPlayerMP(l.server, w, new GameProfile(null, "Owner"));
		l.server.func_184103_al().func_72377_c(owner);
		BlockPos port = new BlockPos(0, 64, 0), pipeA = port.func_177978_c(), pipeB = pipeA.func_177978_c();
		w.func_175656_a(port, ModBlocks.ender_port.func_176223_P());
		// The placement hook is called with the owner, which gives this port its player.
		ModBlocks.ender_port.func_180633_a(w, port, w.func_180495_p(port), owner, new ItemStack(ModBlocks.ender_port));
		w.func_175656_a(pipeA, ModBlocks.item_pipe.func_176223_P());
		w.func_175656_a(pipeB, ModBlocks.item_pipe.func_176223_P());
		for(int i = 0; i < 3; i++)
			w.tick();
		TileEnderPort tile = (TileEnderPort) w.func_175625_s(port);
		((TileItemPipe) w.func_175625_s(pipeB)).func_70299_a(0, new ItemStack(Items.field_151045_i, 5));
		assertEquals(5, owner.func_71005_bN().func_70301_a(0).field_77994_a);
		int[] slots = tile.func_180463_a(EnumFacing.DOWN);
		// While the owner is on the list, 27 slots are reported from DOWN.
		assertEquals(27, slots.length);
		// Two items are taken only if func_180461_b allows slots[0] from DOWN. Otherwise out stays
		// null and the next assertion throws.
		ItemStack out = tile.func_180461_b(slots[0], tile.func_70301_a(slots[0]), EnumFacing.DOWN) ? tile.func_70298_a(slots[0], 2) : null;
		assertEquals(2, out.field_77994_a);
		assertEquals(3, owner.func_71005_bN().func_70301_a(0).field_77994_a);
		l.server.func_184103_al().func_72367_e(owner);
		w.tick();
		assertEquals(0, tile.func_180463_a(EnumFacing.DOWN).length);
		assertNull(tile.func_70301_a(0));
	}
}
