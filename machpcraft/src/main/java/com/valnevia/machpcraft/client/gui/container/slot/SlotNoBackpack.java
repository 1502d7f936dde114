/*
 * A slot that refuses both kinds of backpack: it does not accept one when placed and does not let
 * a player take one already inside.
 */
package com.valnevia.machpcraft.client.gui.container.slot;

import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotNoBackpack extends Slot
{
	public SlotNoBackpack(IInventory i, int id, int x, int y)
	{
		super(i, id, x, y);
	}

	@Override
	public boolean func_82869_a(EntityPlayer player)
	{
		if(func_75211_c() != null)
			if(func_75211_c().func_77973_b() == ModItems.ender_backpack || func_75211_c().func_77973_b() == ModItems.backpack) return false;
		return true;
	}
	
	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		if(stack != null)
			if(stack.func_77973_b() == ModItems.backpack || stack.func_77973_b() == ModItems.ender_backpack) return false;
		// Reaching this line means the stack is not a backpack, so only null is rejected.
		return stack != null;
	}
}
