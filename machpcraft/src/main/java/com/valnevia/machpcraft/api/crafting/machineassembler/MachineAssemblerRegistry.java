/*
 * Global set of machine assembler recipes, filled directly or by building a MachineAssemblerRecipe
 * from arguments.
 */
package com.valnevia.machpcraft.api.crafting.machineassembler;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.item.ItemStack;

public class MachineAssemblerRegistry
{
	/**
	 * The recipes do not override equals, so each call adds a new entry. Iteration order is
	 * unspecified.
	 */
	public static final Set<IMachineAssemblerRecipe> REGISTERED = new HashSet<>();
	
	public static void registerRecipe(IMachineAssemblerRecipe recipe)
	{
		REGISTERED.add(recipe);
	}
	
	public static MachineAssemblerRecipe registerRecipe(int energy, ItemStack output, Object... recipe)
	{
		MachineAssemblerRecipe r;
		REGISTERED.add(r = new MachineAssemblerRecipe(energy, output, recipe));
		r.energy = energy;
		return r;
	}
}
