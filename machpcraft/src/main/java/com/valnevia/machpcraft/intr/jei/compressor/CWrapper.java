/*
 * Wraps one compressor recipe so that JEI reads its input and output as lists of stacks.
 */
package com.valnevia.machpcraft.intr.jei.compressor;

import com.valnevia.machpcraft.api.crafting.compressor.CompressorRecipes.ICompression;

import java.util.Arrays;
import java.util.List;

import mezz.jei.api.recipe.BlankRecipeWrapper;

import net.minecraft.item.ItemStack;

public class CWrapper extends BlankRecipeWrapper
{
	ICompression recipe;
	
	public CWrapper(ICompression r)
	{
		this.recipe = r;
	}
	
	/**
	 * Arrays.asList gives a fixed-size list over what getInput returns, so adding to it throws.
	 */
	public List<ItemStack> getInputs()
	{
		return Arrays.asList(recipe.getInput());
	}
	
	public List<ItemStack> getOutputs()
	{
		return Arrays.asList(recipe.getOutput());
	}
}
