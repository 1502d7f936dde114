/*
 * Tests the electric furnace over a generator at pos.func_177977_b(). func_180462_a must accept
 * two copper ore for slot 0 from UP but refuse them for slot 1. After 110 ticks the input slot
 * must be empty and slot 1 must hold two ModItems.ingot with damage 0. That output must be
 * extractable downward through func_180461_b.
 */
package com.valnevia.machpcraft.common.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valnevia.machpcraft.BootedWorld;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class TileElectricFurnaceTest
{
	@Test
	public void copperOreInsertedFromAHopperSmeltsIntoCopperIngotsOnGeneratorRf() throws Exception
	{
		BootedWorld w = new BootedWorld("electric-furnace");
		BlockPos pos = new BlockPos(0, 64, 0);
		TileElectricFurnace furnace = w.place(ModBlocks.electric_furnace, pos, new ItemStack(ModBlocks.electric_furnace));
		w.generator(pos.func_177977_b(), 1);
		ItemStack ore = new ItemStack(ModBlocks.copper_ore, 2);
		assertTrue(furnace.func_180462_a(0, ore, EnumFacing.UP));
		// Slot 1 refuses the same stack from above.
		assertFalse(furnace.func_180462_a(1, ore, EnumFacing.UP));
		// The accepted stack is then set directly with func_70299_a.
		furnace.func_70299_a(0, ore);
		w.tick(110);
		assertNull(furnace.func_70301_a(0));
		ItemStack out = furnace.func_70301_a(1);
		assertEquals(ModItems.ingot, out.func_77973_b());
		assertEquals(0, out.func_77952_i());
		assertEquals(2, out.field_77994_a);
		assertTrue(furnace.func_180461_b(1, out, EnumFacing.DOWN));
	}
}
