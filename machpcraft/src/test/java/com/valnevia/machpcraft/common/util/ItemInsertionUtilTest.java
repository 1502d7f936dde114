/*
 * Checks that a quarry hands what it collects to a compressor placed at a position derived from
 * the quarry. An item entity with a stack of 70 is spawned inside the quarry's min/max box, and 20
 * ticks run. The compressor's slot 0 must then hold 64 with slot 1 empty. The remaining 6 must be
 * either still on the dropped entity or in the quarry's invTemp slots.
 */
package com.valnevia.machpcraft.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import com.valnevia.machpcraft.common.tiles.TileCompressor;
import com.valnevia.machpcraft.common.tiles.TileQuarry;
import com.valnevia.machpcraft.init.ModBlocks;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class ItemInsertionUtilTest
{
	@Test
	public void quarryPushesCollectedItemsIntoTheCompressorInputUpToAFullStack() throws Exception
	{
		WorldServer w = Launcher.boot(false, new File("target/test-run/insertion")).world;
		BlockPos at = new BlockPos(0, 64, 0);
		w.func_175656_a(at, ModBlocks.quarry.func_176223_P());
		w.func_175656_a(at.func_177978_c(), ModBlocks.compressor.func_176223_P());
		TileQuarry q = (TileQuarry) w.func_175625_s(at);
		// min and max are set directly, giving a box of 3..5 on x, 64..66 on y and 0..2 on z; the
		// drop at 4, 64.5, 1 lies inside it.
		q.min = new BlockPos(3, 64, 0);
		q.max = new BlockPos(5, 66, 2);
		// 70 is more than one full stack of 64, so 6 items must stay behind.
		EntityItem drop = new EntityItem(w, 4, 64.5, 1, new ItemStack(Blocks.field_150347_e, 70));
		w.func_72838_d(drop);
		for(int i = 0; i < 20; i++)
			w.tick();
		TileCompressor c = (TileCompressor) w.func_175625_s(at.func_177978_c());
		assertEquals(64, c.func_70301_a(0).field_77994_a);
		assertNull(c.func_70301_a(1));
		// A dead entity counts as 0 items left; otherwise its stack size counts.
		int left = drop.field_70128_L ? 0 : drop.func_92059_d().field_77994_a;
		// Null invTemp slots add nothing, and the total with the entity must be 70 - 64 = 6.
		for(int i = 0; i < q.invTemp.func_70302_i_(); i++)
			left += q.invTemp.func_70301_a(i) == null ? 0 : q.invTemp.func_70301_a(i).field_77994_a;
		assertEquals(6, left);
	}
}
