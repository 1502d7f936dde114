/*
 * Runs two grinders, each over its own one-fuel generator at pos.func_177977_b(). One is fed
 * copper ore and the other Items.field_151042_j, both shift-moved in through the GUI. After 420
 * ticks both input slots must be empty. Slot 1 must hold two ModItems.dust with damage 0 from the
 * ore, and one with damage 5 from the other input.
 */
package com.valnevia.machpcraft.common.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valnevia.machpcraft.BootedWorld;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class TileGrinderTest
{
	@Test
	public void copperOreGrindsIntoTwoCopperDustAndAnIronIngotIntoOneIronDust() throws Exception
	{
		BootedWorld w = new BootedWorld("grinder");
		TileGrinder ore = grinderFedBy(w, new BlockPos(0, 64, 0), new ItemStack(ModBlocks.copper_ore));
		// Placing the second grinder four blocks along x keeps its setup from touching the first.
		TileGrinder ingot = grinderFedBy(w, new BlockPos(4, 64, 0), new ItemStack(Items.field_151042_j));
		w.tick(420);
		assertNull(ore.func_70301_a(0));
		assertEquals(new ItemStack(ModItems.dust, 2, 0).toString(), ore.func_70301_a(1).toString());
		assertNull(ingot.func_70301_a(0));
		assertEquals(new ItemStack(ModItems.dust, 1, 5).toString(), ingot.func_70301_a(1).toString());
	}

	/** A grinder with a burning generator under it and the input shift-clicked in through its GUI. */
	private static TileGrinder grinderFedBy(BootedWorld w, BlockPos pos, ItemStack input)
	{
		TileGrinder grinder = w.place(ModBlocks.grinder, pos, new ItemStack(ModBlocks.grinder));
		w.generator(pos.func_177977_b(), 1);
		// Each call opens this grinder's GUI, so field_70070_bA points at this grinder's container
		// when the shift-move runs.
		ModBlocks.grinder.func_180639_a(w.world, pos, w.world.func_180495_p(pos), w.player, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0, 0, 0);
		w.player.field_71071_by.func_70299_a(0, input);
		// Container slot 2 moves the player's inventory slot 0, and the following assertion checks
		// that the whole stack went in.
		w.player.field_71070_bA.func_82846_b(w.player, 2);
		assertNull(w.player.field_71071_by.func_70301_a(0));
		return grinder;
	}
}
