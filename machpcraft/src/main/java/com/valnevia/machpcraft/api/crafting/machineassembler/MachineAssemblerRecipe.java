/*
 * Builds an assembler recipe from up to nine mixed ingredients. Each ingredient becomes the list
 * of stacks accepted in its slot.
 */
package com.valnevia.machpcraft.api.crafting.machineassembler;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class MachineAssemblerRecipe implements IMachineAssemblerRecipe
{
	/**
	 * One slot per index 0 to 8. A slot stays null when fewer items are given or its item is of an
	 * unhandled type.
	 */
	private final List<ItemStack>[] stacks = new List[9];
	private ItemStack output;
	public int energy = 32000;
	
	public MachineAssemblerRecipe(int energy, ItemStack output, Object...items)
	{
		this.output = output;
		this.energy = energy;
		
		// Items past the ninth are ignored.
		for(int i = 0; i < Math.min(9, items.length); i++)
		{
			Object item = items[i];
			
			if(item instanceof ItemStack)
			{
				stacks[i] = Arrays.asList((ItemStack) item);
			}
			else if(item instanceof List)
			{
				// Unchecked cast: the list's elements are not verified to be ItemStacks.
				stacks[i] = (List<ItemStack>) item;
			}
			else if(item instanceof Item)
			{
				stacks[i] = Arrays.asList(new ItemStack((Item) item));
			}
			else if(item instanceof Block)
			{
				stacks[i] = Arrays.asList(new ItemStack((Block) item));
			}
			else if(item instanceof String)
			{
				// A String is treated as an ore dictionary name.
				stacks[i] = OreDictionary.getOres(item + "");
			}
		}
	}

	@Override
	public List<ItemStack> getStackForInput(int input)
	{
		// Returns null for an empty slot. An index outside 0 to 8 throws
		// ArrayIndexOutOfBoundsException.
		return stacks[input];
	}

	@Override
	public ItemStack getOutput()
	{
		return output;
	}

	@Override
	public int getEnergyUsed()
	{
		return energy;
	}

}
