// Stand-in for Minecraft's Biome.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;

public class Biome
{
	private final String name;
	private final float temperature;
	private final float rainfall;
	private final boolean enableSnow;
	private final boolean enableRain;

	public Biome(Biome.BiomeProperties properties)
	{
		this.name = properties.name;
		this.temperature = properties.temperature;
		this.rainfall = properties.rainfall;
		this.enableSnow = properties.enableSnow;
		this.enableRain = properties.enableRain;
	}

	public String func_185359_l()
	{
		return name;
	}

	public final float func_185353_n()
	{
		return temperature;
	}

	public final float func_180626_a(BlockPos pos)
	{
		// Constant here, while Minecraft lowers it with height above y 64, using noise.
		return temperature;
	}

	public final float func_76727_i()
	{
		return rainfall;
	}

	public boolean func_76738_d()
	{
		return !enableSnow && enableRain;
	}

	public boolean func_76746_c()
	{
		return enableSnow;
	}

	public boolean func_76736_e()
	{
		return rainfall > 0.85F;
	}

	@Override
	public String toString()
	{
		return name;
	}

	public static class BiomeProperties
	{
		private final String name;
		private float temperature = 0.5F;
		private float rainfall = 0.5F;
		private boolean enableSnow;
		private boolean enableRain = true;

		public BiomeProperties(String name)
		{
			this.name = name;
		}

		public Biome.BiomeProperties func_185410_a(float temperature)
		{
			this.temperature = temperature;
			return this;
		}

		public Biome.BiomeProperties func_185395_b(float rainfall)
		{
			this.rainfall = rainfall;
			return this;
		}

		public Biome.BiomeProperties func_185411_b()
		{
			this.enableSnow = true;
			return this;
		}

		public Biome.BiomeProperties func_185396_a()
		{
			this.enableRain = false;
			return this;
		}
	}
}
