// Stand-in for Minecraft's ParticleFlame.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class ParticleFlame extends Particle
{
	protected ParticleFlame(World world, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		// Motion is kept as given, unlike the game's flame, which damps it.
		super(world, x, y, z, motionX, motionY, motionZ);
	}
}
