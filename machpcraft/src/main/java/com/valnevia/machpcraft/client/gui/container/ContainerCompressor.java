/*
 * Builds the compressor's slot list and handles shift-clicks. A stack clicked in the tile's slots
 * is merged into the player's slots. A player stack is merged into the input only when
 * CompressorRecipes has a compression for it.
 */
package com.valnevia.machpcraft.client.gui.container;

import com.valnevia.machpcraft.api.crafting.compressor.CompressorRecipes;
import com.valnevia.machpcraft.common.tiles.TileCompressor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotFurnaceOutput;
import net.minecraft.item.ItemStack;

/**
 * Slot 0 is the compressor input, 1 its output and 2-37 the player's inventory.
 */
public class ContainerCompressor extends Container
{
	public IInventory inv;
	
	public ContainerCompressor(EntityPlayer player, TileCompressor tile)
	{
		// Kept as IInventory so the usability check and the shift-click test of which inventory a
		// slot belongs to can compare against it.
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
		ItemStack stack = slot.func_75211_c();
		if(stack == null) return null;
		// The copy taken before merging is what the method returns on success, and null means
		// nothing moved.
		ItemStack old = stack.func_77946_l();
		boolean moved = false;
		// Compressor stacks go to the player; player stacks go to the input only if they compress.
		if(slot.field_75224_c == inv)
			moved = func_75135_a(stack, 2, field_75151_b.size(), false);
		else if(CompressorRecipes.instance().getCompression(stack) != null)
			moved = func_75135_a(stack, 0, 1, false);
		if(!moved) return null;
		// The merge shrinks stack in place. When all of it moved, for example 10 items into an
		// empty input, the size is 0 and the source slot is cleared. A partial merge leaves the
		// remainder in the slot.
		if(stack.field_77994_a < 1) slot.field_75224_c.func_70299_a(slot.getSlotIndex(), null);
		return old;
	}
}
