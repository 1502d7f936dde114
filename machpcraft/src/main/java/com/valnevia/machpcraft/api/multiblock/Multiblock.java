/*
 * Describes a multiblock structure as a map from offsets around a center to expected block states.
 * Subclasses fill the map by overriding build, and matches then checks a world against it.
 */
package com.valnevia.machpcraft.api.multiblock;

import com.valnevia.hammercore.common.utils.XYZMap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class Multiblock
{
	public final XYZMap<IBlockState> blocks = new XYZMap<IBlockState>();
	
	public Multiblock()
	{
		// This runs before any subclass field initializers, so an overriding build cannot rely on
		// them.
		build();
	}
	
	public void build()
	{
		
	}
	
	/**
	 * An empty map matches any position.
	 */
	public boolean matches(IBlockAccess world, BlockPos centerPos)
	{
		for(BlockPos pos : blocks.toKeyArray())
		{
			BlockPos apos = centerPos.func_177971_a(pos);
			IBlockState stateSrc = blocks.getOnPos(pos);
			IBlockState stateAct = world.func_180495_p(apos);
			
			if(Block.func_176210_f(stateSrc) != Block.func_176210_f(stateAct))
				return false;
		}
		return true;
	}
}
