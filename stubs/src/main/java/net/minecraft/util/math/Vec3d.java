// Stand-in for Minecraft's Vec3d.
package net.minecraft.util.math;

public class Vec3d
{
	public static final Vec3d field_186680_a = new Vec3d(0, 0, 0);
	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vec3d(double x, double y, double z)
	{
		field_72450_a = x;
		field_72448_b = y;
		field_72449_c = z;
	}

	public Vec3d(Vec3i v)
	{
		this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
	}

	public Vec3d func_72441_c(double x, double y, double z)
	{
		return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
	}

	public Vec3d func_178787_e(Vec3d v)
	{
		return func_72441_c(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	public Vec3d func_178788_d(Vec3d v)
	{
		return func_72441_c(-v.field_72450_a, -v.field_72448_b, -v.field_72449_c);
	}

	public Vec3d func_72444_a(Vec3d v)
	{
		return new Vec3d(v.field_72450_a - field_72450_a, v.field_72448_b - field_72448_b, v.field_72449_c - field_72449_c);
	}

	public Vec3d func_186678_a(double f)
	{
		return new Vec3d(field_72450_a * f, field_72448_b * f, field_72449_c * f);
	}

	public double func_72430_b(Vec3d v)
	{
		return field_72450_a * v.field_72450_a + field_72448_b * v.field_72448_b + field_72449_c * v.field_72449_c;
	}

	public double func_72433_c()
	{
		return Math.sqrt(func_72430_b(this));
	}

	public Vec3d func_72432_b()
	{
		double len = func_72433_c();
		return len < 1.0E-4D ? field_186680_a : new Vec3d(field_72450_a / len, field_72448_b / len, field_72449_c / len);
	}

	public double func_72436_e(Vec3d v)
	{
		double dx = v.field_72450_a - field_72450_a;
		double dy = v.field_72448_b - field_72448_b;
		double dz = v.field_72449_c - field_72449_c;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_72438_d(Vec3d v)
	{
		return Math.sqrt(func_72436_e(v));
	}

	@Override
	public boolean equals(Object o)
	{
		if(!(o instanceof Vec3d))
			return false;
		Vec3d v = (Vec3d) o;
		return Double.compare(v.field_72450_a, field_72450_a) == 0 && Double.compare(v.field_72448_b, field_72448_b) == 0 && Double.compare(v.field_72449_c, field_72449_c) == 0;
	}

	@Override
	public int hashCode()
	{
		return Double.hashCode(field_72450_a) * 961 + Double.hashCode(field_72448_b) * 31 + Double.hashCode(field_72449_c);
	}

	@Override
	public String toString()
	{
		return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
	}
}
