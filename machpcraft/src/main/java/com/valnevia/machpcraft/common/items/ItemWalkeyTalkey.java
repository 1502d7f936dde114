/*
 * Opens the walkey-talkey GUI through FMLNetworkHandler when used in the main hand and only sends
 * a chat notice for off-hand use. While held, it keeps raising the shared
 * WalkeytalkeyData.forwardNextPiece flag. Both use branches return SUCCESS with the same stack.
 */
package com.valnevia.machpcraft.common.items;

import com.valnevia.hammercore.common.utils.ChatUtil;
import com.valnevia.machpcraft.MachinePowerCraft2;
import com.valnevia.machpcraft.client.walkeytalkey.WalkeytalkeyData;
import com.valnevia.machpcraft.reference.R;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public class ItemWalkeyTalkey extends Item
{
	public ItemWalkeyTalkey()
	{
		func_77655_b("walkeytalkey");
		func_77625_d(1);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		if(handIn == EnumHand.OFF_HAND)
		{
			ChatUtil.sendNoSpam(playerIn, "Walkey talkey cannot be used in the off hand!");
		}else
		{
			// The two methods test field_72995_K in opposite senses: openGui runs only when it is
			// false, and forwardNextPiece is set only when it is true.
			if(!worldIn.field_72995_K)
			{
				FMLNetworkHandler.openGui(playerIn, MachinePowerCraft2.mod, R.Gui.GUI_WALKEY_TALKEY, worldIn, playerIn.func_180425_c().func_177958_n(), playerIn.func_180425_c().func_177956_o(), playerIn.func_180425_c().func_177952_p());
			}
		}
		return new ActionResult(EnumActionResult.SUCCESS, itemStackIn);
	}
	
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
	{
		if(worldIn.field_72995_K)
		{
			// The flag is set on every call and never cleared here, so it stays true until other
			// code resets it.
			WalkeytalkeyData.forwardNextPiece = true;
		}
	}
}
