/*
 * Abstract ore-generation entry: a shared set of entries, a chance out of maxChance, a Y range and
 * a generate hook for subclasses.
 */
package com.valnevia.machpcraft.api.ores;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class OreInfo
{
	public static final Set<OreInfo> infos = new HashSet<OreInfo>();
	public int chance = 1;
	public int maxChance = 100;
	/** y0-y1 */
	public int minY = 0, maxY = 48;
	
	public abstract void generate(Random rand, World world, BlockPos pos);
}
