package com.valnevia.machpcraft.common.util;

import com.valnevia.hammercore.common.utils.ItemStackUtil;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;

/**
 * Moves items out of a tile's internal inventory into the inventory next to it.
 */
public class ItemInsertionUtil
{
	/**
	 * Pushes every stack of inv into the inventory on the given face of tile, as far as it takes
	 * them. Sided inventories are asked through the face that touches tile. What moved leaves inv.
	 */
	public static void transferItemsOutFinal(TileEntity tile, IInventory inv, EnumFacing face)
	{
		TileEntity te = tile.func_145831_w().func_175625_s(tile.func_174877_v().func_177972_a(face));
		if(!(te instanceof IInventory) || te == tile)
			return;
		IInventory target = (IInventory) te;
		EnumFacing side = face.func_176734_d();
		
		int[] slots;
		if(target instanceof ISidedInventory)
			slots = ((ISidedInventory) target).func_180463_a(side);
		else
		{
			slots = new int[target.func_70302_i_()];
			for(int i = 0; i < slots.length; ++i) slots[i] = i;
		}
		
		boolean moved = false;
		for(int i = 0; i < inv.func_70302_i_(); ++i)
		{
			ItemStack stack = inv.func_70301_a(i);
			if(stack == null || stack.field_77994_a < 1)
				continue;
			
			for(int slot : slots)
			{
				if(stack.field_77994_a < 1)
					break;
				if(!target.func_94041_b(slot, stack))
					continue;
				if(target instanceof ISidedInventory && !((ISidedInventory) target).func_180462_a(slot, stack, side))
					continue;
				
				int limit = Math.min(stack.func_77976_d(), target.func_70297_j_());
				ItemStack there = target.func_70301_a(slot);
				if(there == null)
				{
					int n = Math.min(limit, stack.field_77994_a);
					ItemStack put = stack.func_77946_l();
					put.field_77994_a = n;
					stack.field_77994_a -= n;
					target.func_70299_a(slot, put);
					moved = true;
				}
				else if(ItemStackUtil.itemsEqual(there, stack) && ItemStack.func_77970_a(there, stack) && there.field_77994_a < limit)
				{
					int n = Math.min(limit - there.field_77994_a, stack.field_77994_a);
					there.field_77994_a += n;
					stack.field_77994_a -= n;
					target.func_70299_a(slot, there);
					moved = true;
				}
			}
			
			if(stack.field_77994_a < 1)
				inv.func_70299_a(i, null);
		}
		
		if(moved)
		{
			target.func_70296_d();
			inv.func_70296_d();
		}
	}
}
