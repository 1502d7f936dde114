package com.valnevia.machpcraft.client.gui.container;

import com.valnevia.machpcraft.common.tiles.TileBlastFurnace;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotFurnaceOutput;
import net.minecraft.item.ItemStack;

/**
 * Slot 0 is the fuel, 1 the iron input, 2 the steel output and 3-38 the player's inventory. A
 * null tile (block without its tile) gives player slots only and closes at once.
 */
public class ContainerBlastFurnace extends Container
{
	public TileBlastFurnace tile;
	
	public ContainerBlastFurnace(TileBlastFurnace tile, EntityPlayer player)
	{
		this.tile = tile;
		if(tile != null)
		{
			func_75146_a(new Slot(tile, 0, 53, 53));
			func_75146_a(new Slot(tile, 1, 53, 17));
			func_75146_a(new SlotFurnaceOutput(player, tile, 2, 116, 17));
		}
		for(int i = 0; i < 9; i++)
			func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, 142));
		for(int i = 0; i < 3; i++)
			for(int j = 0; j < 9; j++)
				func_75146_a(new Slot(player.field_71071_by, 9 + j + i * 9, 8 + 18 * j, 84 + i * 18));
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		return tile != null && tile.func_70300_a(playerIn);
	}
	
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		Slot slot = func_75139_a(index);
		ItemStack stack = slot.func_75211_c();
		if(tile == null || stack == null) return null;
		ItemStack old = stack.func_77946_l();
		boolean moved = false;
		// Furnace stacks go to the player; fuel goes to slot 0 and iron to slot 1, as the tile
		// accepts them.
		if(slot.field_75224_c == tile)
			moved = func_75135_a(stack, 3, field_75151_b.size(), false);
		else if(tile.func_94041_b(0, stack))
			moved = func_75135_a(stack, 0, 1, false);
		else if(tile.func_94041_b(1, stack))
			moved = func_75135_a(stack, 1, 2, false);
		if(!moved) return null;
		if(stack.field_77994_a < 1) slot.field_75224_c.func_70299_a(slot.getSlotIndex(), null);
		return old;
	}
}
