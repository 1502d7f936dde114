/*
 * Subclasses the vanilla digging particle only to make its constructor callable, and adds no
 * behaviour of its own.
 */
package com.valnevia.machpcraft.client.particle;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.particle.ParticleDigging;
import net.minecraft.world.World;

/**
 * The block-break digging particle with a public constructor.
 */
public class ParticleExtendedDigging extends ParticleDigging
{
	public ParticleExtendedDigging(World world, double x, double y, double z, double motionX, double motionY, double motionZ, IBlockState state)
	{
		// Every argument passes through unchanged, and the state picks the particle's texture.
		super(world, x, y, z, motionX, motionY, motionZ, state);
	}
}
