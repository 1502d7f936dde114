/*
 * Abstract ore-generation entry whose subclasses place ore at a given world position, with chance
 * and height-range settings; instances can be gathered in the shared static infos set.
 */
package com.valnevia.mpc.api.ores;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class OreInfo
{
	public static final Set<OreInfo> infos = new HashSet<>();
	
	public int chance = 1;
	public int maxChance = 100;
	public int minY = 0;
	public int maxY = 48;
	
	public abstract void generate(Random rand, World world, BlockPos pos);
}
