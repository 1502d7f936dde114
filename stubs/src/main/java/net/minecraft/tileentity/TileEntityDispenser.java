// Stand-in for Minecraft's TileEntityDispenser.
package net.minecraft.tileentity;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class TileEntityDispenser extends TileEntity implements IInventory
{
	private static final Random RNG = new Random();
	private ItemStack[] stacks = new ItemStack[9];

	public int func_146017_i()
	{
		int slot = -1;
		int seen = 1;
		for(int i = 0; i < stacks.length; i++)
			if(stacks[i] != null && RNG.nextInt(seen++) == 0)
				slot = i;
		return slot;
	}

	public int func_146019_a(ItemStack stack)
	{
		for(int i = 0; i < stacks.length; i++)
			if(stacks[i] == null || stacks[i].func_77973_b() == null)
			{
				func_70299_a(i, stack);
				return i;
			}
		return -1;
	}

	@Override
	public int func_70302_i_()
	{
		return stacks.length;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return stacks[index];
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack stack = stacks[index];
		if(stack == null)
			return null;
		if(stack.field_77994_a <= count)
		{
			stacks[index] = null;
			func_70296_d();
			return stack;
		}
		ItemStack part = stack.func_77979_a(count);
		func_70296_d();
		return part;
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		ItemStack stack = stacks[index];
		stacks[index] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		stacks[index] = stack;
		if(stack != null && stack.field_77994_a > func_70297_j_())
			stack.field_77994_a = func_70297_j_();
		func_70296_d();
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return field_145850_b != null && field_145850_b.func_175625_s(field_174879_c) == this && player.func_70092_e(field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	@Override
	public void func_174888_l()
	{
		for(int i = 0; i < stacks.length; i++)
			stacks[i] = null;
	}

	@Override
	public String func_70005_c_()
	{
		return "container.dispenser";
	}

	@Override
	public boolean func_145818_k_()
	{
		// Always false in this stub; Minecraft's dispenser reports true once a custom name is set.
		return false;
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		// Literal key text in this stub; Minecraft gives a translated component when no custom
		// name is set.
		return new TextComponentString(func_70005_c_());
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		stacks = new ItemStack[func_70302_i_()];
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for(int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74762_e("Slot");
			if(slot >= 0 && slot < stacks.length)
				stacks[slot] = ItemStack.func_77949_a(tag);
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		super.func_189515_b(nbt);
		NBTTagList list = new NBTTagList();
		for(int i = 0; i < stacks.length; i++)
			if(stacks[i] != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				// Written as an int tag here; Minecraft writes Slot as a byte.
				tag.func_74768_a("Slot", i);
				stacks[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		nbt.func_74782_a("Items", list);
		return nbt;
	}
}
