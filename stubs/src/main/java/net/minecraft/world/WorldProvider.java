// Stand-in for Minecraft's WorldProvider.
package net.minecraft.world;

public class WorldProvider
{
	protected World field_76579_a;
	private int dimension;

	public WorldProvider()
	{
	}

	public WorldProvider(int dimension)
	{
		this.dimension = dimension;
	}

	public final void func_76558_a(World world)
	{
		this.field_76579_a = world;
	}

	public int getDimension()
	{
		return dimension;
	}

	public void setDimension(int dimension)
	{
		this.dimension = dimension;
	}

	public boolean func_76569_d()
	{
		// Decided here by the dimension number alone, not by the provider subclass.
		return dimension == 0;
	}

	public boolean func_177495_o()
	{
		return dimension == -1;
	}
}
