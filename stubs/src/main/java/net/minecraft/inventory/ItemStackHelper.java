// Stand-in for Minecraft's ItemStackHelper (slot splitting shared by the inventories).
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class ItemStackHelper
{
	public static ItemStack func_188382_a(ItemStack[] stacks, int index, int count)
	{
		if(index < 0 || index >= stacks.length || stacks[index] == null || count <= 0)
			return null;
		ItemStack stack = stacks[index];
		if(stack.field_77994_a <= count)
		{
			stacks[index] = null;
			return stack;
		}
		ItemStack split = stack.func_77946_l();
		split.field_77994_a = count;
		stack.field_77994_a -= count;
		return split;
	}

	public static ItemStack func_188383_a(ItemStack[] stacks, int index)
	{
		if(index < 0 || index >= stacks.length)
			return null;
		ItemStack stack = stacks[index];
		stacks[index] = null;
		return stack;
	}
}
