// Stand-in for Minecraft's ParticleSpell.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class ParticleSpell extends Particle
{
	protected ParticleSpell(World world, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		super(world, x, y, z, motionX, motionY, motionZ);
	}
}
