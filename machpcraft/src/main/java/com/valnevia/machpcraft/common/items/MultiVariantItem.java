/*
 * Base for items whose stack value func_77952_i indexes names to pick the translation key;
 * func_150895_a lists one stack per name.
 */
package com.valnevia.machpcraft.common.items;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class MultiVariantItem extends Item
{
	public final String[] names;
	
	public MultiVariantItem(String registryName, String... subitems)
	{
		this.names = subitems;
		this.func_77655_b(registryName);
		this.func_77627_a(true);
	}
	
	@Override
	public String func_77667_c(ItemStack itemstack)
	{
		// Values past the array fall back: with names {a, b}, value 1 yields item.b and value 5
		// yields item.unnamed.
		return "item." + (itemstack.func_77952_i() < names.length ? names[itemstack.func_77952_i()] : "unnamed");
	}
	
	public void func_150895_a(Item itemIn, CreativeTabs tab, List<ItemStack> items)
	{
		for(int i = 0; i < names.length; ++i)
			items.add(new ItemStack(itemIn, 1, i));
	}
	
	public void onRegistered(){}
}
