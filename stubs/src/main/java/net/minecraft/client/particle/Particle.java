// Stand-in for Minecraft's Particle.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class Particle
{
	protected World field_187122_b;
	protected double field_187126_f;
	protected double field_187127_g;
	protected double field_187128_h;
	protected double field_187129_i;
	protected double field_187130_j;
	protected double field_187131_k;
	protected float field_70552_h = 1F;
	protected float field_70553_i = 1F;
	protected float field_70551_j = 1F;
	protected float field_82339_as = 1F;
	protected float field_70544_f = 1F;
	protected int field_70546_d;
	protected int field_70547_e = 20;
	protected boolean field_187133_m = true;

	protected Particle(World world, double x, double y, double z)
	{
		this.field_187122_b = world;
		this.field_187126_f = x;
		this.field_187127_g = y;
		this.field_187128_h = z;
	}

	public Particle(World world, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		this(world, x, y, z);
		// The game's constructor adds random jitter to this motion and rescales it; here the given
		// motion is kept unchanged.
		this.field_187129_i = motionX;
		this.field_187130_j = motionY;
		this.field_187131_k = motionZ;
	}

	public void func_189213_a()
	{
		// Unlike the game's particle update, there is no gravity, drag or collision: the motion is
		// only added to the position, and the particle expires once its age passes the max age.
		if(field_70546_d++ >= field_70547_e) func_187112_i();
		field_187126_f += field_187129_i;
		field_187127_g += field_187130_j;
		field_187128_h += field_187131_k;
	}

	public void func_70538_b(float r, float g, float b)
	{
		this.field_70552_h = r;
		this.field_70553_i = g;
		this.field_70551_j = b;
	}

	public void func_82338_g(float alpha)
	{
		this.field_82339_as = alpha;
	}

	public float func_70534_d()
	{
		return field_70552_h;
	}

	public float func_70542_f()
	{
		return field_70553_i;
	}

	public float func_70535_g()
	{
		return field_70551_j;
	}

	public void func_187114_a(int maxAge)
	{
		this.field_70547_e = maxAge;
	}

	public Particle func_70543_e(float multiplier)
	{
		field_187129_i *= multiplier;
		field_187130_j *= multiplier;
		field_187131_k *= multiplier;
		return this;
	}

	public Particle func_70541_f(float scale)
	{
		field_70544_f *= scale;
		return this;
	}

	public void func_187112_i()
	{
		field_187133_m = false;
	}

	public boolean func_187113_k()
	{
		return field_187133_m;
	}

	public double getPosX()
	{
		return field_187126_f;
	}

	public double getPosY()
	{
		return field_187127_g;
	}

	public double getPosZ()
	{
		return field_187128_h;
	}
}
