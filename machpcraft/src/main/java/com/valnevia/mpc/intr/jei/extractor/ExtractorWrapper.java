/*
 * Holds one extractor recipe as an input and output item stack. MPCJEI fills both fields, and
 * ExtractorCategory reads them directly when it lays out the slots.
 */
package com.valnevia.mpc.intr.jei.extractor;

import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class ExtractorWrapper implements IRecipeWrapper
{
	public ItemStack input, output;
	
	@Override
	public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
	{
		
	}

	@Override
	public void getIngredients(IIngredients ing)
	{
		// Both ingredients are registered as ItemStack. Even a null field is passed on unchanged,
		// because only a null input is filtered out, by ExtractorHandler.
		ing.setOutput(ItemStack.class, output);
		ing.setInput (ItemStack.class, input);
	}

	@Override
	public List<String> getTooltipStrings(int mouseX, int mouseY)
	{
		return null;
	}

	@Override
	public boolean handleClick(Minecraft minecraft, int mouseX, int mouseY, int mouseButton)
	{
		return false;
	}
}
