// Stand-in for Minecraft's BlockPos.
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i
{
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z)
	{
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z)
	{
		super(x, y, z);
	}

	public BlockPos(Vec3i v)
	{
		this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
	}

	public BlockPos(Vec3d v)
	{
		this(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	public BlockPos func_177963_a(double x, double y, double z)
	{
		return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
	}

	public BlockPos func_177982_a(int x, int y, int z)
	{
		if(x == 0 && y == 0 && z == 0)
			return this;
		return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
	}

	public BlockPos func_177971_a(Vec3i v)
	{
		return func_177982_a(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
	}

	public BlockPos func_177973_b(Vec3i v)
	{
		return func_177982_a(-v.func_177958_n(), -v.func_177956_o(), -v.func_177952_p());
	}

	public BlockPos func_177984_a()
	{
		return func_177981_b(1);
	}

	public BlockPos func_177981_b(int n)
	{
		return func_177967_a(EnumFacing.UP, n);
	}

	public BlockPos func_177977_b()
	{
		return func_177979_c(1);
	}

	public BlockPos func_177979_c(int n)
	{
		return func_177967_a(EnumFacing.DOWN, n);
	}

	public BlockPos func_177978_c()
	{
		return func_177964_d(1);
	}

	public BlockPos func_177964_d(int n)
	{
		return func_177967_a(EnumFacing.NORTH, n);
	}

	public BlockPos func_177968_d()
	{
		return func_177970_e(1);
	}

	public BlockPos func_177970_e(int n)
	{
		return func_177967_a(EnumFacing.SOUTH, n);
	}

	public BlockPos func_177976_e()
	{
		return func_177985_f(1);
	}

	public BlockPos func_177985_f(int n)
	{
		return func_177967_a(EnumFacing.WEST, n);
	}

	public BlockPos func_177974_f()
	{
		return func_177965_g(1);
	}

	public BlockPos func_177965_g(int n)
	{
		return func_177967_a(EnumFacing.EAST, n);
	}

	public BlockPos func_177972_a(EnumFacing facing)
	{
		return func_177967_a(facing, 1);
	}

	public BlockPos func_177967_a(EnumFacing facing, int n)
	{
		if(n == 0)
			return this;
		return new BlockPos(func_177958_n() + facing.func_82601_c() * n, func_177956_o() + facing.func_96559_d() * n, func_177952_p() + facing.func_82599_e() * n);
	}

	public BlockPos func_177955_d(Vec3i v)
	{
		return new BlockPos(super.func_177955_d(v));
	}

	public long func_177986_g()
	{
		return ((long) func_177958_n() & 0x3FFFFFFL) << 38 | ((long) func_177956_o() & 0xFFFL) << 26 | ((long) func_177952_p() & 0x3FFFFFFL);
	}

	public static BlockPos func_177969_a(long l)
	{
		int x = (int) (l >> 38);
		int y = (int) (l << 26 >> 52);
		int z = (int) (l << 38 >> 38);
		return new BlockPos(x, y, z);
	}

	public BlockPos func_185334_h()
	{
		return this;
	}

	public static Iterable<BlockPos> func_177980_a(BlockPos from, BlockPos to)
	{
		int minX = Math.min(from.func_177958_n(), to.func_177958_n());
		int minY = Math.min(from.func_177956_o(), to.func_177956_o());
		int minZ = Math.min(from.func_177952_p(), to.func_177952_p());
		int maxX = Math.max(from.func_177958_n(), to.func_177958_n());
		int maxY = Math.max(from.func_177956_o(), to.func_177956_o());
		int maxZ = Math.max(from.func_177952_p(), to.func_177952_p());
		// Filled eagerly with y outermost and x fastest; Minecraft iterates lazily with x fastest,
		// then y, with z outermost.
		List<BlockPos> list = new ArrayList<BlockPos>();
		for(int y = minY; y <= maxY; y++)
			for(int z = minZ; z <= maxZ; z++)
				for(int x = minX; x <= maxX; x++)
					list.add(new BlockPos(x, y, z));
		return list;
	}
}
