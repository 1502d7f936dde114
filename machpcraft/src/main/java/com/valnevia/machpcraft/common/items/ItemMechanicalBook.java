/*
 * Defines a single-stack mechanical book that requests the GUI_MECH_BOOK GUI at the player's block
 * position when field_72995_K is false. It reports SUCCESS on either side and never changes the
 * stack.
 */
package com.valnevia.machpcraft.common.items;

import com.valnevia.machpcraft.MachinePowerCraft2;
import com.valnevia.machpcraft.reference.R;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public class ItemMechanicalBook extends Item
{
	public ItemMechanicalBook()
	{
		func_77655_b("mechanical_book");
		func_77625_d(1);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand)
	{
        if(!world.field_72995_K)
            FMLNetworkHandler.openGui(player, MachinePowerCraft2.mod, R.Gui.GUI_MECH_BOOK, world, player.func_180425_c().func_177958_n(), player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p());
		// Unlike the backpacks, there is no variant to switch, and the result is SUCCESS rather
		// than FAIL.
		return new ActionResult(EnumActionResult.SUCCESS, stack);
	}
}
