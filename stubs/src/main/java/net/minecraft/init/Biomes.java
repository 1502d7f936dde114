// Stand-in for Minecraft's Biomes.
package net.minecraft.init;

import net.minecraft.world.biome.Biome;

public class Biomes
{
	public static final Biome field_76772_c = new Biome(new Biome.BiomeProperties("Plains").func_185410_a(0.8F).func_185395_b(0.4F));
}
