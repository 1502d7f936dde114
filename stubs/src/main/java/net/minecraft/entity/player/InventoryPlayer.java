// Stand-in for Minecraft's InventoryPlayer.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class InventoryPlayer implements IInventory
{
	public final ItemStack[] field_70462_a = new ItemStack[36];
	public final ItemStack[] field_70460_b = new ItemStack[4];
	public final ItemStack[] field_184439_c = new ItemStack[1];
	private final ItemStack[][] allInventories = new ItemStack[][] {field_70462_a, field_70460_b, field_184439_c};
	public int field_70461_c;
	public EntityPlayer field_70458_d;
	private ItemStack itemStack;
	public boolean field_70459_e;

	public InventoryPlayer(EntityPlayer player)
	{
		this.field_70458_d = player;
	}

	public static int func_70451_h()
	{
		return 9;
	}

	public ItemStack func_70448_g()
	{
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
	}

	public int func_70447_i()
	{
		for(int i = 0; i < field_70462_a.length; ++i)
			if(field_70462_a[i] == null)
				return i;
		return -1;
	}

	public boolean func_70441_a(ItemStack stack)
	{
		if(stack == null || stack.field_77994_a == 0 || stack.func_77973_b() == null)
			return false;
		if(stack.func_77951_h())
		{
			int slot = func_70447_i();
			if(slot < 0)
				return false;
			field_70462_a[slot] = stack.func_77946_l();
			stack.field_77994_a = 0;
			field_70459_e = true;
			return true;
		}
		int before = stack.field_77994_a;
		mergeInto(stack, func_70448_g());
		mergeInto(stack, field_184439_c[0]);
		for(int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; ++i)
			mergeInto(stack, field_70462_a[i]);
		while(stack.field_77994_a > 0)
		{
			int slot = func_70447_i();
			if(slot < 0)
				break;
			ItemStack put = stack.func_77946_l();
			put.field_77994_a = Math.min(stack.field_77994_a, Math.min(stack.func_77976_d(), func_70297_j_()));
			field_70462_a[slot] = put;
			stack.field_77994_a -= put.field_77994_a;
		}
		if(stack.field_77994_a < before)
			field_70459_e = true;
		return stack.field_77994_a == 0;
	}

	private void mergeInto(ItemStack stack, ItemStack here)
	{
		if(here == null || stack.field_77994_a <= 0 || here.func_77973_b() != stack.func_77973_b() || !here.func_77985_e())
			return;
		if((here.func_77981_g() && here.func_77960_j() != stack.func_77960_j()) || !ItemStack.func_77970_a(here, stack))
			return;
		int max = Math.min(here.func_77976_d(), func_70297_j_());
		int move = Math.min(stack.field_77994_a, max - here.field_77994_a);
		if(move > 0)
		{
			here.field_77994_a += move;
			stack.field_77994_a -= move;
		}
	}

	public boolean func_70431_c(ItemStack stack)
	{
		for(ItemStack[] inv : allInventories)
			for(ItemStack here : inv)
				if(here != null && here.func_77969_a(stack))
					return true;
		return false;
	}

	public ItemStack func_70440_f(int slot)
	{
		return field_70460_b[slot];
	}

	public void func_70437_b(ItemStack stack)
	{
		itemStack = stack;
	}

	public ItemStack func_70445_o()
	{
		return itemStack;
	}

	private ItemStack[] arrayFor(int index)
	{
		for(ItemStack[] inv : allInventories)
		{
			if(index < inv.length)
				return inv;
			index -= inv.length;
		}
		return null;
	}

	private int indexIn(int index)
	{
		for(ItemStack[] inv : allInventories)
		{
			if(index < inv.length)
				return index;
			index -= inv.length;
		}
		return -1;
	}

	@Override
	public int func_70302_i_()
	{
		return field_70462_a.length + field_70460_b.length + field_184439_c.length;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		ItemStack[] inv = index < 0 ? null : arrayFor(index);
		return inv == null ? null : inv[indexIn(index)];
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack[] inv = index < 0 ? null : arrayFor(index);
		if(inv == null)
			return null;
		return net.minecraft.inventory.ItemStackHelper.func_188382_a(inv, indexIn(index), count);
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		ItemStack[] inv = index < 0 ? null : arrayFor(index);
		if(inv == null)
			return null;
		return net.minecraft.inventory.ItemStackHelper.func_188383_a(inv, indexIn(index));
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		ItemStack[] inv = index < 0 ? null : arrayFor(index);
		if(inv != null)
			inv[indexIn(index)] = stack;
	}

	public NBTTagList func_70442_a(NBTTagList list)
	{
		for(int i = 0; i < func_70302_i_(); ++i)
		{
			ItemStack stack = func_70301_a(i);
			if(stack != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				int slot = i < 36 ? i : i < 40 ? 100 + i - 36 : 150;
				tag.func_74774_a("Slot", (byte) slot);
				stack.func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		return list;
	}

	public void func_70443_b(NBTTagList list)
	{
		func_174888_l();
		for(int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74771_c("Slot") & 255;
			ItemStack stack = ItemStack.func_77949_a(tag);
			if(stack == null)
				continue;
			if(slot < 36)
				field_70462_a[slot] = stack;
			else if(slot >= 100 && slot < 104)
				field_70460_b[slot - 100] = stack;
			else if(slot == 150)
				field_184439_c[0] = stack;
		}
	}

	@Override
	public String func_70005_c_()
	{
		return "container.inventory";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	/**
	 * This stub returns a plain string component of the key, unlike Minecraft, which returns a
	 * translation component.
	 */
	@Override
	public ITextComponent func_145748_c_()
	{
		return new TextComponentString(func_70005_c_());
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public void func_70296_d()
	{
		field_70459_e = true;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return !field_70458_d.field_70128_L && player.func_70092_e(field_70458_d.field_70165_t, field_70458_d.field_70163_u, field_70458_d.field_70161_v) <= 64.0D;
	}

	@Override
	public void func_174888_l()
	{
		for(ItemStack[] inv : allInventories)
			for(int i = 0; i < inv.length; ++i)
				inv[i] = null;
	}
}
