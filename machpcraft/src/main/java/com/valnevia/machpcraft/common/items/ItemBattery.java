/*
 * Implements an RF energy-container item holding 10000 RF, with ten texture variants that follow
 * the charge. Each energy call builds a temporary EnergyStorage (256 in and out per call) from the
 * stack's NBT, applies the operation, writes the result back and recomputes the variant through
 * updateState. The NBT is therefore the only persistent state. The creative list builds one empty
 * and one full battery through the same calls.
 */
package com.valnevia.machpcraft.common.items;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyContainerItem;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemBattery extends MultiVariantItem implements IEnergyContainerItem
{
    public ItemBattery()
    {
        // Variant order runs from battery/9 at meta 0 down to battery/0 at meta 9, matching
        // updateState, where meta 0 means full.
        super("battery", "machpcraft2:battery/9", "machpcraft2:battery/8", "machpcraft2:battery/7", "machpcraft2:battery/6", "machpcraft2:battery/5", "machpcraft2:battery/4", "machpcraft2:battery/3", "machpcraft2:battery/2", "machpcraft2:battery/1", "machpcraft2:battery/0");
        func_77625_d(1);
    }

    @Override
    public String func_77667_c(ItemStack stack)
    {
        // All ten variants share one translation key, so the charge level does not change the
        // displayed name.
        return "item.machpcraft2:battery";
    }

    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List<ItemStack> l)
    {
        // Starts at meta 8. A 1 RF receive followed by a 1 RF extract leaves 0 RF but creates the
        // NBT and runs updateState, which moves the stack to meta 9.
        ItemStack dis = new ItemStack(item, 1, 8);
        receiveEnergy(dis, 1, false);
        extractEnergy(dis, 1, false);
        l.add(dis);

        ItemStack charged = new ItemStack(item, 1, 0);
        charged.func_77982_d(new NBTTagCompound());
        // receiveEnergy is capped at 256 per call, so the storage is set straight to the maximum
        // and then saved into the new tag.
        EnergyStorage storage = new EnergyStorage(getMaxEnergyStored(charged), 256, 256);
        storage.setEnergyStored(getMaxEnergyStored(charged));
        storage.writeToNBT(charged.func_77978_p());
        updateState(charged, getMaxEnergyStored(charged));
        l.add(charged);
    }

    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced)
    {
        tooltip.add("Energy Stored: " + getEnergyStored(stack) + "/" + getMaxEnergyStored(stack) + " RF");
    }

    @Override
    public int receiveEnergy(ItemStack container, int maxReceive, boolean simulate)
    {
        if(!container.func_77942_o())
            container.func_77982_d(new NBTTagCompound());
        EnergyStorage storage = new EnergyStorage(getMaxEnergyStored(container), 256, 256);
        storage.readFromNBT(container.func_77978_p());
        // The simulate flag is passed through; the storage is still written back and the variant
        // recomputed afterwards.
        int i = storage.receiveEnergy(maxReceive, simulate);
        storage.writeToNBT(container.func_77978_p());
        updateState(container, getMaxEnergyStored(container));
        return i;
    }

    @Override
    public int extractEnergy(ItemStack container, int maxExtract, boolean simulate)
    {
        if(!container.func_77942_o())
            container.func_77982_d(new NBTTagCompound());
        EnergyStorage storage = new EnergyStorage(getMaxEnergyStored(container), 256, 256);
        storage.readFromNBT(container.func_77978_p());
        int i = storage.extractEnergy(maxExtract, simulate);
        storage.writeToNBT(container.func_77978_p());
        updateState(container, getMaxEnergyStored(container));
        return i;
    }

    @Override
    public int getEnergyStored(ItemStack container)
    {
        // Even a read attaches an empty tag to a stack that has none.
        if(!container.func_77942_o())
            container.func_77982_d(new NBTTagCompound());
        EnergyStorage storage = new EnergyStorage(getMaxEnergyStored(container), 256, 256);
        storage.readFromNBT(container.func_77978_p());
        return storage.getEnergyStored();
    }

    // Maps the charge level to the texture variant: meta 0 is full, meta 9 is empty
    public static void updateState(ItemStack container, int maxEnergy)
    {
        if(!container.func_77942_o())
            container.func_77982_d(new NBTTagCompound());
        EnergyStorage storage = new EnergyStorage(maxEnergy, 256, 256);
        storage.readFromNBT(container.func_77978_p());

        int stored = storage.getEnergyStored();
        // Example: 5000 of 10000 gives 0.5 * 9 = 4.5, truncated to 4, so meta 5. Only exactly
        // 10000 reaches meta 0, and 9999 gives meta 1.
        double d = (double) stored / maxEnergy;
        d *= 9.0D;
        container.func_77964_b(9 - (int) d);
    }

    @Override
    public int getMaxEnergyStored(ItemStack container)
    {
        // Capacity is fixed for every stack, whatever its NBT holds.
        return 10000;
    }
}
