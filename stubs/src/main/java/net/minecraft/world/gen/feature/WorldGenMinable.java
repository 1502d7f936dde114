// Stand-in for Minecraft's WorldGenMinable.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenMinable extends WorldGenerator
{
	private final IBlockState oreBlock;
	private final int numberOfBlocks;
	private final Predicate<IBlockState> predicate;

	public WorldGenMinable(IBlockState state, int blockCount)
	{
		this(state, blockCount, new Predicate<IBlockState>()
		{
			@Override
			public boolean apply(IBlockState input)
			{
				return input != null && input.func_177230_c() == Block.func_149684_b("minecraft:stone");
			}
		});
	}

	public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> predicate)
	{
		this.oreBlock = state;
		this.numberOfBlocks = blockCount;
		this.predicate = predicate;
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos)
	{
		BlockPos p = pos;
		boolean placed = false;
		// A random walk of one block per step, unlike Minecraft's ellipsoid vein; a step onto a
		// rejected block still moves the walk on.
		for(int i = 0; i < numberOfBlocks; i++)
		{
			if(world.func_175701_a(p) && predicate.apply(world.func_180495_p(p)))
			{
				world.func_180501_a(p, oreBlock, 2);
				placed = true;
			}
			p = p.func_177972_a(EnumFacing.field_82609_l[rand.nextInt(EnumFacing.field_82609_l.length)]);
		}
		return placed;
	}
}
