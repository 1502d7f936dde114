/*
 * Item form of a block that adds one dark grey localised tooltip line and picks a singular or
 * plural translation key depending on stack size.
 */
package com.valnevia.machpcraft.common.blocks.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;

public class ItemBlastFurnaceBrick extends ItemBlock
{
	public ItemBlastFurnaceBrick(Block block)
	{
		super(block);
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced)
	{
		// The same line is added for every stack, whatever the advanced flag says.
		tooltip.add(TextFormatting.DARK_GRAY + I18n.func_74838_a("tooltip.machpcraft2:safe_for_decoration"));
	}
	
	@Override
	public String func_77667_c(ItemStack stack)
	{
		// A field_77994_a of 1 or less gives the key ending in blast_furnace_brick, while 2 or
		// more appends "s" to give blast_furnace_bricks.
		return "tile.machpcraft2:blast_furnace_brick" + (stack.field_77994_a > 1 ? "s" : "");
	}
}
