package com.valnevia.machpcraft.api.veinmine;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Connects same blocks near it<br>
 * + start<br>
 * VeinMineTask.startTask(10, world, pos); <--- 10 is maximum blocks allowed to break
 */
public class VeinMineTask
{
	/**
	 * Returns the number of blocks broken, from 0 to limit. A limit below 1 breaks nothing.
	 */
	public static int startTask(int limit, World world, BlockPos pos)
	{
		AtomicInteger mined = new AtomicInteger(limit);
		
		IBlockState state = world.func_180495_p(pos);
		mine(mined, world, pos, state.func_177230_c(), state.func_177230_c().func_176201_c(state));
		return limit - mined.get();
	}
	
	/**
	 * Recursive fill over the six neighbours. Call depth grows with the vein, and limit caps it.
	 */
	private static void mine(AtomicInteger mineLeft, World world, BlockPos pos, Block block, int meta)
	{
		IBlockState state = world.func_180495_p(pos);
		if(state.func_177230_c().func_176195_g(state, world, pos) < 0) return; // do not mine unbreakable blocks
		// Checked again on each call, because earlier branches may already have used up the count.
		if(!(state.func_177230_c() == block && block.func_176201_c(state) == meta && mineLeft.get() >= 1)) return; // we have no permission to mine another block nor it is not valid
		
		// Decremented before the neighbours are visited, so they see the reduced count.
		mineLeft.decrementAndGet();
		state.func_177230_c().func_176226_b(world, pos, state, 0); // drop the item
		world.func_175698_g(pos); // destroy the block
		for(EnumFacing facing : EnumFacing.field_82609_l)
		{
			IBlockState neighborState = world.func_180495_p(pos.func_177972_a(facing));
			if(neighborState.func_177230_c() == block && block.func_176201_c(neighborState) == meta)
				mine(mineLeft, world, pos.func_177972_a(facing), block, meta);
		}
	}
}
