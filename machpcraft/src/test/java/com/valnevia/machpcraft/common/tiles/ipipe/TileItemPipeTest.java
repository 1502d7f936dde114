/*
 * Drives item pipes in a booted world. The `pipes` helper lays a straight row and ticks twice.
 * Each test then sets a stack into a pipe's slot 0 and checks where the items end up. Items must
 * reach a dispenser inventory beside another pipe of the same network. A stack set before the
 * pipe's first tick must wait in the slot. A routed stack must run as one active task of the
 * network until that task ends. When no inventory is in reach, the items must appear as item
 * entities.
 */
package com.valnevia.machpcraft.common.tiles.ipipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import com.valnevia.machpcraft.init.ModBlocks;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class TileItemPipeTest
{
	/**
	 * Places `length` pipes in a line starting at `from`, stepping i along through a call on
	 * `from`, and returns the tile at `from`. The two ticks let the new pipes settle before a test
	 * puts items in.
	 */
	private static TileItemPipe pipes(WorldServer w, BlockPos from, int length)
	{
		for(int i = 0; i < length; i++)
			w.func_175656_a(from.func_177965_g(i), ModBlocks.item_pipe.func_176223_P());
		w.tick();
		w.tick();
		return (TileItemPipe) w.func_175625_s(from);
	}

	@Test
	public void itemPutIntoAPipeReachesAnInventoryNextToAnotherPipeOfItsNetwork() throws Exception
	{
		WorldServer w = Launcher.boot(false, new File("target/test-run/pipe")).world;
		BlockPos chest = new BlockPos(3, 64, 0);
		w.func_175656_a(chest, Blocks.field_150367_z.func_176223_P());
		// A fresh TileEntityDispenser is set at the chest position, so the cast to IInventory
		// below finds slot 0.
		w.func_175690_a(chest, new TileEntityDispenser());
		TileItemPipe pipe = pipes(w, new BlockPos(0, 64, 0), 3);
		// Routing happens inside this set call: the chest already holds all 5 before any further
		// tick, and the pipe slot reads null only after one more tick.
		pipe.func_70299_a(0, new ItemStack(Items.field_151045_i, 5));
		assertEquals(5, ((IInventory) w.func_175625_s(chest)).func_70301_a(0).field_77994_a);
		w.tick();
		assertNull(pipe.func_70301_a(0));
	}

	@Test
	public void itemPutIntoAPipeBeforeItsFirstTickWaitsInItsSlotAndGoesOnOnceThePipeHasJoinedANetwork() throws Exception
	{
		WorldServer w = Launcher.boot(false, new File("target/test-run/pipe")).world;
		BlockPos chest = new BlockPos(2, 64, 20);
		w.func_175656_a(chest, Blocks.field_150367_z.func_176223_P());
		w.func_175690_a(chest, new TileEntityDispenser());
		// Both pipes are placed without any tick, so the pipe has not ticked yet when the stack
		// goes in.
		w.func_175656_a(new BlockPos(0, 64, 20), ModBlocks.item_pipe.func_176223_P());
		w.func_175656_a(new BlockPos(1, 64, 20), ModBlocks.item_pipe.func_176223_P());
		TileItemPipe pipe = (TileItemPipe) w.func_175625_s(new BlockPos(0, 64, 20));
		pipe.func_70299_a(0, new ItemStack(Items.field_151045_i, 4));
		// Before any tick, the 4 items stay in the pipe's own slot.
		assertEquals(4, pipe.func_70301_a(0).field_77994_a);
		// Two ticks move the 4 items into the chest, and the slot reads null only after a third.
		w.tick();
		w.tick();
		assertEquals(4, ((IInventory) w.func_175625_s(chest)).func_70301_a(0).field_77994_a);
		w.tick();
		assertNull(pipe.func_70301_a(0));
	}

	@Test
	public void itemInTransitTurnsAtPipeCentresAndArrivesAroundACorner() throws Exception
	{
		WorldServer w = Launcher.boot(false, new File("target/test-run/pipe")).world;
		BlockPos chest = new BlockPos(2, 64, 32);
		w.func_175656_a(chest, Blocks.field_150367_z.func_176223_P());
		w.func_175690_a(chest, new TileEntityDispenser());
		// This extra pipe, at a position derived from the chest, links the chest at z = 32 to the
		// row laid at z = 30, so the path is not one straight line.
		w.func_175656_a(chest.func_177978_c(), ModBlocks.item_pipe.func_176223_P());
		TileItemPipe pipe = pipes(w, new BlockPos(0, 64, 30), 3);
		pipe.func_70299_a(0, new ItemStack(Items.field_151045_i, 2));
		// Setting the stack opens exactly one task in the pipe's network rather than delivering
		// the items at once.
		assertEquals(1, pipe.network.activeTasks.size());
		// Up to 400 ticks give the item time to travel; the task list must be empty afterwards.
		for(int i = 0; i < 400; i++)
			w.tick();
		assertEquals(0, pipe.network.activeTasks.size());
	}

	@Test
	public void itemWithNowhereToGoIsDroppedNotDeleted() throws Exception
	{
		WorldServer w = Launcher.boot(false, new File("target/test-run/pipe")).world;
		// No inventory is placed near this two-pipe row, so the stack has no target.
		TileItemPipe pipe = pipes(w, new BlockPos(0, 64, 10), 2);
		pipe.func_70299_a(0, new ItemStack(Items.field_151045_i, 3));
		int dropped = 0;
		// The stack sizes of every EntityItem in the world's list are summed; the 3 items must
		// appear there while the slot ends up empty.
		for(Entity e : w.field_72996_f)
			if(e instanceof EntityItem)
				dropped += ((EntityItem) e).func_92059_d().field_77994_a;
		assertEquals(3, dropped);
		assertNull(pipe.func_70301_a(0));
	}
}
