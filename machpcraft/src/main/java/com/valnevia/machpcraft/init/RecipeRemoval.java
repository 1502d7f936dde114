/*
 * Deletes entries from four shared registries (crafting, machine assembler, compressor and
 * grinder) by matching their output stack. Each method walks its registry and treats an entry as a
 * match when func_77973_b returns the same reference for both stacks and func_77952_i returns
 * equal values. It stops at the first match, or removes every match when removeAll is true.
 */
package com.valnevia.machpcraft.init;

import com.valnevia.machpcraft.api.crafting.compressor.CompressorRecipes;
import com.valnevia.machpcraft.api.crafting.compressor.CompressorRecipes.ICompression;
import com.valnevia.machpcraft.api.crafting.grinder.GrinderManager;
import com.valnevia.machpcraft.api.crafting.grinder.GrinderManager.GrindingData;
import com.valnevia.machpcraft.api.crafting.machineassembler.IMachineAssemblerRecipe;
import com.valnevia.machpcraft.api.crafting.machineassembler.MachineAssemblerRegistry;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

public class RecipeRemoval 
{
	public static void removeRecipe(ItemStack output, boolean removeAll)
	{
		List<IRecipe> recipes = CraftingManager.func_77594_a().func_77592_b();
		
		for(int i = 0; i < recipes.size(); ++i)
		{
			IRecipe recipe = recipes.get(i);
			ItemStack outputr = recipe.func_77571_b();
			
			// Crafting recipes whose output is null are skipped rather than compared.
			if(outputr != null && outputr.func_77973_b() == output.func_77973_b() && outputr.func_77952_i() == output.func_77952_i())
			{
				recipes.remove(recipe);
				// the next recipe shifted into this index
				--i;
				
				// With removeAll false, only the first match in list order is removed.
				if(!removeAll)
				{
					break;
				}
			}
		}
	}
	
	public static void removeMachineAssemblingRecipe(ItemStack output, boolean removeAll)
	{
		Set<IMachineAssemblerRecipe> recipes = MachineAssemblerRegistry.REGISTERED;
		
		for(Iterator<IMachineAssemblerRecipe> it = recipes.iterator(); it.hasNext();)
		{
			IMachineAssemblerRecipe recipe = it.next();
			ItemStack outputr = recipe.getOutput();
			
			if(outputr.func_77973_b() == output.func_77973_b() && outputr.func_77952_i() == output.func_77952_i())
			{
				// Removal goes through the iterator because removing straight from a standard
				// java.util set while iterating it makes the next call to next() throw
				// ConcurrentModificationException.
				it.remove();
				
				if(!removeAll)
				{
					break;
				}
			}
		}
	}
	
	public static void removeCompressionRecipe(ItemStack output, boolean removeAll)
	{
		Set<ICompression> recipes = CompressorRecipes.instance().getCompressionList();
		
		for(Iterator<ICompression> it = recipes.iterator(); it.hasNext();)
		{
			ICompression recipe = it.next();
			ItemStack outputr = recipe.getOutput();
			
			if(outputr.func_77973_b() == output.func_77973_b() && outputr.func_77952_i() == output.func_77952_i())
			{
				it.remove();
				
				if(!removeAll)
				{
					break;
				}
			}
		}
	}
	
	/**
	 * The map is keyed by string. Matches are found by their GrindingData output.
	 */
	public static void removeGrindingRecipe(ItemStack output, boolean removeAll)
	{
		Map<String, GrindingData> recipes = GrinderManager.recipesMap();
		
		for(Iterator<Entry<String, GrindingData>> it = recipes.entrySet().iterator(); it.hasNext();)
		{
			Entry<String, GrindingData> recipe = it.next();
			ItemStack outputr = recipe.getValue().out;
			
			if(outputr.func_77973_b() == output.func_77973_b() && outputr.func_77952_i() == output.func_77952_i())
			{
				// Removing through the entry-set iterator deletes the whole key and value pair
				// from the map that recipesMap returned.
				it.remove();
				
				if(!removeAll)
				{
					break;
				}
			}
		}
	}
}
