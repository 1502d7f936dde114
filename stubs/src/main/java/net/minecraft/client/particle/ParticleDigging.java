// Stand-in for Minecraft's ParticleDigging.
package net.minecraft.client.particle;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ParticleDigging extends Particle
{
	protected final IBlockState sourceState;
	protected BlockPos sourcePos;

	protected ParticleDigging(World world, double x, double y, double z, double motionX, double motionY, double motionZ, IBlockState state)
	{
		super(world, x, y, z, motionX, motionY, motionZ);
		this.sourceState = state;
	}

	public ParticleDigging func_174846_a(BlockPos pos)
	{
		this.sourcePos = pos;
		return this;
	}

	public ParticleDigging func_174845_l()
	{
		// Does nothing in this stub; the game's version tints the particle colour from the source
		// block.
		return this;
	}

	public IBlockState getBlockState()
	{
		return sourceState;
	}

	public BlockPos getBlockPos()
	{
		return sourcePos;
	}
}
