/*
 * Describes a machine assembler recipe: accepted stacks per input index, the output, and its
 * energy cost.
 */
package com.valnevia.machpcraft.api.crafting.machineassembler;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IMachineAssemblerRecipe
{
	List<ItemStack> getStackForInput(int input);
	ItemStack getOutput();
	int getEnergyUsed();
}
