// Stand-in for Minecraft's BehaviorDefaultDispenseItem.
package net.minecraft.dispenser;

import net.minecraft.block.BlockDispenser;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;

public class BehaviorDefaultDispenseItem implements IBehaviorDispenseItem
{
	@Override
	public final ItemStack func_82482_a(IBlockSource source, ItemStack stack)
	{
		ItemStack result = func_82487_b(source, stack);
		func_82485_a(source);
		return result;
	}

	protected ItemStack func_82487_b(IBlockSource source, ItemStack stack)
	{
		ItemStack one = stack.func_77979_a(1);
		IPosition pos = BlockDispenser.func_149939_a(source);
		EntityItem item = new EntityItem(source.func_82618_k(), pos.func_82615_a(), pos.func_82617_b() - 0.15D, pos.func_82616_c(), one);
		source.func_82618_k().func_72838_d(item);
		return stack;
	}

	/**
	 * This stub plays no sound here, unlike Minecraft, whose default plays the dispense sound.
	 */
	protected void func_82485_a(IBlockSource source)
	{
	}
}
