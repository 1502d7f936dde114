/*
 * Rebuilds static caches from the item registry: one default stack per registered item, the union
 * of tool classes those stacks report, and the largest max stack size seen. refresh() clears both
 * collections first, so repeated calls do not duplicate entries.
 */
package com.valnevia.machpcraft.common;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class ItemStackPreps
{
	public static final Set<String> toolClassList = new HashSet<>();
	public static final List<ItemStack> STACKS = new ArrayList<>();
	/**
	 * Starts at 64 and refresh() never resets it, so it can only grow.
	 */
	public static int maximalItemStackSize = 64;
	
	public static void refresh()
	{
		STACKS.clear();
		toolClassList.clear();
		@SuppressWarnings("deprecation")
		Set<ResourceLocation> keys = Item.field_150901_e.func_148742_b();
		for(ResourceLocation key : keys)
		{
			@SuppressWarnings("deprecation")
			Item item = Item.field_150901_e.func_82594_a(key);
			ItemStack stack = new ItemStack(item);
			maximalItemStackSize = Math.max(maximalItemStackSize, stack.func_77976_d());
			STACKS.add(stack);
			Set<String> toolCl = item.getToolClasses(stack);
			// A null tool-class set is skipped.
			if(toolCl != null) toolClassList.addAll(toolCl);
		}
	}
}
