/*
 * Matches are found by a linear scan comparing each recipe output with ItemStackUtil.itemsEqual.
 */
package com.valnevia.machpcraft.api.util;

import com.valnevia.hammercore.common.utils.ItemStackUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

/**
 * Finds recipes in the {@link CraftingManager} by their result.
 *
 */
public class RecipeHandler
{
	/**
	 * Returns the first match in the crafting manager's list order.
	 */
	public static IRecipe findRecipe(ItemStack stack)
	{
		List<IRecipe> list = CraftingManager.func_77594_a().func_77592_b();
		
		for(IRecipe recipe : list)
			if(ItemStackUtil.itemsEqual(stack, recipe.func_77571_b())) return recipe;
		
		// When nothing matches this gives null, while findRecipes gives an empty array.
		return null;
	}
	
	public static IRecipe[] findRecipes(ItemStack stack)
	{
		List<IRecipe> recipes = new ArrayList<IRecipe>();
		
		List<IRecipe> list = CraftingManager.func_77594_a().func_77592_b();
		
		for(IRecipe recipe : list)
			if(ItemStackUtil.itemsEqual(stack, recipe.func_77571_b())) recipes.add(recipe);
		
		return recipes.toArray(new IRecipe[0]);
	}
}
