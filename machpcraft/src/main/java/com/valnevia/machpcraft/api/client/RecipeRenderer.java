package com.valnevia.machpcraft.api.client;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

/**
 * Draws the ingredients of a crafting recipe as a grid of 18 pixel cells from the current origin.
 * The output is left to the caller.
 */
public class RecipeRenderer
{
	public static void selectAndRender(IRecipe recipe)
	{
		if(recipe == null)
			return;
		
		Object[] input = null;
		int width = 3;
		
		if(recipe instanceof ShapedOreRecipe)
		{
			input = ((ShapedOreRecipe) recipe).getInput();
			width = ((ShapedOreRecipe) recipe).getWidth();
		}
		else if(recipe instanceof ShapelessOreRecipe)
			input = ((ShapelessOreRecipe) recipe).getInput().toArray();
		
		if(input == null || width < 1)
			return;
		
		for(int i = 0; i < input.length; ++i)
		{
			ItemStack stack = select(input[i]);
			if(stack != null)
				Minecraft.func_71410_x().func_175599_af().func_180450_b(stack, (i % width) * 18, (i / width) * 18);
		}
	}
	
	/**
	 * An ore dictionary entry shows its stacks in turn, one a second.
	 */
	private static ItemStack select(Object o)
	{
		if(o instanceof List && !((List) o).isEmpty())
		{
			List l = (List) o;
			o = l.get((int) ((System.currentTimeMillis() / 1000L) % l.size()));
		}
		
		if(!(o instanceof ItemStack))
			return null;
		
		ItemStack stack = (ItemStack) o;
		// A wildcard damage is shown as damage 0.
		if(stack.func_77960_j() == Short.MAX_VALUE)
			stack = new ItemStack(stack.func_77973_b(), stack.field_77994_a, 0);
		return stack;
	}
}
