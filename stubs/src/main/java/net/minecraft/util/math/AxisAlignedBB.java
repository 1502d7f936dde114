// Stand-in for Minecraft's AxisAlignedBB.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class AxisAlignedBB
{
	public final double field_72340_a;
	public final double field_72338_b;
	public final double field_72339_c;
	public final double field_72336_d;
	public final double field_72337_e;
	public final double field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		field_72340_a = Math.min(x1, x2);
		field_72338_b = Math.min(y1, y2);
		field_72339_c = Math.min(z1, z2);
		field_72336_d = Math.max(x1, x2);
		field_72337_e = Math.max(y1, y2);
		field_72334_f = Math.max(z1, z2);
	}

	public AxisAlignedBB(BlockPos pos)
	{
		this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
	}

	public AxisAlignedBB(BlockPos a, BlockPos b)
	{
		this(a.func_177958_n(), a.func_177956_o(), a.func_177952_p(), b.func_177958_n(), b.func_177956_o(), b.func_177952_p());
	}

	public AxisAlignedBB func_72321_a(double x, double y, double z)
	{
		double x1 = field_72340_a, y1 = field_72338_b, z1 = field_72339_c, x2 = field_72336_d, y2 = field_72337_e, z2 = field_72334_f;
		if(x < 0)
			x1 += x;
		else
			x2 += x;
		if(y < 0)
			y1 += y;
		else
			y2 += y;
		if(z < 0)
			z1 += z;
		else
			z2 += z;
		return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
	}

	public AxisAlignedBB func_72314_b(double x, double y, double z)
	{
		return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public AxisAlignedBB func_186662_g(double d)
	{
		return func_72314_b(d, d, d);
	}

	public AxisAlignedBB func_72317_d(double x, double y, double z)
	{
		return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public AxisAlignedBB func_186670_a(BlockPos pos)
	{
		return func_72317_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	public AxisAlignedBB func_111270_a(AxisAlignedBB o)
	{
		return new AxisAlignedBB(Math.min(field_72340_a, o.field_72340_a), Math.min(field_72338_b, o.field_72338_b), Math.min(field_72339_c, o.field_72339_c), Math.max(field_72336_d, o.field_72336_d), Math.max(field_72337_e, o.field_72337_e), Math.max(field_72334_f, o.field_72334_f));
	}

	public boolean func_72326_a(AxisAlignedBB o)
	{
		return func_186668_a(o.field_72340_a, o.field_72338_b, o.field_72339_c, o.field_72336_d, o.field_72337_e, o.field_72334_f);
	}

	public boolean func_186668_a(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return field_72340_a < x2 && field_72336_d > x1 && field_72338_b < y2 && field_72337_e > y1 && field_72339_c < z2 && field_72334_f > z1;
	}

	public boolean func_72318_a(Vec3d v)
	{
		return v.field_72450_a > field_72340_a && v.field_72450_a < field_72336_d && v.field_72448_b > field_72338_b && v.field_72448_b < field_72337_e && v.field_72449_c > field_72339_c && v.field_72449_c < field_72334_f;
	}

	public double func_72320_b()
	{
		return (field_72336_d - field_72340_a + field_72337_e - field_72338_b + field_72334_f - field_72339_c) / 3.0D;
	}

	public RayTraceResult func_72327_a(Vec3d from, Vec3d to)
	{
		double[] t = {0.0D, 1.0D};
		double dx = to.field_72450_a - from.field_72450_a;
		double dy = to.field_72448_b - from.field_72448_b;
		double dz = to.field_72449_c - from.field_72449_c;
		EnumFacing[] side = new EnumFacing[1];
		if(!clip(from.field_72450_a, dx, field_72340_a, field_72336_d, EnumFacing.WEST, EnumFacing.EAST, t, side))
			return null;
		if(!clip(from.field_72448_b, dy, field_72338_b, field_72337_e, EnumFacing.DOWN, EnumFacing.UP, t, side))
			return null;
		if(!clip(from.field_72449_c, dz, field_72339_c, field_72334_f, EnumFacing.NORTH, EnumFacing.SOUTH, t, side))
			return null;
		// A segment starting inside the box never raises t[0], so side stays null and this gives
		// null; Minecraft instead reports where the segment leaves the box.
		if(side[0] == null)
			return null;
		return new RayTraceResult(new Vec3d(from.field_72450_a + dx * t[0], from.field_72448_b + dy * t[0], from.field_72449_c + dz * t[0]), side[0]);
	}

	private static boolean clip(double start, double d, double min, double max, EnumFacing minSide, EnumFacing maxSide, double[] t, EnumFacing[] side)
	{
		if(d == 0)
			return start >= min && start <= max;
		double t1 = (min - start) / d;
		double t2 = (max - start) / d;
		EnumFacing near = minSide;
		if(t1 > t2)
		{
			double tmp = t1;
			t1 = t2;
			t2 = tmp;
			near = maxSide;
		}
		if(t1 > t[0])
		{
			t[0] = t1;
			side[0] = near;
		}
		if(t2 < t[1])
			t[1] = t2;
		return t[0] <= t[1];
	}

	@Override
	public boolean equals(Object o)
	{
		if(!(o instanceof AxisAlignedBB))
			return false;
		AxisAlignedBB b = (AxisAlignedBB) o;
		return b.field_72340_a == field_72340_a && b.field_72338_b == field_72338_b && b.field_72339_c == field_72339_c && b.field_72336_d == field_72336_d && b.field_72337_e == field_72337_e && b.field_72334_f == field_72334_f;
	}

	@Override
	public int hashCode()
	{
		return Double.hashCode(field_72340_a) ^ Double.hashCode(field_72338_b) * 31 ^ Double.hashCode(field_72339_c) * 961 ^ Double.hashCode(field_72336_d) * 7 ^ Double.hashCode(field_72337_e) * 17 ^ Double.hashCode(field_72334_f) * 37;
	}

	@Override
	public String toString()
	{
		return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
	}
}
