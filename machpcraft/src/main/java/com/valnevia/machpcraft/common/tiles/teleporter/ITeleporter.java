package com.valnevia.machpcraft.common.tiles.teleporter;

import net.minecraft.util.math.BlockPos;

/**
 * A tile the coordinator can link to a target.
 */
public interface ITeleporter
{
	/**
	 * False when the teleporter refuses the target.
	 */
	boolean setTarget(int dimension, BlockPos pos);
}
