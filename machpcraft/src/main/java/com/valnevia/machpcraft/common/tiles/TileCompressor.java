/*
 * Runs a powered compressor block. Each tick, updateEntity looks up a CompressorRecipes
 * compression for the stack at index 0 of the two-slot inv. It spends energy to advance
 * compressTime, and after TOTAL_COMPRESS_TIME powered ticks it moves the recipe's input amount out
 * of index 0 and its output into index 1. Energy arrives only through receiveEnergy, which clamps
 * it to the free room under CAPACITY and shares it with updateEntity through energyStored. The NBT
 * methods keep energy, progress and inventory under matching keys.
 */
package com.valnevia.machpcraft.common.tiles;

import com.valnevia.hammercore.HammerCore;
import com.valnevia.hammercore.common.inventory.IInventoryListener;
import com.valnevia.hammercore.common.inventory.InventoryNonTile;
import com.valnevia.hammercore.common.utils.ItemStackUtil;
import com.valnevia.machpcraft.api.crafting.compressor.CompressorRecipes;
import com.valnevia.machpcraft.api.util.AccessUtil;
import com.valnevia.machpcraft.energy.IPowerReceiver;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;

public class TileCompressor extends CommonTileEntity_MPC implements IPowerReceiver, IInventoryListener, ISidedInventory
{
	public final InventoryNonTile inv = new InventoryNonTile(2);
	
	public int energyStored = 0;
	/**
	 * Static and shared by every compressor. The per-tick cost is CAPACITY/TOTAL_COMPRESS_TIME
	 * with integer division: 6400/400 = 16. One full compression therefore costs 16 × 400 = 6400,
	 * exactly one full buffer.
	 */
	public static int CAPACITY = 6400;
	public static int TOTAL_COMPRESS_TIME = 400;
	public int compressTime;
	public int ticksSinceSound;
	private static final int[] slots = {0,1};
	
	@Override
	public void updateEntity()
	{
		double x = field_174879_c.func_177958_n() + 0.5;
		double y = field_174879_c.func_177956_o() + 0.5;
		double z = field_174879_c.func_177952_p() + 0.5;
		
		CompressorRecipes.ICompression out = null;
		
		if(inv.func_70301_a(0) != null)
			out = CompressorRecipes.instance().getCompression(inv.func_70301_a(0));
		
		// Work proceeds only when a recipe exists and index 0 holds at least the recipe's input
		// amount. Otherwise progress drops to 0, so removing or shrinking the input loses a
		// partial compression.
		if(out != null && inv.func_70301_a(0).field_77994_a >= out.getInput().field_77994_a)
		{
			// Stalls when index 1 cannot take the output, because it holds a different item or
			// because adding the output amount would pass func_77976_d() of the output. Example: a
			// limit of 64 with 60 present and an output of 8 gives 68 > 64, so progress resets
			// every tick until room is made.
			if(inv.func_70301_a(1) != null && !(ItemStackUtil.itemsEqual(out.getOutput(), inv.func_70301_a(1)) && out.getOutput().field_77994_a + inv.func_70301_a(1).field_77994_a <= out.getOutput().func_77976_d()))
			{
				compressTime = 0;
			}else
			{
				// With less than 16 energy the tick is skipped but compressTime is kept, so a
				// power shortage pauses the compression rather than resetting it.
				if(energyStored >= CAPACITY/TOTAL_COMPRESS_TIME)
				{
					energyStored -= CAPACITY/TOTAL_COMPRESS_TIME;
					compressTime++;
					if(!field_145850_b.field_72995_K)
						if(ticksSinceSound++ >= 20)
						{
							ticksSinceSound = 0;
							HammerCore.renderProxy.playSoundAt(field_145850_b, "machpcraft2:anvil", x, y, z, 0.25F, 2F, SoundCategory.BLOCKS);
						}
				}
				
				// Completion consumes the recipe's input amount from index 0 and places or merges
				// the output into index 1. The completion sound has no side check, and resetting
				// ticksSinceSound restarts the running-sound interval.
				if(compressTime >= TOTAL_COMPRESS_TIME)
				{
					compressTime = 0;
					inv.func_70298_a(0, out.getInput().field_77994_a);
					if(inv.func_70301_a(1) == null)
					{
						inv.func_70299_a(1, out.getOutput().func_77946_l());
					}else
					{
						inv.func_70301_a(1).field_77994_a += out.getOutput().field_77994_a;
					}
					HammerCore.renderProxy.playSoundAt(field_145850_b, "machpcraft2:hammer", x, y, z, 0.4F, 1F, SoundCategory.BLOCKS);
					ticksSinceSound = 0;
				}
			}
		}else
		{
			compressTime = 0;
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
		// Accepts min(maxReceive, CAPACITY - energyStored), decrementing one unit per pass.
		// Example: with 6000 stored and 1000 offered, the room is 400, so the loop makes 600
		// passes and returns 400. With simulate true the amount is reported but energyStored is
		// untouched.
		while(maxReceive > CAPACITY - energyStored)
		{
			maxReceive--;
		}
		if(!simulate) energyStored += maxReceive;
		return maxReceive;
	}
	
	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		energyStored = nbt.func_74762_e("EnergyStored");
		compressTime = nbt.func_74762_e("CookTime");
		inv.readFromNBT(nbt.func_74775_l("Inventory"));
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		nbt.func_74768_a("EnergyStored", energyStored);
		nbt.func_74768_a("CookTime", compressTime);
		NBTTagCompound inventory = new NBTTagCompound();
		inv.writeToNBT(inventory);
		nbt.func_74782_a("Inventory", inventory);
	}
	
	@Override
	public void slotChange(int slot, ItemStack current) 
	{
	}

	@Override
	public InventoryNonTile getInventory()
	{
		return inv;
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		return new TextComponentString(func_70005_c_());
	}

	@Override
	public String func_70005_c_()
	{
		return I18n.func_74838_a(field_145850_b.func_180495_p(field_174879_c).func_177230_c().func_149739_a() + ".name");
	}

	@Override
	public boolean func_145818_k_()
	{
		return inv.func_145818_k_();
	}

	@Override
	public void func_174888_l()
	{
		inv.func_174888_l();
	}

	@Override
	public void func_174886_c(EntityPlayer player)
	{
		inv.func_174886_c(player);
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		return inv.func_70298_a(index, count);
	}

	@Override
	public int func_174887_a_(int id)
	{
		return 0;
	}

	@Override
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
		return true;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return AccessUtil.hasAccess(player, this);
	}

	@Override
	public void func_174889_b(EntityPlayer player)
	{
		inv.func_174889_b(player);
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		return inv.func_70304_b(index);
	}

	@Override
	public void func_174885_b(int id, int value)
	{
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		inv.func_70299_a(index, stack);
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		return index == 1;
	}

	@Override
	public boolean func_180462_a(int index, ItemStack stack, EnumFacing direction)
	{
		return index == 0;
	}

	@Override
	public int[] func_180463_a(EnumFacing side)
	{
		// Returns the same shared static array for every side, so callers must not modify it.
		return slots;
	}
}
