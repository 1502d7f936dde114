/*
 * Shows one crusher entry to JEI, with an item stack output and an input whose ingredient type is
 * its own runtime class. There is no extra drawing, tooltip or click handling.
 */
package com.valnevia.mpc.intr.jei.crusher;

import com.valnevia.mpc.api.crusher.CrusherEntry;

import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class CrusherWrapper implements IRecipeWrapper
{
	public final CrusherEntry entry;
	
	public CrusherWrapper(CrusherEntry entry)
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
		// If the entry holds a String input, the ingredient is typed as String. If it holds an
		// ItemStack, it is typed as ItemStack.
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
