/*
 * Groups connected item pipes into one network that finds a destination slot for stacks and moves
 * a visible copy of them along the pipes. A pipe hands a stack to insertItemToSystem, which picks
 * a slot through findNearestTile, writes the items into that slot at once and records an ItemTask
 * for the travelling copy. Each pipe reports its tick through markTicked, and once every pipe has
 * reported, masterTick advances all tasks one step. Networks combine through merge and setNet, and
 * disconnect dissolves the whole network so its pipes rebuild one on their next tick.
 */
package com.valnevia.machpcraft.common.tiles.ipipe;

import com.valnevia.hammercore.common.utils.ArrayEntry;
import com.valnevia.hammercore.common.utils.ItemStackUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemNetwork
{
	public final Set<TileItemPipe> pipes = new HashSet();
	public final Set<TileItemPipe> pipesTicked = new HashSet();
	public final List<ItemTask> activeTasks = new ArrayList();
	public int updateRate = 0;
	
	/**
	 * Moves every pipe and task into net and points each pipe at it, leaving this network empty;
	 * with null the pipes are detached and the tasks stay here until die clears them.
	 */
	public void setNet(ItemNetwork net)
	{
		if(net != null)
		{
			net.activeTasks.addAll(activeTasks);
			activeTasks.clear();
		}
		for(TileItemPipe w : pipes.toArray(new TileItemPipe[0]))
		{
			w.network = net;
			if(net != null) net.pipes.add(w);
		}
		pipes.clear();
		pipesTicked.clear();
	}
	
	/**
	 * The network advances once per full round of pipe ticks: with three pipes, the third call
	 * clears the set and runs masterTick.
	 */
	public void markTicked(TileItemPipe wire)
	{
		if(pipes.contains(wire)) pipesTicked.add(wire);
		if(pipesTicked.size() == pipes.size())
		{
			pipesTicked.clear();
			masterTick();
		}
	}
	
	/**
	 * The returned count is how many items were placed, not the leftover. When no slot is found,
	 * the stack comes back with a count of 0.
	 */
	public ItemStack insertItemToSystem(ItemStack stack, BlockPos where)
	{
		Entry<IInventory, Integer> ent = findNearestTile(stack, where);
		if(ent == null)
		{
			stack.field_77994_a = 0;
			return stack;
		}
		else if(ent.getKey() instanceof TileEntity && ent.getKey().func_70301_a(ent.getValue()) == null)
		{
			// The items land in the slot now; the task only carries a copy from the centre of the
			// source pipe to the inventory's block.
			activeTasks.add(new ItemTask(((TileEntity) ent.getKey()).func_145831_w(), stack.func_77946_l(), ((TileEntity) ent.getKey()).func_174877_v(), where.func_177958_n() + 0.5, where.func_177956_o() + 0.5, where.func_177952_p() + 0.5, ent.getValue()));
			ent.getKey().func_70299_a(ent.getValue(), stack);
		}
		else if(ent.getKey() instanceof TileEntity && ItemStackUtil.itemsEqual(stack, ent.getKey().func_70301_a(ent.getValue())))
		{
			// Example: the slot holds 60, the stack 10, the limit is 64; the slot grows to 70, the
			// 6 over the limit go back into stack, and 10 minus 6 gives 4 placed.
			int prev = stack.field_77994_a;
			ItemStack i = ent.getKey().func_70301_a(ent.getValue());
			i.field_77994_a += stack.field_77994_a;
			stack.field_77994_a = 0;
			if(i.field_77994_a > i.func_77976_d())
			{
				int diff = i.field_77994_a - i.func_77976_d();
				i.field_77994_a -= diff;
				stack.field_77994_a += diff;
			}
			activeTasks.add(new ItemTask(((TileEntity) ent.getKey()).func_145831_w(), i.func_77946_l(), ((TileEntity) ent.getKey()).func_174877_v(), where.func_177958_n() + 0.5, where.func_177956_o() + 0.5, where.func_177952_p() + 0.5, ent.getValue()));
			stack.field_77994_a = prev - stack.field_77994_a;
		}
		return stack == null || stack.field_77994_a < 1 ? null : stack;
	}
	
	public void masterTick()
	{
		// Cycles through 1 to 5 and then back to 0.
		if(updateRate++ >= 5) updateRate = 0;
		
		for(int i=0; i<activeTasks.size(); ++i)
		{
			ItemTask task = activeTasks.get(i);
			task.tick(pipes);
			// A cleared stack means the task reached its target; i-- keeps the next task from
			// being skipped after the removal.
			if(task == null || task.transfered == null) activeTasks.remove(i--);
		}
	}
	
	public Entry<IInventory, Integer> findNearestTile(ItemStack item, BlockPos from)
	{
		List<Entry<IInventory, Integer>> found = new ArrayList();
		for(TileItemPipe w : pipes.toArray(new TileItemPipe[0]))
		{
			World i = w.func_145831_w();
			BlockPos ip = w.func_174877_v();
			// The pipe at from is skipped, so only inventories around the other pipes are
			// searched.
			if(from.func_177958_n() != ip.func_177958_n() || from.func_177956_o() != ip.func_177956_o() || from.func_177952_p() != ip.func_177952_p())
			for(EnumFacing f : EnumFacing.field_82609_l)
			{
				TileEntity te = i.func_175625_s(ip.func_177972_a(f));
				// Neighbouring pipes are never destinations.
				if(te instanceof TileItemPipe) continue;
				else if(te instanceof ISidedInventory)
				{
					ISidedInventory inv = (ISidedInventory) te;
					// Slots are asked for the face touching the pipe, the opposite of f; a slot
					// counts if it is empty or holds an equal item with room for the whole stack.
					int[] slots = inv.func_180463_a(f.func_176734_d());
					for(int sl : slots)
						if(inv.func_180462_a(sl, item, f.func_176734_d())) if(inv.func_70301_a(sl) == null || ItemStackUtil.itemsEqual(inv.func_70301_a(sl), item) && (item.field_77994_a + inv.func_70301_a(sl).field_77994_a) <= item.func_77976_d()) found.add(new ArrayEntry(inv, sl));
				}
				else if(te instanceof IInventory)
				{
					IInventory inv = (IInventory) te;
					for(int s=0; s<inv.func_70302_i_(); ++s)
						if(inv.func_94041_b(s, item)) if(inv.func_70301_a(s) == null || ItemStackUtil.itemsEqual(inv.func_70301_a(s), item) && (item.field_77994_a + inv.func_70301_a(s).field_77994_a) <= item.func_77976_d()) found.add(new ArrayEntry(inv, s));
				}
			}
		}
		Set<IInventory> used = new HashSet();
		Entry<IInventory, Integer> nearest = null;
		double minD = Double.POSITIVE_INFINITY;
		for(int i=0; i<found.size(); ++i)
		{
			Entry<IInventory, Integer> ent = found.get(i);
			if(!used.contains(ent.getKey()))
			{
				// Example: from (0,64,0) to an inventory at (3,64,4) gives 5. The strict < keeps
				// the first-found slot on ties, and an inventory once chosen is marked used so its
				// later slots are passed over.
				double d = ((TileEntity) ent.getKey()).func_174877_v().func_185332_f(from.func_177958_n(), from.func_177956_o(), from.func_177952_p());
				if(d < minD)
				{
					minD = d;
					nearest = ent;
					used.add(ent.getKey());
				}
			}
		}
		return nearest;
	}

	public void disconnect(TileItemPipe wire)
	{
		pipes.remove(wire);
		pipesTicked.remove(wire);
		wire.network = null;
		// Tasks in flight are dropped along with the network.
		die();
	}
	
	public void connect(TileItemPipe wire)
	{
		pipes.add(wire);
		wire.network = this;
	}
	
	public void merge(ItemNetwork network)
	{
		// The other network empties itself into this one.
		network.setNet(this);
	}
	
	public void die()
	{
		setNet(null);
		activeTasks.clear();
	}
}
