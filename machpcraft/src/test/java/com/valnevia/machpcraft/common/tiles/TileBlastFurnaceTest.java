/*
 * Builds a solid column of blast_furnace_bricks three wide, three deep and four high, centred two
 * steps from the furnace along EnumFacing.SOUTH. The test then feeds slots 0 and 1 and ticks the
 * BootedWorld. It checks that the furnace forms, turns the inputs into ModItems.ingot with damage
 * 8 in slot 2, and hurts the player above with ModDmgSrc.blast_furnace. Removing one brick must
 * stop isWorking.
 */
package com.valnevia.machpcraft.common.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valnevia.machpcraft.BootedWorld;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.init.ModDmgSrc;
import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class TileBlastFurnaceTest
{
	@Test
	public void theFormedBrickStructureTurnsCoalAndAnIronIngotIntoSteelAndHurtsWhatStandsAbove() throws Exception
	{
		BootedWorld w = new BootedWorld("blast-furnace");
		BlockPos pos = new BlockPos(0, 64, 0);
		TileBlastFurnace furnace = w.place(ModBlocks.blast_furnace, pos, new ItemStack(ModBlocks.blast_furnace));
		BlockPos center = pos.func_177967_a(EnumFacing.SOUTH, 2);
		// x and z run from -1 to 1 and y from 0 to 3, which gives 3 × 3 × 4 = 36 brick blocks.
		for(int x = -1; x <= 1; x++)
			for(int z = -1; z <= 1; z++)
				for(int y = 0; y < 4; y++)
					w.world.func_175656_a(center.func_177982_a(x, y, z), ModBlocks.blast_furnace_bricks.func_176223_P());
		// The same stack is refused for slot 0 from EnumFacing.UP but accepted from NORTH.
		assertFalse(furnace.func_180462_a(0, new ItemStack(Items.field_151044_h), EnumFacing.UP));
		assertTrue(furnace.func_180462_a(0, new ItemStack(Items.field_151044_h), EnumFacing.NORTH));
		furnace.func_70299_a(0, new ItemStack(Items.field_151044_h, 2));
		furnace.func_70299_a(1, new ItemStack(Items.field_151042_j));
		// The player stands at y 66, two blocks above the furnace, where the damage is expected to
		// land.
		w.player.func_70107_b(0.5, 66, 0.5);
		w.tick(3400);
		assertTrue(furnace.isFormed);
		assertNull(furnace.func_70301_a(1));
		// Stacks are compared through toString, which includes count, item and damage, because
		// ItemStack does not override equals.
		assertEquals(new ItemStack(ModItems.ingot, 1, 8).toString(), furnace.func_70301_a(2).toString());
		assertSame(ModDmgSrc.blast_furnace, w.player.func_189748_bU());
		furnace.func_70299_a(0, new ItemStack(Items.field_151044_h));
		furnace.func_70299_a(1, new ItemStack(Items.field_151042_j));
		w.tick(10);
		assertTrue(furnace.isWorking);
		// center is the middle brick of the bottom layer; removing it must clear isWorking within
		// 100 ticks.
		w.world.func_175698_g(center);
		w.tick(100);
		assertFalse(furnace.isWorking);
	}
}
