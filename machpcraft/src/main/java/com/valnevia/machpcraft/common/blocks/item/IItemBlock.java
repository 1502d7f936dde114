/*
 * Contract for blocks that provide their own ItemBlock through getItemBlock.
 */
package com.valnevia.machpcraft.common.blocks.item;

import net.minecraft.item.ItemBlock;

public interface IItemBlock
{
	public ItemBlock getItemBlock();
}
