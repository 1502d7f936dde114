/*
 * Crafts one recipe output from nine input slots by spending stored energy over several ticks.
 * Energy arrives through receiveEnergy into energyStored, slotChange picks the active recipe from
 * the registry, and updateEntity moves up to 80 units per tick from energyStored into
 * consumedEnergy for that recipe. Once consumedEnergy covers the recipe's cost, the output goes
 * into slot 9 and each input slot loses one item. Most inventory methods forward to the shared
 * ten-slot inventory, and readCustomNBT reruns slotChange because the chosen recipe is not saved.
 */
package com.valnevia.machpcraft.common.tiles;

import com.valnevia.hammercore.HammerCore;
import com.valnevia.hammercore.common.inventory.IInventoryListener;
import com.valnevia.hammercore.common.inventory.InventoryNonTile;
import com.valnevia.hammercore.common.utils.ItemStackUtil;
import com.valnevia.machpcraft.api.crafting.machineassembler.IMachineAssemblerRecipe;
import com.valnevia.machpcraft.api.crafting.machineassembler.MachineAssemblerRegistry;
import com.valnevia.machpcraft.api.util.AccessUtil;
import com.valnevia.machpcraft.energy.IPowerReceiver;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;

public class TileMachineAssembler extends CommonTileEntity_MPC implements IPowerReceiver, IInventoryListener, IInventory
{
	/**
	 * Slots 0 to 8 are the grid that slotChange reads, and slot 9 is the output.
	 */
	public final InventoryNonTile inv = new InventoryNonTile(10);
	
	public int energyStored = 0;
	/**
	 * Static, so every assembler shares one capacity value.
	 */
	public static int CAPACITY = 100000;
	
	/**
	 * Progress toward the current recipe's energy cost; slotChange never resets it, so progress
	 * carries over if the recipe changes.
	 */
	public int consumedEnergy = 0;
	
	/**
	 * Null when nothing matches, which stops all work in updateEntity.
	 */
	public IMachineAssemblerRecipe recipe;
	
	public TileMachineAssembler()
	{
		// Registers this tile as the inventory's listener so the inventory can report slot changes
		// back to it.
		inv.listener = this;
	}
	
	@Override
	public void updateEntity()
	{
		// Block centre, used only as the sound position.
		double x = field_174879_c.func_177958_n() + 0.5;
		double y = field_174879_c.func_177956_o() + 0.5;
		double z = field_174879_c.func_177952_p() + 0.5;
		
		if(recipe != null)
		{
			int maxConsume = 80;
			
			// The per-tick draw is capped by stored energy, the 80 limit and what the recipe still
			// needs. Example: cost 200, consumed 150, stored 1000 gives min(1000, 80) = 80, and
			// left = 50 then cuts it to 50.
			int consume = Math.min(energyStored, maxConsume);
			int left = recipe.getEnergyUsed() - consumedEnergy;
			if(left > 0) consume = Math.min(consume, left);
			
			if(consumedEnergy < recipe.getEnergyUsed())
			{
				if(energyStored >= consume)
				{
					consumedEnergy += consume;
					energyStored -= consume;
					
					if(field_145850_b.field_73012_v.nextInt(100) < 2) HammerCore.renderProxy.playSoundAt(field_145850_b, "machpcraft2:anvil", x, y, z, 0.25f, 2, SoundCategory.BLOCKS);
				}
			}
			
			// Checked in the same tick as the draw, so the craft finishes on the tick the cost is
			// reached; subtracting instead of zeroing keeps any excess for the next craft.
			if(consumedEnergy >= recipe.getEnergyUsed())
			{
				consumedEnergy -= recipe.getEnergyUsed();
				// An empty output slot gets a copy, so the recipe's own stack is not placed in the
				// inventory; otherwise the count grows, relying on slotChange having checked that
				// there is room.
				if(inv.func_70301_a(9) == null) inv.func_70299_a(9, recipe.getOutput().func_77946_l());
				else inv.func_70301_a(9).field_77994_a += recipe.getOutput().field_77994_a;
				
				// Takes one item from every grid slot, whether or not the recipe lists an input
				// for it.
				for(int i = 0; i < 9; i++)
				{
					inv.func_70298_a(i, 1);
				}
				
				HammerCore.renderProxy.playSoundAt(field_145850_b, "machpcraft2:hammer", x, y, z, 0.75f, 1, SoundCategory.BLOCKS);
			}
		}
	}

	@Override
	public boolean canConnectEnergy(EnumFacing from)
	{
		return true;
	}

	@Override
	public int getEnergyStored(EnumFacing from)
	{
		return energyStored;
	}

	@Override
	public int getMaxEnergyStored(EnumFacing from)
	{
		return CAPACITY;
	}

	@Override
	public int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate)
	{
		while(maxReceive > CAPACITY - energyStored) --maxReceive;
		
		// A simulated call reports the accepted amount without storing it.
		if(simulate == false)
		{
			energyStored += maxReceive;
		}
		
		return maxReceive;
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		energyStored = nbt.func_74762_e("EnergyStored");
		consumedEnergy = nbt.func_74762_e("ConsumedEnergy");
		inv.readFromNBT(nbt.func_74775_l("Inventory"));
		// The recipe is not saved, so it is rebuilt from the loaded inventory; slotChange does not
		// use these arguments.
		slotChange(0, null);
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		nbt.func_74768_a("EnergyStored", energyStored);
		nbt.func_74768_a("ConsumedEnergy", consumedEnergy);
		NBTTagCompound inventory = new NBTTagCompound();
		inv.writeToNBT(inventory);
		nbt.func_74782_a("Inventory", inventory);
	}

	/**
	 * Rescans every registered recipe. There is no break, so the last matching recipe wins. Slot i
	 * matches when its stack, or null, is in the recipe's list for that slot; a slot with no list
	 * must be empty. The output slot must be empty, or hold the same item with room left: 60 + 8
	 * <= 64 passes.
	 */
	public void slotChange(int slot, ItemStack item)
	{
		// Cleared first so a grid that matches nothing leaves the machine idle.
		recipe = null;
		for(IMachineAssemblerRecipe rec : MachineAssemblerRegistry.REGISTERED.toArray(new IMachineAssemblerRecipe[0]))
		{
			boolean b = true;
			for(int i = 0; i < 9; ++i)
			{
				List<ItemStack> list = rec.getStackForInput(i);
				// Overwrites the parameter, so the passed stack plays no part in matching.
				item = inv.func_70301_a(i) != null ? inv.func_70301_a(i).func_77946_l() : null;
				
				if(list == null ? item != null : !ItemStackUtil.contains(list.toArray(new ItemStack[0]), item))
				{
					b = false;
					break;
				}
			}
			
			if(b && ((inv.func_70301_a(9) == null || (ItemStackUtil.itemsEqual(inv.func_70301_a(9), rec.getOutput()) && inv.func_70301_a(9).field_77994_a + rec.getOutput().field_77994_a <= rec.getOutput().func_77976_d()))))
			{
				recipe = rec;
			}
		}
	}

	@Override
	public InventoryNonTile getInventory()
	{
		return inv;
	}

	public ITextComponent func_145748_c_()
	{
		return new TextComponentString(func_70005_c_());
	}

	public String func_70005_c_()
	{
		// The display name is the block's name key with ".name" appended, then translated.
		return I18n.func_74838_a(field_145850_b.func_180495_p(field_174879_c).func_177230_c().func_149739_a() + ".name");
	}

	public boolean func_145818_k_()
	{
		return inv.func_145818_k_();
	}

	public void func_174888_l()
	{
		inv.func_174888_l();
	}

	public void func_174886_c(EntityPlayer player)
	{
		inv.func_174886_c(player);
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		return inv.func_70298_a(index, count);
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
		return inv.func_70297_j_();
	}

	@Override
	public int func_70302_i_()
	{
		return inv.func_70302_i_();
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return inv.func_70301_a(index);
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		// Any stack is accepted in any slot, the output slot included.
		return true;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// AccessUtil decides whether a player may use the inventory.
		return AccessUtil.hasAccess(player, this);
	}

	public void func_174889_b(EntityPlayer player)
	{
		inv.func_174889_b(player);
	}

	public ItemStack func_70304_b(int index)
	{
		return inv.func_70304_b(index);
	}

	public void func_174885_b(int id, int value)
	{
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		inv.func_70299_a(index, stack);
	}
}
