/*
 * Lays out the player's inventory (container indices 0-35), a 5-by-12 grid of reactor slots
 * (36-95) and a core slot (96) for the reactor screen. Shift-click moves nothing; it only clears
 * any stack whose count fell below 1.
 */
package com.valnevia.machpcraft.client.gui.container;

import com.valnevia.machpcraft.common.tiles.TileNuclearReactor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerNuclearReactor extends Container
{
	public TileNuclearReactor inv;
	public ContainerNuclearReactor(EntityPlayer player, TileNuclearReactor tile)
	{
		inv = tile;
		for(int i = 0; i < 9; i++)
			func_75146_a(new Slot(player.field_71071_by, i, 38 + i * 18, 167));
		for(int i = 0; i < 3; i++)
			for(int j = 0; j < 9; j++)
				func_75146_a(new Slot(player.field_71071_by, 9 + j + i * 9, 38 + 18 * j, 109 + i * 18));
		// The grid slot for row i and column j uses tile index j + i*12 at x=32+18j, y=8+18i; for
		// example, i=2, j=3 gives index 27 at x=86, y=44.
		for(int i = 0; i < 5; i++)
			for(int j = 0; j < 12; j++)
				func_75146_a(new Slot(tile, j + i * 12, 32 + 18 * j, 8 + i * 18));
		//Reactor Core
		func_75146_a(new Slot(tile, tile.inv.func_70302_i_() - 1, 8, 80));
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
		// Clear out any emptied stacks left in the slots
		for(int ss = 0; ss < field_75151_b.size(); ss++)
			if(func_75139_a(ss).func_75211_c() != null && func_75139_a(ss).func_75211_c().field_77994_a < 1)
				func_75139_a(ss).field_75224_c.func_70299_a(func_75139_a(ss).getSlotIndex(), null);
		return null;
    }
}
