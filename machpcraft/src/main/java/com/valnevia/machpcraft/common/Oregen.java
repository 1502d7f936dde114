/*
 * Registers two ore groups in OreInfo.infos when the class loads, then for each chunk tries every
 * registered group at every column and at each height in that group's range. A try succeeds when a
 * random draw below maxChance falls under chance; the group then picks one ore at random and
 * places a vein unless config disables that ore. The first group holds six metal ores below y 64,
 * the second four gem ores below y 16.
 */
package com.valnevia.machpcraft.common;

import com.valnevia.machpcraft.api.ores.OreInfo;
import com.valnevia.machpcraft.cfg.Config;
import com.valnevia.machpcraft.init.ModBlocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;

public class Oregen implements IWorldGenerator
{
	static
	{
		OreInfo info = new OreInfo()
		{
			private final Block[] ores = {
					ModBlocks.copper_ore,
					ModBlocks.tin_ore,
					ModBlocks.silver_ore,
					ModBlocks.lead_ore,
					ModBlocks.uranium_ore,
					ModBlocks.zinc_ore
			};
			
			@Override
			public void generate(Random rand, World world, BlockPos pos)
			{
				// The ore is picked before the config checks, so a disabled ore does not trigger
				// another pick; that try just places nothing, lowering the group's effective rate.
				Block ore = ores[rand.nextInt(ores.length)];
				
				if(ore == ModBlocks.copper_ore && !Config.generateCopper) return;
				if(ore == ModBlocks.tin_ore && !Config.generateTin) return;
				if(ore == ModBlocks.silver_ore && !Config.generateSilver) return;
				if(ore == ModBlocks.lead_ore && !Config.generateLead) return;
				if(ore == ModBlocks.uranium_ore && !Config.generateUranium) return;
				if(ore == ModBlocks.zinc_ore && !Config.generateZinc) return;
				
				// Vein size is 5 for uranium, 4 for zinc and 8 for the other four metals.
				new WorldGenMinable(ore.func_176223_P(), ore == ModBlocks.uranium_ore ? 5 : ore == ModBlocks.zinc_ore ? 4 : 8)
						.func_180709_b(world, rand, pos);
			}
		};
		
		// chance is not set here, so its value comes from OreInfo; each try succeeds with
		// probability chance/500 here and chance/1000 for the gem group.
		info.maxChance = 500;
		info.maxY = 64;
		
		OreInfo.infos.add(info);
		
		info = new OreInfo()
		{
			private final Block[] ores = {
					ModBlocks.amethyst_ore,
					ModBlocks.ruby_ore,
					ModBlocks.sapphire_ore,
					ModBlocks.topaz_ore
			};
			
			@Override
			public void generate(Random rand, World world, BlockPos pos)
			{
				Block ore = ores[rand.nextInt(ores.length)];
				
				if(ore == ModBlocks.amethyst_ore && !Config.generateAmethyst) return;
				if(ore == ModBlocks.ruby_ore && !Config.generateRuby) return;
				if(ore == ModBlocks.sapphire_ore && !Config.generateSapphire) return;
				if(ore == ModBlocks.topaz_ore && !Config.generateTopaz) return;
				
				new WorldGenMinable(ore.func_176223_P(), 6).func_180709_b(world, rand, pos);
			}
		};
		
		info.maxChance = 1000;
		info.maxY = 16;
		
		OreInfo.infos.add(info);
	}

	@Override
	public void generate(Random rand, int x, int z, World w, IChunkGenerator gen, IChunkProvider prov)
	{
		// The incoming x and z are chunk coordinates; multiplying by 16 gives the first block
		// column, e.g. chunk 3 covers blocks 48 to 63.
		x *= 16;
		z *= 16;
		
		int startX = x;
		int startZ = z;
		
		for(int blockX = startX; blockX < startX+16; blockX++)
			for(int blockZ = startZ; blockZ < startZ+16; blockZ++)
		{
			// Looping over an array copy means groups added to the list meanwhile are not seen for
			// this chunk.
			for(OreInfo info : OreInfo.infos.toArray(new OreInfo[0]))
			{
				// maxY is exclusive, so with maxY 64 the highest height tried is 63.
				for(int y = info.minY; y < info.maxY; y++)
				{
					if(rand.nextInt(info.maxChance) < info.chance)
						info.generate(rand, w, new BlockPos(blockX, y, blockZ));
				}
			}
		}
	}
}
