/*
 * Builds the electric furnace's slot list and routes shift-clicks. A stack clicked in the tile's
 * slots goes to the player's slots. A player stack goes to the input only if FurnaceRecipes gives
 * a smelting result for it.
 */
package com.valnevia.machpcraft.client.gui.container;

import com.valnevia.machpcraft.common.tiles.TileElectricFurnace;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotFurnaceOutput;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

/**
 * Slot 0 is the furnace input, 1-36 the player's inventory and 37 the output; JEIIntegrator's
 * transfer handler relies on this order.
 */
public class ContainerElectricFurnace extends Container
{
	public IInventory inv;
	
	public ContainerElectricFurnace(EntityPlayer player, TileElectricFurnace tile)
	{
		inv = tile;
		func_75146_a(new Slot(tile, 0, 64, 33));
		for(int i = 0; i < 9; i++)
			func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, 142));
		for(int i = 0; i < 3; i++)
			for(int j = 0; j < 9; j++)
				func_75146_a(new Slot(player.field_71071_by, 9 + j + i * 9, 8 + 18 * j, 84 + i * 18));
		// The output is added after the 36 player slots, so its container index is 37 while its
		// tile index is 1.
		func_75146_a(new SlotFurnaceOutput(player, tile, 1, 137, 33));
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
		ItemStack stack = slot.func_75211_c();
		if(stack == null) return null;
		ItemStack old = stack.func_77946_l();
		// Stacks from the tile target container slots 1 to 36. The end bound 37 is exclusive, so
		// the output slot itself is never a merge target.
		boolean moved = false;
		// Furnace stacks go to the player; player stacks go to the input only if they smelt.
		if(slot.field_75224_c == inv)
			moved = func_75135_a(stack, 1, 37, false);
		else if(FurnaceRecipes.func_77602_a().func_151395_a(stack) != null)
			moved = func_75135_a(stack, 0, 1, false);
		// Null tells the caller nothing was moved, for example a player stack that has no smelting
		// result.
		if(!moved) return null;
		// The merge shrinks stack in place, and a stack that moved completely is cleared from its
		// slot.
		if(stack.field_77994_a < 1) slot.field_75224_c.func_70299_a(slot.getSlotIndex(), null);
		return old;
	}
}
