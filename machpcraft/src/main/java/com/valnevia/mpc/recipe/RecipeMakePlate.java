package com.valnevia.mpc.recipe;

import com.valnevia.mpc.items.ItemHammer;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class RecipeMakePlate extends ShapelessOreRecipe
{
	public RecipeMakePlate(ItemStack result, String ingot)
	{
		// Wildcard damage lets a hammer at any level of wear match the recipe.
		super(result, new ItemStack(ItemHammer.currentInstance, 1, OreDictionary.WILDCARD_VALUE), ingot);
	}
	
	public RecipeMakePlate(ItemStack result, ItemStack ingot)
	{
		super(result, new ItemStack(ItemHammer.currentInstance, 1, OreDictionary.WILDCARD_VALUE), ingot);
	}
	
	@Override
	public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv)
	{
		// Every slot starts empty and is filled only with leftover container items and the worn hammer.
		NonNullList<ItemStack> ret = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
		
		for(int i = 0; i < ret.size(); ++i)
		{
			ItemStack s = inv.func_70301_a(i);
			
			// The hammer takes one point of damage per craft and breaks when worn out
			if(s.func_77973_b() == ItemHammer.currentInstance)
			{
				s.func_77964_b(s.func_77952_i() + 1);
				
				if(s.func_77952_i() >= s.func_77958_k())
				{
					// A stack shrunk to zero is empty, and the destroy event then fires for the
					// crafting player.
					s.func_190920_e(0);
					ForgeEventFactory.onPlayerDestroyItem(ForgeHooks.getCraftingPlayer(), s, null);
				}
				else
					ret.set(i, s.func_77946_l());
			}
			else
				ret.set(i, ForgeHooks.getContainerItem(s));
		}
		
		return ret;
	}
}
