// Stand-in for Minecraft's ParticleRedstone.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class ParticleRedstone extends Particle
{
	protected ParticleRedstone(World world, double x, double y, double z, float red, float green, float blue)
	{
		super(world, x, y, z);
		// Colour is set exactly as given, without the random shading the game adds.
		func_70538_b(red, green, blue);
	}
}
