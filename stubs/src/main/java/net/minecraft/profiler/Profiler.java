// Stand-in for Minecraft's Profiler (sections are not timed).
package net.minecraft.profiler;

public class Profiler
{
	public boolean field_76327_a;

	public void func_76320_a(String name)
	{
	}

	public void func_76319_b()
	{
	}

	public void func_76318_c(String name)
	{
	}
}
