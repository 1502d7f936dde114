/*
 * Tints rubber leaves blocks with the foliage colour of the biome at the block's position, using
 * the same value for every tint index.
 */
package com.valnevia.mpc.client.color.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class RubberLeavesBlockColorHandler implements IBlockColor
{
	@Override
	public int func_186720_a(IBlockState state, @Nullable IBlockAccess worldIn, @Nullable BlockPos pos, int tintIndex)
	{
		return worldIn.func_180494_b(pos).func_180627_b(pos);
	}
}
