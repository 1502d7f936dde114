// Stand-in for Minecraft's WorldType.
package net.minecraft.world;

public class WorldType
{
	public static final WorldType field_77137_b = new WorldType("default");
	public static final WorldType field_77138_c = new WorldType("flat");

	private final String name;

	public WorldType(String name)
	{
		this.name = name;
	}

	public String func_77127_a()
	{
		return name;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
