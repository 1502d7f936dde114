package com.valnevia.machpcraft.client.gui.container;

import com.valnevia.hammercore.common.inventory.InventoryNonTile;
import com.valnevia.machpcraft.client.gui.container.slot.SlotNoBackpack;
import com.valnevia.machpcraft.common.items.ItemBackpack;
import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

/**
 * Slots 0-26 are the held backpack's contents, 27-62 the player's inventory. No slot takes or
 * gives a backpack. The contents are written back to the backpack, and it is closed again, when
 * the container closes.
 */
public class ContainerBackpack extends Container
{
	public final ItemStack stack;
	public final InventoryNonTile inv;
	
	public ContainerBackpack(EntityPlayer player)
	{
		ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
		stack = held != null && held.func_77973_b() == ModItems.backpack ? held : null;
		inv = stack != null ? ItemBackpack.instance.loadInventory(stack) : new InventoryNonTile(27);
		addSlots(player, inv);
	}
	
	/**
	 * For a container over other contents, such as the ender chest; it has no held backpack.
	 */
	protected ContainerBackpack(EntityPlayer player, IInventory contents)
	{
		stack = null;
		inv = null;
		addSlots(player, contents);
	}
	
	private void addSlots(EntityPlayer player, IInventory contents)
	{
		for(int i = 0; i < 3; i++)
			for(int j = 0; j < 9; j++)
				func_75146_a(new SlotNoBackpack(contents, j + i * 9, 8 + 18 * j, 16 + i * 18));
		for(int i = 0; i < 9; i++)
			func_75146_a(new SlotNoBackpack(player.field_71071_by, i, 8 + i * 18, 142));
		for(int i = 0; i < 3; i++)
			for(int j = 0; j < 9; j++)
				func_75146_a(new SlotNoBackpack(player.field_71071_by, 9 + j + i * 9, 8 + 18 * j, 84 + i * 18));
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		// Closes as soon as the backpack leaves the main hand.
		return stack != null && playerIn.func_184586_b(EnumHand.MAIN_HAND) == stack;
	}
	
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		Slot slot = func_75139_a(index);
		ItemStack moving = slot.func_75211_c();
		if(moving == null || moving.func_77973_b() == ModItems.backpack || moving.func_77973_b() == ModItems.ender_backpack) return null;
		ItemStack old = moving.func_77946_l();
		boolean moved = index < 27 ? func_75135_a(moving, 27, field_75151_b.size(), false) : func_75135_a(moving, 0, 27, false);
		if(!moved) return null;
		if(moving.field_77994_a < 1) slot.field_75224_c.func_70299_a(slot.getSlotIndex(), null);
		return old;
	}
	
	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		if(stack != null)
		{
			ItemBackpack.instance.saveInventory(stack, inv);
			stack.func_77964_b(0);
		}
	}
}
