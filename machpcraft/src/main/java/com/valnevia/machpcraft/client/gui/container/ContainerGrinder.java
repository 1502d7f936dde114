/*
 * Builds the grinder's screen with its input slot at container index 0 and a furnace-style output
 * slot at 1, then the player's hotbar (2-10) and main inventory (11-37). Shift-click sends any
 * grinder stack to the player. A player stack goes to the input slot only when GrinderManager has
 * an output for it.
 */
package com.valnevia.machpcraft.client.gui.container;

import com.valnevia.machpcraft.api.crafting.grinder.GrinderManager;
import com.valnevia.machpcraft.common.tiles.TileGrinder;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotFurnaceOutput;
import net.minecraft.item.ItemStack;

public class ContainerGrinder extends Container
{
	public IInventory inv;
	
	public ContainerGrinder(EntityPlayer player, TileGrinder tile)
	{
		inv = tile;
		func_75146_a(new Slot(tile, 0, 64, 33));
		func_75146_a(new SlotFurnaceOutput(player, tile, 1, 137, 33));
		for(int i = 0; i < 9; i++)
			func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, 142));
		for(int i = 0; i < 3; i++)
			for(int j = 0; j < 9; j++)
				func_75146_a(new Slot(player.field_71071_by, 9 + j + i * 9, 8 + 18 * j, 84 + i * 18));
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		return inv.func_70300_a(playerIn);
	}
	
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
    {
		Slot slot = func_75139_a(index);
		// Slots are told apart by the inventory they belong to, not by index, so the output slot
		// also empties into the player range from 2 to the end.
		if(slot.field_75224_c == this.inv && slot.func_75211_c() != null)
			if(func_75135_a(slot.func_75211_c(), 2, this.field_75151_b.size(), false))
				return emptied(slot);
		if(slot.field_75224_c == player.field_71071_by && slot.func_75211_c() != null)
			if(GrinderManager.getOutput(slot.func_75211_c()) != null)
				if(func_75135_a(slot.func_75211_c(), 0, 1, false))
					return emptied(slot);
		return null;
    }

	private static ItemStack emptied(Slot slot)
	{
		ItemStack stack = slot.func_75211_c();
		if(stack.field_77994_a < 1) slot.func_75215_d(null);
		return stack;
	}
}
