/*
 * Builds the generator's screen from the player's 36 inventory slots plus one generator slot at
 * container index 36, and moves shift-clicked stacks between the two. A player stack goes in only
 * if its furnace burn time is positive, and a generator stack goes back into slots 0-35.
 */
package com.valnevia.machpcraft.client.gui.container;

import com.valnevia.machpcraft.common.tiles.TileFuelGenerator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;

public class ContainerFuelGenerator extends Container
{
	public IInventory inv;
	public ContainerFuelGenerator(EntityPlayer player, TileFuelGenerator tile)
	{
		inv = tile;
		// The hotbar fills container indices 0-8, and the rows below take inventory indices 9-35;
		// for example, i=1, j=2 gives index 20 at x=44, y=102.
		for(int i = 0; i < 9; i++)
			func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, 142));
		for(int i = 0; i < 3; i++)
			for(int j = 0; j < 9; j++)
				func_75146_a(new Slot(player.field_71071_by, 9 + j + i * 9, 8 + 18 * j, 84 + i * 18));
		func_75146_a(new Slot(tile, 0, 137, 33));
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		return inv.func_70300_a(playerIn);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
    {
		if(index < 36 && func_75139_a(index).func_75211_c() != null)
			if(TileEntityFurnace.func_145952_a(func_75139_a(index).func_75211_c()) > 0)
				if(func_75135_a(func_75139_a(index).func_75211_c(), 36, field_75151_b.size(), false))
					return emptied(func_75139_a(index));
		if(index > 35 && func_75139_a(index).func_75211_c() != null)
			if(func_75135_a(func_75139_a(index).func_75211_c(), 0, 36, false))
				return emptied(func_75139_a(index));
		return null;
    }

	/**
	 * Hands back the slot's stack after a merge, and clears the slot once its count drops below 1
	 * so no zero-sized stack stays in it.
	 */
	private static ItemStack emptied(Slot slot)
	{
		ItemStack stack = slot.func_75211_c();
		if(stack.field_77994_a < 1) slot.func_75215_d(null);
		return stack;
	}
}
