/*
 * Defines a single-stack backpack item with a closed and an open variant. Its 27-slot inventory is
 * kept in the stack's NBT under "Inventory". loadInventory builds an InventoryNonTile from that
 * tag, and saveInventory writes one back, so edits made to a loaded inventory persist only after a
 * matching save call. Using the item from the main hand switches it to the open variant and
 * requests the GUI_BACKPACK GUI.
 */
package com.valnevia.machpcraft.common.items;

import com.valnevia.hammercore.common.inventory.InventoryNonTile;
import com.valnevia.machpcraft.MachinePowerCraft2;
import com.valnevia.machpcraft.reference.R;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public class ItemBackpack extends MultiVariantItem
{
    public static final ItemBackpack instance = new ItemBackpack();

    public ItemBackpack()
    {
        super("backpack", "machpcraft2:backpack_closed", "machpcraft2:backpack_open");
        func_77625_d(1);
    }

    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List<ItemStack> l)
    {
        // Only the closed variant (meta 0) is listed, so the open variant never appears as its own
        // creative entry.
        l.add(new ItemStack(item, 1, 0));
    }

    public InventoryNonTile loadInventory(ItemStack from)
    {
        NBTTagCompound nbt = from.func_77978_p();

        // A stack with no NBT gets a fresh compound attached, so both the lookup below and a later
        // save have a tag to work on.
        if(nbt == null)
            from.func_77982_d(nbt = new NBTTagCompound());

        NBTTagCompound invNBT = nbt.func_74775_l("Inventory");
        // The backpack always holds 27 slots, whatever the stored size says
        invNBT.func_74768_a("InvSize", 27);

        // Starts with no slots; all contents come from readFromNBT below.
        InventoryNonTile inv = new InventoryNonTile(new ItemStack[0]);

        inv.readFromNBT(invNBT);

        return inv;
    }

    public void saveInventory(ItemStack to, InventoryNonTile inventory)
    {
        NBTTagCompound nbt = to.func_77978_p();

        if(nbt == null)
            to.func_77982_d(nbt = new NBTTagCompound());

        // A new compound replaces the old "Inventory" tag outright, so nothing from the previously
        // saved tag carries over.
        NBTTagCompound inv = new NBTTagCompound();

        inventory.writeToNBT(inv);
        nbt.func_74782_a("Inventory", inv);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand)
    {
        // Off-hand use falls back to the default behaviour and neither switches the variant nor
        // opens the GUI.
        if(hand == EnumHand.OFF_HAND)
            return super.func_77659_a(stack, world, player, hand);

        // Switch to the "open" variant while the GUI is shown
        stack.func_77964_b(1);

        // The GUI is requested only when field_72995_K is false, with the player's block position
        // as the x/y/z arguments.
        if(!world.field_72995_K)
            FMLNetworkHandler.openGui(player, MachinePowerCraft2.mod, R.Gui.GUI_BACKPACK, world, player.func_180425_c().func_177958_n(), player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p());

        // Returns FAIL even after opening, carrying the stack with its variant already switched.
        return new ActionResult(EnumActionResult.FAIL, stack);
    }
}
