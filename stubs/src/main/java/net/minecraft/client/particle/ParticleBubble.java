// Stand-in for Minecraft's ParticleBubble.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class ParticleBubble extends Particle
{
	protected ParticleBubble(World world, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		super(world, x, y, z, motionX, motionY, motionZ);
	}
}
