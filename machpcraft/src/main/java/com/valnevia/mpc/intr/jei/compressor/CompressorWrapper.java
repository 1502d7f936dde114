/*
 * Shows one compressor entry to JEI, with an item stack output and an input of whatever type the
 * entry holds. It does no drawing, adds no tooltips and does not handle clicks.
 */
package com.valnevia.mpc.intr.jei.compressor;

import com.valnevia.mpc.api.compressor.CompressorEntry;

import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class CompressorWrapper implements IRecipeWrapper
{
	public final CompressorEntry entry;
	
	public CompressorWrapper(CompressorEntry entry)
	{
		this.entry = entry;
	}
	
	@Override
	public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
	{
		
	}

	@Override
	public void getIngredients(IIngredients ing)
	{
		ing.setOutput(ItemStack.class, entry.getOutput());
		// The input's own runtime class is used as the ingredient type. For example, a String
		// input is registered as a String ingredient, not an ItemStack. A null input would throw
		// here, but CompressorHandler rejects null inputs first.
		Object in = entry.getInput();
	    ing.setInput(in.getClass(), in);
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
