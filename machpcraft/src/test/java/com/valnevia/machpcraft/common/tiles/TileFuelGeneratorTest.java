/*
 * Tests the fuel generator with a compressor beside it at pos.func_177974_f(). The GUI is opened,
 * and shift-moves are tried from inventory slots 0 and 1 through container slots 0 and 1. Only the
 * Items.field_151044_h stack is taken, while Items.field_151042_j stays with the player. After 100
 * ticks the fuel slot is empty, burnTime reads 1500, and all the RF made so far sits in the
 * compressor.
 */
package com.valnevia.machpcraft.common.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valnevia.machpcraft.BootedWorld;
import com.valnevia.machpcraft.init.ModBlocks;

import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class TileFuelGeneratorTest
{
	@Test
	public void coalShiftClickedIntoItsGuiBurnsIntoTwentyRfATickForTheNeighbour() throws Exception
	{
		BootedWorld w = new BootedWorld("fuel-generator");
		BlockPos pos = new BlockPos(0, 64, 0);
		TileFuelGenerator gen = w.place(ModBlocks.fuel_generator, pos, new ItemStack(ModBlocks.fuel_generator));
		TileCompressor receiver = w.place(ModBlocks.compressor, pos.func_177974_f(), new ItemStack(ModBlocks.compressor));
		ModBlocks.fuel_generator.func_180639_a(w.world, pos, w.world.func_180495_p(pos), w.player, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0, 0, 0);
		Container gui = w.player.field_71070_bA;
		w.player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151044_h));
		w.player.field_71071_by.func_70299_a(1, new ItemStack(Items.field_151042_j));
		// Container indexes 0 and 1 move the player's inventory slots 0 and 1 here; the second
		// move must leave its item in place.
		gui.func_82846_b(w.player, 0);
		gui.func_82846_b(w.player, 1);
		assertNull(w.player.field_71071_by.func_70301_a(0));
		assertEquals(Items.field_151042_j, w.player.field_71071_by.func_70301_a(1).func_77973_b());
		assertEquals(Items.field_151044_h, gen.func_70301_a(0).func_77973_b());
		w.tick(100);
		assertNull(gen.func_70301_a(0));
		assertEquals(1500, gen.burnTime);
		// 100 ticks × 20 RF = 2000. With the generator's own store at 0, all of it has moved into
		// the neighbour.
		assertEquals(2000, receiver.energyStored + gen.energyStored);
		assertEquals(0, gen.energyStored);
	}
}
