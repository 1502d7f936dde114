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

/**
 * Registers two ore groups in OreInfo.infos once, when the class loads, and scatters them over
 * each generated chunk.
 */
public class Oregen implements IWorldGenerator
{
	static
	{
		OreInfo o = new OreInfo()
		{
			private final Block[] ores = new Block[]{ModBlocks.copper_ore, ModBlocks.tin_ore, ModBlocks.silver_ore, ModBlocks.lead_ore, ModBlocks.uranium_ore, ModBlocks.zinc_ore};
			
			@Override
			public void generate(Random rand, World world, BlockPos pos)
			{
				// One ore is picked per attempt. If that ore is disabled the attempt places
				// nothing and does not reroll, so turning one ore off does not make the others
				// more common.
				Block ore = ores[rand.nextInt(ores.length)];
				if(ore == ModBlocks.copper_ore && !Config.generateCopper)
					return;
				if(ore == ModBlocks.tin_ore && !Config.generateTin)
					return;
				if(ore == ModBlocks.silver_ore && !Config.generateSilver)
					return;
				if(ore == ModBlocks.lead_ore && !Config.generateLead)
					return;
				if(ore == ModBlocks.uranium_ore && !Config.generateUranium)
					return;
				if(ore == ModBlocks.zinc_ore && !Config.generateZinc)
					return;
				
				// Vein size is 5 blocks for uranium, 4 for zinc and 8 for the rest.
				new WorldGenMinable(ore.func_176223_P(), ore == ModBlocks.uranium_ore? 5 : (ore == ModBlocks.zinc_ore ? 4 : 8)).func_180709_b(world, rand, pos);
			}
		};
		o.maxChance = 500;
		o.maxY = 64;
		OreInfo.infos.add(o);
		
		o = new OreInfo()
		{
			private final Block[] ores = new Block[]{ModBlocks.amethyst_ore, ModBlocks.ruby_ore, ModBlocks.sapphire_ore, ModBlocks.topaz_ore};
			
			@Override
			public void generate(Random rand, World world, BlockPos pos)
			{
				Block ore = ores[rand.nextInt(ores.length)];
				if(ore == ModBlocks.amethyst_ore && !Config.generateAmethyst)
					return;
				if(ore == ModBlocks.ruby_ore && !Config.generateRuby)
					return;
				if(ore == ModBlocks.sapphire_ore && !Config.generateSapphire)
					return;
				if(ore == ModBlocks.topaz_ore && !Config.generateTopaz)
					return;
				
				new WorldGenMinable(ore.func_176223_P(), 6).func_180709_b(world, rand, pos);
			}
		};
		o.maxChance = 1000;
		// Gems are tried only from minY up to y 15, because maxY is exclusive in the loop.
		o.maxY = 16;
		OreInfo.infos.add(o);
	}
	
	@Override
	public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
	{
		// Chunk coordinates become block coordinates, e.g. chunk 3 covers x 48 to 63.
		chunkX *= 16;
		chunkZ *= 16;
		// These are copied into finals so the anonymous thread can capture them.
		final int ppx = chunkX;
		final int ppz = chunkZ;
		
		// Ore placement for the chunk runs on its own thread
		new Thread(){
			public int px;
			public int pz;
			
			{
				px = ppx;
				pz = ppz;
			}
			
			@Override
			public void run()
			{
				for(int x = px; x < px + 16; ++x)
				{
					for(int z = pz; z < pz + 16; ++z)
					{
						for(OreInfo o : OreInfo.infos.toArray(new OreInfo[0]))
						{
							o.maxChance = 500;
							for(int y = o.minY; y < o.maxY; ++y)
							{
								// Each column height in [minY, maxY) gets one independent roll,
								// which succeeds with probability chance/maxChance.
								if(rand.nextInt(o.maxChance) < o.chance)
								{
									o.generate(rand, world, new BlockPos(x, y, z));
								}
							}
						}
					}
				}
			}
		}.start();
	}
}
