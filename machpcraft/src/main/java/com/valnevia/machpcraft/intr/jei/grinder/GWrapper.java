/*
 * Adapts one GrindingData for JEI by exposing its single input and its output as lists.
 */
package com.valnevia.machpcraft.intr.jei.grinder;

import com.valnevia.machpcraft.api.crafting.grinder.GrinderManager.GrindingData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mezz.jei.api.recipe.BlankRecipeWrapper;

import net.minecraft.item.ItemStack;

public class GWrapper extends BlankRecipeWrapper
{
	GrindingData recipe;
	
	public GWrapper(GrindingData r)
	{
		this.recipe = r;
	}
	
	public List<ItemStack> getInputs()
	{
		// A new mutable list is built on each call and holds only recipe.in, so the input list
		// always has exactly one entry.
		List<ItemStack> stacks = new ArrayList();
		stacks.add(recipe.in);
		return stacks;
	}
	
	public List getOutputs()
	{
		// The output list is built from recipe.out on each call.
		return Arrays.asList(recipe.out);
	}
}
