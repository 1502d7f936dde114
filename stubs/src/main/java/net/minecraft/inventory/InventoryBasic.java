// Stand-in for Minecraft's InventoryBasic.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;

public class InventoryBasic implements IInventory
{
	private String inventoryTitle;
	private final int slotsCount;
	private final ItemStack[] inventoryContents;
	private boolean hasCustomName;

	public InventoryBasic(String title, boolean customName, int slotCount)
	{
		this.inventoryTitle = title;
		this.hasCustomName = customName;
		this.slotsCount = slotCount;
		this.inventoryContents = new ItemStack[slotCount];
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return index >= 0 && index < inventoryContents.length ? inventoryContents[index] : null;
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack stack = ItemStackHelper.func_188382_a(inventoryContents, index, count);
		if(stack != null)
			func_70296_d();
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		return ItemStackHelper.func_188383_a(inventoryContents, index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		inventoryContents[index] = stack;
		if(stack != null && stack.field_77994_a > func_70297_j_())
			stack.field_77994_a = func_70297_j_();
		func_70296_d();
	}

	@Override
	public int func_70302_i_()
	{
		return slotsCount;
	}

	@Override
	public String func_70005_c_()
	{
		return inventoryTitle;
	}

	@Override
	public boolean func_145818_k_()
	{
		return hasCustomName;
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		return new TextComponentString(func_145818_k_() ? func_70005_c_() : I18n.func_74838_a(func_70005_c_()));
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	/**
	 * Does nothing here; vanilla notifies its registered change listeners.
	 */
	@Override
	public void func_70296_d()
	{
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return true;
	}

	@Override
	public void func_174888_l()
	{
		for(int i = 0; i < inventoryContents.length; ++i)
			inventoryContents[i] = null;
	}
}
