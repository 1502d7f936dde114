// Small working replacement for HammerCore's ItemStackUtil.
package com.valnevia.hammercore.common.utils;

import net.minecraft.item.ItemStack;

public class ItemStackUtil
{
	public static boolean itemsEqual(ItemStack a, ItemStack b)
	{
		if(a == null || b == null)
			return a == b;
		return a.func_77973_b() == b.func_77973_b() && a.func_77952_i() == b.func_77952_i();
	}

	public static boolean contains(ItemStack[] stacks, ItemStack stack)
	{
		if(stacks == null)
			return false;
		for(ItemStack s : stacks)
			if(itemsEqual(s, stack))
				return true;
		return false;
	}
}
