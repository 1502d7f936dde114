/*
 * Turns items in slot 0 into GrinderManager recipe output in slot 1, paying 40 energy per progress
 * step from a 6400-unit buffer that receiveEnergy fills. Each updateEntity call repeats the recipe
 * lookup and checks that the output fits. It then advances progress toward maxProgress, and on
 * reaching it adds the output and removes stackSizeAtLeast input items. Inventory methods delegate
 * to the two-slot InventoryNonTile, and progress, energy and slots are stored in NBT.
 */
package com.valnevia.machpcraft.common.tiles;

import com.valnevia.hammercore.common.inventory.InventoryNonTile;
import com.valnevia.hammercore.common.utils.ItemStackUtil;
import com.valnevia.machpcraft.api.crafting.grinder.GrinderManager;
import com.valnevia.machpcraft.api.util.AccessUtil;
import com.valnevia.machpcraft.energy.IPowerReceiver;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

public class TileGrinder extends CommonTileEntity_MPC implements ISidedInventory, IPowerReceiver
{
	/**
	 * Slot 0 holds input, slot 1 holds output.
	 */
	public InventoryNonTile inventory = new InventoryNonTile(2);
	public int progress = 0;
	/**
	 * Static, so it is shared by all grinders; one cycle needs 200 funded ticks, which is 8000
	 * energy, more than one full buffer.
	 */
	public static int maxProgress = 200;
	public int energyStored = 0;
	public static int CAPACITY = 6400;
	
	@Override
	public void updateEntity()
	{
		// The lookup runs every tick; with no recipe, progress resets, so swapping the input loses
		// the work done so far.
		GrinderManager.GrindingData out_ = GrinderManager.getOutput(inventory.func_70301_a(0));
		
		if(out_ == null)
		{
			progress = 0;
			return;
		}
		
		ItemStack out = out_.out;
		
		if(out != null)
		{
			// Work needs slot 0 to hold at least stackSizeAtLeast items and slot 1 to be empty, or
			// to hold an equal item with room for the whole output; for example, an output of 2
			// onto 63 of a 64-max stack gives 65 > 64, so progress resets.
			if((inventory.func_70301_a(1) == null && inventory.func_70301_a(0).field_77994_a >= out_.stackSizeAtLeast) || (ItemStackUtil.itemsEqual(out, inventory.func_70301_a(1)) && (out.field_77994_a + inventory.func_70301_a(1).field_77994_a <= out.func_77976_d() && inventory.func_70301_a(0).field_77994_a >= out_.stackSizeAtLeast)))
			{
				// Short of 40 energy, progress stalls but is kept.
				if(energyStored >= 40 && progress < maxProgress)
				{
					progress++;
					energyStored -= 40;
				}
				
				if(progress >= maxProgress)
				{
					if(inventory.func_70301_a(1) == null)
						inventory.func_70299_a(1, out.func_77946_l());
					else inventory.func_70301_a(1).field_77994_a += out.field_77994_a;
					inventory.func_70301_a(0).field_77994_a -= out_.stackSizeAtLeast;
					
					// Clear a used-up input so no zero-size stack stays in the slot.
					if(inventory.func_70301_a(0).field_77994_a < 1)
						inventory.func_70299_a(0, null);
					progress = 0;
				}
			} else progress = 0;
		} else progress = 0;
	}

	public void func_174888_l()
	{
		inventory.func_174888_l();
	}

	public void func_174886_c(EntityPlayer player)
	{
		inventory.func_174886_c(player);
	}

	@Override
	public ItemStack func_70298_a(int index, int amount)
	{
		return inventory.func_70298_a(index, amount);
	}

	public int func_174887_a_(int id)
	{
		return 0;
	}

	public int func_174890_g()
	{
		return 0;
	}

	@Override
	public int func_70297_j_()
	{
		return inventory.func_70297_j_();
	}

	@Override
	public int func_70302_i_()
	{
		return inventory.func_70302_i_();
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return inventory.func_70301_a(index);
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return inventory.func_94041_b(index, stack);
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return AccessUtil.hasAccess(player, this);
	}

	public void func_174889_b(EntityPlayer player)
	{
		inventory.func_174889_b(player);
	}

	public ItemStack func_70304_b(int index)
	{
		return inventory.func_70304_b(index);
	}

	public void func_174885_b(int id, int value) {}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		inventory.func_70299_a(index, stack);
	}

	public String func_70005_c_()
	{
		return inventory.func_70005_c_();
	}

	public boolean func_145818_k_()
	{
		return inventory.func_145818_k_();
	}

	public boolean func_180461_b(int slot, ItemStack stack, EnumFacing direction)
	{
		return slot != 0;
	}

	@Override
	public boolean func_180462_a(int slot, ItemStack stack, EnumFacing direction)
	{
		return slot == 0;
	}

	@Override
	public int[] func_180463_a(EnumFacing side)
	{
		return inventory.getAllAvaliableSlots();
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		inventory.readFromNBT(nbt.func_74775_l("Inventory"));
		progress = nbt.func_74762_e("Progress");
		energyStored = nbt.func_74762_e("EnergyStored");
	}
	
	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		nbt.func_74768_a("EnergyStored", energyStored);
		NBTTagCompound tag = new NBTTagCompound();
		inventory.writeToNBT(tag);
		nbt.func_74782_a("Inventory", tag);
		nbt.func_74768_a("Progress", progress);
	}

	@Override
	public boolean canConnectEnergy(EnumFacing facing)
	{
		return true;
	}

	@Override
	public int getEnergyStored(EnumFacing facing)
	{
		return energyStored;
	}

	@Override
	public int getMaxEnergyStored(EnumFacing facing)
	{
		return CAPACITY;
	}

	@Override
	public int receiveEnergy(EnumFacing facing, int maxReceive, boolean simulate)
	{
		// Lowers maxReceive one unit at a time until it fits, so the result is min(maxReceive,
		// CAPACITY - energyStored); for example, 6000 stored and 1000 offered accepts 400.
		for(; maxReceive+energyStored > CAPACITY; maxReceive--);
		if(!simulate)
			energyStored += maxReceive;
		return maxReceive;
	}
}
