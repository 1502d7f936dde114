/*
 * Tests the compressor with a generator from w.generator at pos.func_177984_a(). The GUI is opened
 * through func_180639_a, ten of Items.field_151042_j are shift-moved from inventory slot 0 through
 * container slot 2, and 420 ticks run. Slot 1 must then hold the Blocks.field_150339_S item, with
 * one input left in slot 0.
 */
package com.valnevia.machpcraft.common.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valnevia.machpcraft.BootedWorld;
import com.valnevia.machpcraft.init.ModBlocks;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class TileCompressorTest
{
	@Test
	public void nineIronIngotsAndSixThousandFourHundredRfMakeAnIronBlock() throws Exception
	{
		BootedWorld w = new BootedWorld("compressor");
		BlockPos pos = new BlockPos(0, 64, 0);
		TileCompressor compressor = w.place(ModBlocks.compressor, pos, new ItemStack(ModBlocks.compressor));
		TileFuelGenerator gen = w.generator(pos.func_177984_a(), 1);
		ModBlocks.compressor.func_180639_a(w.world, pos, w.world.func_180495_p(pos), w.player, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0, 0, 0);
		Container gui = w.player.field_71070_bA;
		w.player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151042_j, 10));
		// Moving container slot 2 takes the whole stack of ten, so the player's inventory slot 0
		// must be empty afterwards.
		gui.func_82846_b(w.player, 2);
		assertNull(w.player.field_71071_by.func_70301_a(0));
		w.tick(420);
		assertEquals(Item.func_150898_a(Blocks.field_150339_S), compressor.func_70301_a(1).func_77973_b());
		assertEquals(1, compressor.func_70301_a(0).field_77994_a);
		// 420 ticks × 20 = 8400 RF, minus 6400 for one craft, leaves 2000, which may be split
		// between the two tiles.
		assertEquals(420 * 20 - 6400, compressor.energyStored + gen.energyStored);
	}
}
