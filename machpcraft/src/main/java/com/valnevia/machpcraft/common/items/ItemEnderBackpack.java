/*
 * Defines a single-stack ender backpack with closed and open variants. Using it switches to the
 * open variant and, when field_72995_K is false, requests the GUI_ENDERCHEST GUI at the player's
 * position. No inventory data is written to its NBT.
 */
package com.valnevia.machpcraft.common.items;

import com.valnevia.machpcraft.MachinePowerCraft2;
import com.valnevia.machpcraft.reference.R;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public class ItemEnderBackpack extends MultiVariantItem
{
    public ItemEnderBackpack()
    {
        super("ender_backpack", "machpcraft2:ender_backpack_closed", "machpcraft2:ender_backpack_open");
        func_77625_d(1);
    }

    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List<ItemStack> l)
    {
        // Only the closed variant is listed in the creative tab.
        l.add(new ItemStack(item, 1, 0));
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand)
    {
        // There is no off-hand check here, so use from either hand switches the variant and
        // requests the GUI.
        stack.func_77964_b(1);
        if(!world.field_72995_K)
            FMLNetworkHandler.openGui(player, MachinePowerCraft2.mod, R.Gui.GUI_ENDERCHEST, world, player.func_180425_c().func_177958_n(), player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p());

        // Returns FAIL with the switched stack, as the plain backpack does.
        return new ActionResult(EnumActionResult.FAIL, stack);
    }
}
