// Stand-in for Minecraft's WorldInfo.
package net.minecraft.world.storage;

import net.minecraft.world.WorldType;

public class WorldInfo
{
	private long totalTime;
	private long worldTime;
	private boolean raining;
	private boolean thundering;
	private String levelName = "world";
	private WorldType terrainType = WorldType.field_77137_b;

	public long func_82573_f()
	{
		return totalTime;
	}

	public void func_82572_b(long time)
	{
		this.totalTime = time;
	}

	public long func_76073_f()
	{
		return worldTime;
	}

	public void func_76068_b(long time)
	{
		this.worldTime = time;
	}

	public boolean func_76061_m()
	{
		return raining;
	}

	public void func_76084_b(boolean raining)
	{
		this.raining = raining;
	}

	public boolean func_76059_n()
	{
		return thundering;
	}

	public void func_76069_a(boolean thundering)
	{
		this.thundering = thundering;
	}

	public String func_76065_j()
	{
		return levelName;
	}

	public void func_76062_a(String name)
	{
		this.levelName = name;
	}

	public WorldType func_76067_t()
	{
		return terrainType;
	}
}
