/*
 * Builds the machine assembler's slot list and handles shift-clicks between its grid and the
 * player's inventory. Any player stack is pushed into the grid without a recipe check.
 */
package com.valnevia.machpcraft.client.gui.container;

import com.valnevia.machpcraft.common.tiles.TileMachineAssembler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotFurnaceOutput;
import net.minecraft.item.ItemStack;

/**
 * Slots 0-8 are the 3x3 grid, 9 the output and 10-45 the player's inventory; JEIIntegrator's
 * transfer handler relies on this order.
 */
public class ContainerMachineAssembler extends Container
{
	public IInventory inv;
	
	public ContainerMachineAssembler(EntityPlayer player, TileMachineAssembler tile)
	{
		inv = tile;
		// Row a, column b maps to tile slot b + a * 3. For example, a = 1 and b = 2 gives slot 5,
		// drawn at x 83, y 33.
		for(int a = 0; a < 3; a++)
			for(int b = 0; b < 3; b++)
				func_75146_a(new Slot(tile, b + a * 3, 47 + 18 * b, 15 + 18 * a));
		// The output sits at tile slot 9, directly after the grid.
		func_75146_a(new SlotFurnaceOutput(player, tile, 9, 137, 33));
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
		ItemStack stack = slot.func_75211_c();
		if(stack == null) return null;
		ItemStack old = stack.func_77946_l();
		// Both branches assign moved. Assembler stacks merge into slots 10 onward. Player stacks
		// merge into 0 to 8, and since the end bound 9 is exclusive, the output is never a target.
		boolean moved;
		// Assembler stacks go to the player; player stacks go into the grid.
		if(slot.field_75224_c == inv)
			moved = func_75135_a(stack, 10, field_75151_b.size(), false);
		else
			moved = func_75135_a(stack, 0, 9, false);
		// Null means no grid or player slot could take any of the stack.
		if(!moved) return null;
		// A fully merged stack has size 0 and is removed from its source slot.
		if(stack.field_77994_a < 1) slot.field_75224_c.func_70299_a(slot.getSlotIndex(), null);
		return old;
	}
}
