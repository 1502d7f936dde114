/*
 * A wrench item for the IWrenchItem contract: it reports that every stack can wrench and returns
 * true for doesSneakBypassUse at every position.
 */
package com.valnevia.mpc.items;

import com.valnevia.hammercore.common.IWrenchItem;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class ItemWrench extends Item implements IWrenchItem
{
	public ItemWrench()
	{
		func_77655_b("wrench");
		func_77625_d(1);
	}

	@Override
	public boolean doesSneakBypassUse(ItemStack stack, IBlockAccess world, BlockPos pos, EntityPlayer player)
	{
		return true;
	}
	
	@Override
	public boolean canWrench(ItemStack stack)
	{
		return true;
	}

	/**
	 * Left empty, so using the wrench has no effect here on the player or the stack, such as
	 * durability loss.
	 */
	@Override
	public void onWrenchUsed(EntityPlayer player, BlockPos pos, EnumHand hand)
	{
		
	}
}
