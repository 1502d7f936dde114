/*
 * Gives machine blocks an item form whose tooltip adds "Stored N RF." from the stack's
 * EnergyStored NBT value. The line is left out for machine_block, bronze_machine_block and any
 * block implementing INoRFContainerBlock.
 */
package com.valnevia.machpcraft.common.items;

import com.valnevia.machpcraft.init.ModBlocks;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockMachineBase extends ItemBlock
{
	public ItemBlockMachineBase(Block src)
	{
		super(src);
	}
	
	public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced)
	{
	    int i = 0;
	    // Stacks without NBT show 0 RF.
	    if(stack.func_77942_o())
	        i = stack.func_77978_p().func_74762_e("EnergyStored");
	    if(func_179223_d() != ModBlocks.machine_block && func_179223_d() != ModBlocks.bronze_machine_block && !(func_179223_d() instanceof INoRFContainerBlock))
        {
            tooltip.add("Stored " + i + " RF.");
        }
	}

    /**
     * Marker interface with no methods; implementing it on a block removes the RF line from that
     * block's tooltip.
     */
    public static interface INoRFContainerBlock{}
}
