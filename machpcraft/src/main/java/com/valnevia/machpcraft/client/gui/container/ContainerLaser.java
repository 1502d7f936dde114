/*
 * Shows only the player's 36 inventory slots for a laser, stays open while the player is near the
 * laser, and never moves items on shift-click.
 */
package com.valnevia.machpcraft.client.gui.container;

import com.valnevia.machpcraft.common.tiles.TileLaser;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerLaser extends Container
{
	TileLaser tile;

	public ContainerLaser(EntityPlayer player, TileLaser tile)
    {
		this.tile = tile;
		for(int i = 0; i < 9; i++)
			func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, 142));
		for(int i = 0; i < 3; i++)
			for(int j = 0; j < 9; j++)
				func_75146_a(new Slot(player.field_71071_by, 9 + j + i * 9, 8 + 18 * j, 84 + i * 18));
    }
	
	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		// The player must be at a squared distance of at most 64 from the laser's position, which
		// means within 8 blocks.
		return player.func_174818_b(tile.func_174877_v()) <= 64;
	}
	
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
    {
		Slot sl = func_75139_a(index);
		if(sl.func_75211_c() != null);
			
		// Clear out any emptied stacks left in the slots
		for(int ss = 0; ss < field_75151_b.size(); ss++)
			if(func_75139_a(ss).func_75211_c() != null && func_75139_a(ss).func_75211_c().field_77994_a < 1)
				func_75139_a(ss).field_75224_c.func_70299_a(func_75139_a(ss).getSlotIndex(), null);
		
		// The result is always null whatever the sweep above cleared, so no stack is reported as
		// moved.
		return null;
    }
}
