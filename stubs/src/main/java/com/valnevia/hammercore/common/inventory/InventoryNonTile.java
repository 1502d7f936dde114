// Small working replacement for HammerCore's InventoryNonTile.
package com.valnevia.hammercore.common.inventory;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class InventoryNonTile implements IInventory
{
	public ItemStack[] inventory;
	public IInventoryListener listener;
	public int stackLimit = 64;
	public String name = "Inventory";

	public InventoryNonTile(int size)
	{
		inventory = new ItemStack[size];
	}

	public InventoryNonTile(ItemStack... stacks)
	{
		inventory = stacks;
	}

	private void changed(int slot)
	{
		if(listener != null)
			listener.slotChange(slot, inventory[slot]);
	}

	@Override
	public int func_70302_i_()
	{
		return inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return index >= 0 && index < inventory.length ? inventory[index] : null;
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack stack = func_70301_a(index);
		if(stack == null)
			return null;
		ItemStack taken;
		if(stack.field_77994_a <= count)
		{
			taken = stack;
			inventory[index] = null;
		}else
		{
			taken = stack.func_77946_l();
			taken.field_77994_a = count;
			stack.field_77994_a -= count;
			if(stack.field_77994_a <= 0)
				inventory[index] = null;
		}
		func_70296_d();
		changed(index);
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		ItemStack stack = func_70301_a(index);
		if(stack != null)
		{
			inventory[index] = null;
			func_70296_d();
			changed(index);
		}
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		if(index < 0 || index >= inventory.length)
			return;
		if(stack != null && stack.field_77994_a > func_70297_j_())
			stack.field_77994_a = func_70297_j_();
		inventory[index] = stack;
		func_70296_d();
		changed(index);
	}

	@Override
	public int func_70297_j_()
	{
		return stackLimit;
	}

	@Override
	public void func_70296_d()
	{
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return true;
	}

	public boolean isUseableByPlayer(EntityPlayer player, BlockPos pos)
	{
		double dx = player.field_70165_t - (pos.func_177958_n() + 0.5D);
		double dy = player.field_70163_u - (pos.func_177956_o() + 0.5D);
		double dz = player.field_70161_v - (pos.func_177952_p() + 0.5D);
		return dx * dx + dy * dy + dz * dz <= 64D;
	}

	@Override
	public void func_174888_l()
	{
		for(int i = 0; i < inventory.length; ++i)
			if(inventory[i] != null)
			{
				inventory[i] = null;
				changed(i);
			}
		func_70296_d();
	}

	public boolean func_191420_l()
	{
		for(ItemStack stack : inventory)
			if(stack != null && stack.field_77994_a > 0)
				return false;
		return true;
	}

	@Override
	public String func_70005_c_()
	{
		return name;
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		return new TextComponentString(func_70005_c_());
	}

	public int[] getAllAvaliableSlots()
	{
		int[] slots = new int[inventory.length];
		for(int i = 0; i < slots.length; ++i)
			slots[i] = i;
		return slots;
	}

	public void drop(World world, BlockPos pos)
	{
		if(world.field_72995_K)
			return;
		for(int i = 0; i < inventory.length; ++i)
			if(inventory[i] != null)
			{
				world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, inventory[i].func_77946_l()));
				inventory[i] = null;
				changed(i);
			}
	}

	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74768_a("InvSize", inventory.length);
		NBTTagList list = new NBTTagList();
		for(int i = 0; i < inventory.length; ++i)
			if(inventory[i] != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74768_a("Slot", i);
				inventory[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		nbt.func_74782_a("Items", list);
	}

	public void readFromNBT(NBTTagCompound nbt)
	{
		if(nbt.func_74764_b("InvSize"))
			inventory = new ItemStack[Math.max(0, nbt.func_74762_e("InvSize"))];
		else
			inventory = new ItemStack[inventory.length];
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for(int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74762_e("Slot");
			if(slot >= 0 && slot < inventory.length)
				inventory[slot] = ItemStack.func_77949_a(tag);
		}
		for(int i = 0; i < inventory.length; ++i)
			changed(i);
	}
}
