// Stand-in for Minecraft's Explosion.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class Explosion
{
	private final World world;
	private final Entity exploder;
	private final double x;
	private final double y;
	private final double z;
	private final float size;
	private final boolean flaming;
	private final boolean smoking;
	private final List<BlockPos> affected = new ArrayList<BlockPos>();

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking)
	{
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.flaming = flaming;
		this.smoking = smoking;
	}

	public void func_77278_a()
	{
		// Unlike Minecraft's ray cast through block resistance, this marks every non-air block in
		// a sphere of radius size, skipping only negative hardness, and harms no entity.
		int r = (int) Math.ceil(size);
		BlockPos center = new BlockPos(x, y, z);
		for(int dx = -r; dx <= r; dx++)
			for(int dy = -r; dy <= r; dy++)
				for(int dz = -r; dz <= r; dz++)
				{
					if(dx * dx + dy * dy + dz * dz > size * size)
						continue;
					BlockPos p = center.func_177982_a(dx, dy, dz);
					IBlockState state = world.func_180495_p(p);
					if(state.func_177230_c().isAir(state, world, p))
						continue;
					if(state.func_185887_b(world, p) < 0.0F)
						continue;
					affected.add(p);
				}
	}

	public void func_77279_a(boolean spawnParticles)
	{
		// The flaming flag is never read, so no fire is set, and no sound or particle is made.
		if(!smoking || world.field_72995_K)
			return;
		for(BlockPos p : affected)
		{
			IBlockState state = world.func_180495_p(p);
			Block block = state.func_177230_c();
			if(block.isAir(state, world, p))
				continue;
			block.func_180653_a(world, p, state, 1.0F / size, 0);
			world.func_175698_g(p);
		}
	}

	public List<BlockPos> func_180343_e()
	{
		return affected;
	}

	public void func_180342_d()
	{
		affected.clear();
	}

	public Vec3d getPosition()
	{
		return new Vec3d(x, y, z);
	}

	public Entity func_94613_c()
	{
		return exploder;
	}

	public float getSize()
	{
		return size;
	}
}
