// Stand-in for Minecraft's MathHelper.
package net.minecraft.util.math;

public class MathHelper
{
	/**
	 * Exact Math.sin here; Minecraft reads sin and cos from a 65536-entry table, so its results
	 * differ slightly.
	 */
	public static float func_76126_a(float f)
	{
		return (float) Math.sin(f);
	}

	public static float func_76134_b(float f)
	{
		return (float) Math.cos(f);
	}

	public static float func_76129_c(float f)
	{
		return (float) Math.sqrt(f);
	}

	public static float func_76133_a(double d)
	{
		return (float) Math.sqrt(d);
	}

	public static int func_76141_d(float f)
	{
		return (int) Math.floor(f);
	}

	public static int func_76128_c(double d)
	{
		return (int) Math.floor(d);
	}

	public static int func_76123_f(float f)
	{
		return (int) Math.ceil(f);
	}

	public static int func_76143_f(double d)
	{
		return (int) Math.ceil(d);
	}

	public static int func_76130_a(int i)
	{
		return i < 0 ? -i : i;
	}

	public static float func_76135_e(float f)
	{
		return f < 0 ? -f : f;
	}

	public static int func_76125_a(int v, int min, int max)
	{
		return v < min ? min : (v > max ? max : v);
	}

	public static float func_76131_a(float v, float min, float max)
	{
		return v < min ? min : (v > max ? max : v);
	}

	public static double func_151237_a(double v, double min, double max)
	{
		return v < min ? min : (v > max ? max : v);
	}

	public static float func_76142_g(float angle)
	{
		angle = angle % 360.0F;
		if(angle >= 180.0F)
			angle -= 360.0F;
		if(angle < -180.0F)
			angle += 360.0F;
		return angle;
	}
}
