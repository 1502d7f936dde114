/*
 * Defines a calculator item that, on use, requests mod GUI id 4 at the player's block position
 * when field_72995_K is false, then returns the default use result.
 */
package com.valnevia.machpcraft.common.items;

import com.valnevia.machpcraft.MachinePowerCraft2;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public class ItemCalculator extends Item
{
	public ItemCalculator()
	{
		func_77655_b("calculator");
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn, EnumHand hand)
	{
	    // The GUI id here is the literal 4 rather than an R.Gui constant, and the stack itself is
	    // never changed.
	    if(!worldIn.field_72995_K)
	        FMLNetworkHandler.openGui(playerIn, MachinePowerCraft2.mod, 4, worldIn, playerIn.func_180425_c().func_177958_n(), playerIn.func_180425_c().func_177956_o(), playerIn.func_180425_c().func_177952_p());
		return super.func_77659_a(itemStackIn, worldIn, playerIn, hand);
	}
}
