/*
 * Checks ore generation on a chunk filled with stone. The registered world generators run with a
 * fixed seed, and the scan counts metals, gems and rubies, plus any of them found above their
 * allowed height. The first chunk must contain all three kinds and nothing out of range. After the
 * metal switches and the ruby switch are turned off, a second chunk must have no metals but still
 * some gems.
 */
package com.valnevia.machpcraft.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import com.valnevia.machpcraft.api.ores.OreInfo;
import com.valnevia.machpcraft.cfg.Config;
import com.valnevia.machpcraft.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class OregenTest
{
	/**
	 * The scan uses these lists to decide which height limit a block is checked against.
	 */
	static final List<Block> METALS = Arrays.asList(ModBlocks.copper_ore, ModBlocks.tin_ore, ModBlocks.silver_ore, ModBlocks.lead_ore, ModBlocks.uranium_ore, ModBlocks.zinc_ore);
	static final List<Block> GEMS = Arrays.asList(ModBlocks.amethyst_ore, ModBlocks.ruby_ore, ModBlocks.sapphire_ore, ModBlocks.topaz_ore);

	@Test
	public void generatedChunkGetsTheOresAtTheirHeightsBehindTheirSwitches() throws Exception
	{
		WorldServer w = Launcher.boot(false, new File("target/test-run/oregen")).world;
		int[] found = generate(w, 3);
		assertTrue(found[0] > 0 && found[1] > 0 && found[2] > 0 && found[3] == 0);
		for(OreInfo info : OreInfo.infos)
			assertEquals(info.maxY == 16 ? 1000 : 500, info.maxChance);

		Config.generateCopper = Config.generateTin = Config.generateSilver = Config.generateLead = Config.generateUranium = Config.generateZinc = false;
		Config.generateRuby = false;
		// A different chunk is used, so ores left over from the first run are not counted again.
		found = generate(w, 6);
		assertTrue(found[0] == 0 && found[1] > 0 && found[3] == 0);
	}

	/** Fills a chunk with stone, runs the registered generators on it and counts {metals, gems, rubies, ores out of their heights}. */
	static int[] generate(WorldServer w, int chunkX)
	{
		for(int x = 0; x < 16; x++)
			for(int z = 0; z < 16; z++)
				for(int y = 0; y < 80; y++)
					w.func_175656_a(new BlockPos(chunkX * 16 + x, y, z), Blocks.field_150348_b.func_176223_P());
		// The seed is fixed at 42 so that every run places the same ores. Chunk z is always 0.
		for(IWorldGenerator g : GameRegistry.getWorldGenerators())
			g.generate(new Random(42), chunkX, 0, w, null, null);
		int[] found = new int[4];
		// The scan covers 8 blocks around the chunk on each side, from -8 to 23, so ores a
		// generator placed past the chunk edge are counted too.
		for(int x = -8; x < 24; x++)
			for(int z = -8; z < 24; z++)
				for(int y = 0; y < 80; y++)
				{
					Block b = w.func_180495_p(new BlockPos(chunkX * 16 + x, y, z)).func_177230_c();
					// A metal counts as within its height below y 72 and a gem below y 22.
					// Anything higher goes into found[3].
					if(METALS.contains(b))
						found[y < 72 ? 0 : 3]++;
					if(GEMS.contains(b))
						found[y < 22 ? 1 : 3]++;
					// Rubies are also in GEMS, so a ruby at y 10 adds one to both found[1] and
					// found[2].
					if(b == ModBlocks.ruby_ore)
						found[2]++;
				}
		return found;
	}
}
