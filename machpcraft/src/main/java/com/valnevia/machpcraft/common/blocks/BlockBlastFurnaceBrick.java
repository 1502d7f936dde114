/*
 * Defines a block of Material.field_151576_e that builds one ItemBlastFurnaceBrick around itself,
 * so code holding an IItemBlock can fetch the item form through getItemBlock.
 */
package com.valnevia.machpcraft.common.blocks;

import com.valnevia.machpcraft.common.blocks.item.IItemBlock;
import com.valnevia.machpcraft.common.blocks.item.ItemBlastFurnaceBrick;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class BlockBlastFurnaceBrick extends Block implements IItemBlock
{
	/**
	 * Built once per block instance during construction; getItemBlock returns this same object on
	 * every call.
	 */
	public final ItemBlastFurnaceBrick itemBlock = new ItemBlastFurnaceBrick(this);
	
	public BlockBlastFurnaceBrick()
	{
		super(Material.field_151576_e);
		func_149711_c(3.5F);
		func_149752_b(8F);
		func_149663_c("blast_furnace_bricks");
	}
	
	@Override
	public ItemBlock getItemBlock()
	{
		return itemBlock;
	}
}
