/*
 * Lays out the player's 36 inventory slots plus the router's single slot at container index 36,
 * and moves shift-clicked stacks between the two sides with no item filter. A static lookup finds
 * the router behind the player's open container, but only when it matches a given dimension and
 * packed position.
 */
package com.valnevia.machpcraft.client.gui.container;

import com.valnevia.machpcraft.common.tiles.TileRouter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerRouter extends Container
{
	public TileRouter tile;
	
	public ContainerRouter(EntityPlayer player, TileRouter tile)
	{
		this.tile = tile;
		for(int i = 0; i < 9; i++)
			func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, 142));
		for(int i = 0; i < 3; i++)
			for(int j = 0; j < 9; j++)
				func_75146_a(new Slot(player.field_71071_by, 9 + j + i * 9, 8 + 18 * j, 84 + i * 18));
		func_75146_a(new Slot(tile, 0, 80, 32));
	}
	
	/**
	 * The router whose screen the player has open, if it stands at that position in that dimension
	 * and in the player's world; else null.
	 */
	public static TileRouter getOpenRouter(EntityPlayer player, int dim, long pos)
	{
		TileRouter tile = player.field_71070_bA instanceof ContainerRouter ? ((ContainerRouter) player.field_71070_bA).tile : null;
		// The position is matched in its packed long form, so pos must be packed the same way; a
		// router in another world or dimension, or any other open container, gives null.
		return tile != null && tile.func_145831_w() == player.field_70170_p && player.field_70170_p.field_73011_w.getDimension() == dim && tile.func_174877_v().func_177986_g() == pos ? tile : null;
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		return tile.func_70300_a(playerIn);
	}
	
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
    {
		Slot slot = func_75139_a(index);
		if(slot.field_75224_c == this.tile && slot.func_75211_c() != null)
			if(func_75135_a(slot.func_75211_c(), 0, 36, false))
				return emptied(slot);
		// A player stack can go only into the range 36-37, which holds just the router slot.
		if(slot.field_75224_c == player.field_71071_by && slot.func_75211_c() != null)
			if(func_75135_a(slot.func_75211_c(), 36, 37, false))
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
