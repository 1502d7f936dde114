/*
 * Hooks this mod into the HammerCore raytrace and recipe plugin systems, which find the class
 * through its two annotations. Only the raytrace side does work: it registers the kinetic
 * generator block as its own cube manager.
 */
package com.valnevia.mpc.intr.hc;

import com.valnevia.hammercore.api.mhb.IRayCubeRegistry;
import com.valnevia.hammercore.api.mhb.IRayRegistry;
import com.valnevia.hammercore.api.mhb.RaytracePlugin;
import com.valnevia.hammercore.recipeAPI.RecipePlugin;
import com.valnevia.hammercore.recipeAPI.registry.IRecipeTypeRegistry;
import com.valnevia.hammercore.recipeAPI.types.IRecipeType;
import com.valnevia.mpc.blocks.BlockKineticGenerator;
import com.valnevia.mpc.init.ModBlocks;

@RaytracePlugin
@RecipePlugin
public class HCMPCPlugin implements IRayRegistry, IRecipeTypeRegistry
{
	@Override
	public void registerCubes(IRayCubeRegistry cube)
	{
		// The cast requires KINETIC_GENERATOR to be a BlockKineticGenerator, because the same
		// object is passed as both the block and its cube manager.
		BlockKineticGenerator gen = (BlockKineticGenerator) ModBlocks.KINETIC_GENERATOR;
		cube.bindBlockCubeManager(gen, gen);
	}

	@Override
	public void register(IRecipeType type)
	{

	}
}
