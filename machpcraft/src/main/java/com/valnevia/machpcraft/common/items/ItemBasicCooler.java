/*
 * Implements a nuclear cooler item that wears with use and recovers inside a reactor. damageCooler
 * adds one damage point, while each reactor update removes two points when the reactor is active
 * and four when it is inactive. It counts as broken once damage reaches getMaxDamage, reports a
 * fixed cooling value of 8 and yields no broken part.
 */
package com.valnevia.machpcraft.common.items;

import com.valnevia.machpcraft.api.nuclear.INuclearCooler;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBasicCooler extends Item implements INuclearCooler
{
    public ItemBasicCooler()
    {
        func_77656_e(10000);
        func_77655_b("basic_cooler");
    }

    @Override
    public void onUpdatedInActiveReactor(ItemStack stack, World world, BlockPos pos)
    {
        // Recovery runs only while damaged; for example, damage 10 becomes 8 after one active
        // update.
        if(stack.func_77952_i() > 0)
            stack.func_77964_b(stack.func_77952_i() - 2);
    }

    @Override
    public void onUpdatedInInactiveReactor(ItemStack stack, World world, BlockPos pos)
    {
        // Inactive reactors restore twice as much per update: damage 10 becomes 6.
        if(stack.func_77952_i() > 0)
            stack.func_77964_b(stack.func_77952_i() - 4);
    }

    @Override
    public float getTempCooledFrom(ItemStack stack)
    {
        return 8F;
    }

    @Override
    public void damageCooler(ItemStack stack)
    {
        stack.func_77964_b(stack.func_77952_i() + 1);
    }

    @Override
    public boolean isCoolerBroken(ItemStack stack)
    {
        return stack.func_77952_i() >= getMaxDamage(stack);
    }

    @Override
    public void coolerBroken(ItemStack stack)
    {

    }

    @Override
    public ItemStack getBrokenCoolerPart(ItemStack stack)
    {
        return null;
    }

}
