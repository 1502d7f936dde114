package com.valnevia.machpcraft.client.gui.container;

import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

/**
 * Slots 0-26 are the player's ender chest, 27-62 the player's inventory, laid out and shift-clicked
 * as in the backpack. The ender backpack is closed again when the container closes.
 */
public class ContainerEnderBackpack extends ContainerBackpack
{
	public ContainerEnderBackpack(EntityPlayer player)
	{
		super(player, player.func_71005_bN());
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		return true;
	}
	
	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		// It was opened from either hand, so both are closed.
		for(EnumHand hand : EnumHand.values())
		{
			ItemStack held = player.func_184586_b(hand);
			if(held != null && held.func_77973_b() == ModItems.ender_backpack) held.func_77964_b(0);
		}
	}
}
