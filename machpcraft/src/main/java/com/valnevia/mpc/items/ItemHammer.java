/*
 * A hammer with one shared instance that stays in the crafting grid: as its own container item it
 * comes back with one more point of damage after each use.
 */
package com.valnevia.mpc.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class ItemHammer extends Item
{
	public static final Item currentInstance = new ItemHammer();
	
	public static ItemStack recipeItem()
	{
		// The ore dictionary wildcard damage, so a recipe accepts a hammer at any damage.
		return new ItemStack(currentInstance, 1, OreDictionary.WILDCARD_VALUE);
	}
	
	private ItemHammer()
	{
		func_77655_b("hammer");
		func_77625_d(1);
		func_77656_e(127);
	}
	
	@Override
	public boolean hasContainerItem(ItemStack stack)
	{
		return stack.func_77973_b() == currentInstance;
	}
	
	@Override
	public ItemStack getContainerItem(ItemStack itemStack)
	{
		// The count is kept and damage rises by one, so a hammer at damage 5 comes back at 6.
		return new ItemStack(this, itemStack.func_190916_E(), itemStack.func_77952_i() + 1);
	}
}
