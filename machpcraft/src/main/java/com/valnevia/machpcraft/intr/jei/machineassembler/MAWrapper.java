/*
 * Presents one machine assembler recipe to JEI: nine input slots, the output, and an energy
 * tooltip for part of the recipe area.
 */
package com.valnevia.machpcraft.intr.jei.machineassembler;

import com.valnevia.machpcraft.api.crafting.machineassembler.IMachineAssemblerRecipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mezz.jei.api.recipe.BlankRecipeWrapper;

import net.minecraft.item.ItemStack;

public class MAWrapper extends BlankRecipeWrapper
{
	IMachineAssemblerRecipe recipe;
	
	public MAWrapper(IMachineAssemblerRecipe r)
	{
		this.recipe = r;
	}
	
	public List<List<ItemStack>> getInputs() 
	{
		// The list always has nine entries in slot order 0 to 8, and each entry is the list of
		// stacks that getStackForInput gives for that slot.
		List<List<ItemStack>> stacks = new ArrayList();
		for(int i = 0; i < 9; ++i)
			stacks.add(recipe.getStackForInput(i));
		return stacks;
	}
	
	public List getOutputs()
	{
		return Arrays.asList(recipe.getOutput());
	}
	
	/**
	 * The hover area is x 3 to 20 and y 3 to 69. For example, (10, 40) on a recipe using 500 gives
	 * "500 RF", while (2, 40) returns null.
	 */
	public List<String> getTooltipStrings(int x, int y)
	{
		// Energy bar area
		return x >= 3 && y >= 3 && x < 21 && y < 70 ? Arrays.asList(recipe.getEnergyUsed() + " RF") : null;
	}
}
