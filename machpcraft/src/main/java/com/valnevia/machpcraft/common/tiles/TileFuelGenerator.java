/*
 * Burns fuel from a single slot to produce energy, 20 units per tick, into a 16000-unit buffer,
 * then pushes that energy to neighbouring receivers. Each updateEntity call takes a new fuel item
 * when idle, counts down burnTime, clamps the buffer, spawns flame particles on the face chosen by
 * block rotation, and then offers energy to adjacent IEnergyReceiver tiles. The inventory methods
 * delegate to the InventoryNonTile in inv, and this tile is that inventory's listener. Energy,
 * burn state and the slot are saved and restored through the custom NBT methods under matching
 * keys.
 */
package com.valnevia.machpcraft.common.tiles;

import cofh.api.energy.IEnergyReceiver;

import com.valnevia.hammercore.HammerCore;
import com.valnevia.hammercore.common.inventory.IInventoryListener;
import com.valnevia.hammercore.common.inventory.InventoryNonTile;
import com.valnevia.machpcraft.MachinePowerCraft2;
import com.valnevia.machpcraft.api.util.AccessUtil;
import com.valnevia.machpcraft.energy.IPowerSource;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;

public class TileFuelGenerator extends CommonTileEntity_MPC implements IPowerSource, ISidedInventory, IInventoryListener
{
	/**
	 * One slot; the burn logic only ever reads and consumes index 0.
	 */
	public final InventoryNonTile inv = new InventoryNonTile(1);
	public int energyStored = 0;
	/**
	 * Static and non-final, so a change here applies to every generator at once.
	 */
	public static int CAPACITY = 16000;
	/**
	 * Ticks left on the current fuel item; maxBurnTime keeps that item's full burn length and is
	 * saved to NBT, but this class's own logic never reads it.
	 */
	public int burnTime = 0;
	public int maxBurnTime = 0;
	
	public TileFuelGenerator()
	{
		// Slot changes call slotChange on this tile, which does nothing.
		inv.listener = this;
	}
	
	@Override
	public void updateEntity() 
	{
		// Block centre, used only for the crackle sound; x, y and z are reused below for particle
		// positions.
		double x = field_174879_c.func_177958_n() + 0.5,
		y = field_174879_c.func_177956_o() + 0.5,
		z = field_174879_c.func_177952_p() + 0.5;
		// A new item is taken only when the previous burn has ended, the slot holds fuel, and the
		// buffer has room for one tick of output, so at 15990 stored nothing is consumed.
		if(burnTime == 0 && net.minecraft.tileentity.TileEntityFurnace.func_145952_a(func_70301_a(0)) > 0 && energyStored + 20 <= CAPACITY)
		{
			// The whole value goes into both fields; burning then continues even after the buffer
			// fills, so an item worth 1000 ticks yields 20000 energy, of which anything over
			// CAPACITY is discarded by the clamp below.
			maxBurnTime = (burnTime = net.minecraft.tileentity.TileEntityFurnace.func_145952_a(func_70301_a(0)));
			// Flag 3 notifies neighbours and syncs the block to clients at the moment a burn
			// starts.
			field_145850_b.markAndNotifyBlock(field_174879_c, field_145850_b.func_175726_f(field_174879_c), field_145850_b.func_180495_p(field_174879_c), field_145850_b.func_180495_p(field_174879_c), 3);
			// Shrink the stack by one, or clear the slot when the last item is used, so no
			// zero-size stack remains.
			if (func_70301_a(0).field_77994_a > 1)
			{
				func_70301_a(0).field_77994_a--;
			} else
			{
				func_70299_a(0, null);
			}
		}
		if(burnTime > 0)
		{
			burnTime--;
			energyStored += 20;
			// About a 2% chance per burning tick.
			if (field_145850_b.field_73012_v.nextInt(100) < 2)
				HammerCore.renderProxy.playSoundAt(field_145850_b, "block.furnace.fire_crackle", x, y, z, 1.0F, 1.0F, SoundCategory.BLOCKS);
		}
		if(energyStored > CAPACITY)
			energyStored = CAPACITY;
		BlockPos p = func_174877_v();
		IBlockState bs = func_145831_w().func_180495_p(p);
		// Block metadata gives the facing; only values 0 to 3 move particles to a face below.
		int rotation = bs.func_177230_c().func_176201_c(bs);
		// Random point in the lower middle of the block: x and z in 0.22..0.72, y in 0.12..0.245.
		x = p.func_177958_n() + 0.22 + func_145831_w().field_73012_v.nextDouble() / 2;
		y = p.func_177956_o() + 0.12 + func_145831_w().field_73012_v.nextDouble() / 8;
		z = p.func_177952_p() + 0.22 + func_145831_w().field_73012_v.nextDouble() / 2;
		
		// Pin the coordinate on the facing axis 0.01 outside the block, so for example rotation 1
		// puts flames just beyond the low-z side; other rotations leave the point inside the
		// block.
		if(rotation == 1)
			z = p.func_177952_p() - 0.01;
		else if(rotation == 0)
			z = p.func_177952_p() + 1.01;
		else if(rotation == 3)
			x = p.func_177958_n() - 0.01;
		else if(rotation == 2)
			x = p.func_177958_n() + 1.01;
		
		if(burnTime > 0)
			if(field_145850_b.field_73012_v.nextInt(8) == 0)
				MachinePowerCraft2.proxy.spawnFlames(field_145850_b, x, y, z);
		
		// Second, higher particle band: y spans 0.57..0.695, spawned with a 1 in 12 chance.
		y = p.func_177956_o() + 0.12 + func_145831_w().field_73012_v.nextDouble() / 8;
		y += 0.45;
		x = p.func_177958_n() + 0.22 + func_145831_w().field_73012_v.nextDouble() / 2;
		z = p.func_177952_p() + 0.22 + func_145831_w().field_73012_v.nextDouble() / 2;
		
		if(rotation == 1)
			z = p.func_177952_p() - 0.01;
		else if(rotation == 0)
			z = p.func_177952_p() + 1.01;
		else if(rotation == 3)
			x = p.func_177958_n() - 0.01;
		else if(rotation == 2)
			x = p.func_177958_n() + 1.01;
		
		if(burnTime > 0)
			if(field_145850_b.field_73012_v.nextInt(12) == 0)
				MachinePowerCraft2.proxy.spawnFlames(field_145850_b, x, y, z);
		
		if(energyStored > 0)
		{
			for(EnumFacing f : EnumFacing.field_82609_l)
			{
				p = func_174877_v().func_177972_a(f);
				TileEntity t = field_145850_b.func_175625_s(p);
				if(t instanceof IEnergyReceiver)
				{
					IEnergyReceiver r = (IEnergyReceiver) t;
					// At most 40 offers of 1 unit each, so a neighbour gets at most 40 energy per
					// tick; the loop stops early if the receiver refuses connection on the side
					// facing this generator.
					for(int times = 0; r.canConnectEnergy(f.func_176734_d()) && times < 40; times++)
					{
						// The opposite face is the receiver's side that touches this tile.
						int sent = r.receiveEnergy(f.func_176734_d(), Math.min(1, energyStored), false);
						energyStored -= sent;
					}
				}
			}
		}
	}
	
	@Override
	public int getMaxEnergyStored(EnumFacing facing)
	{
		return CAPACITY;
	}

	@Override
	public int getEnergyStored(EnumFacing facing)
	{
		return energyStored;
	}

	/**
	 * Returns min(maxExtract, energyStored): with 100 stored, a request of 30 gives 30 and leaves
	 * 70, and a request of 150 gives 100 and leaves 0; simulate only computes the amount.
	 */
	@Override
	public int extractEnergy(EnumFacing facing, int maxExtract, boolean simulate)
	{
		int prevEnergyStored = energyStored;
		if (!simulate)
		{
			energyStored = Math.max(0, energyStored - maxExtract);
		}
		return prevEnergyStored - Math.max(0, prevEnergyStored - maxExtract);
	}

	@Override
	public boolean canConnectEnergy(EnumFacing facing)
	{
		return true;
	}
	
	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		energyStored = nbt.func_74762_e("EnergyStored");
		burnTime = nbt.func_74762_e("BurnTime");
		maxBurnTime = nbt.func_74762_e("MaxBurnTime");
		inv.readFromNBT(nbt.func_74775_l("Inventory"));
	}
	
	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		nbt.func_74768_a("EnergyStored", energyStored);
		nbt.func_74768_a("BurnTime", burnTime);
		nbt.func_74768_a("MaxBurnTime", maxBurnTime);
		NBTTagCompound inventory = new NBTTagCompound();
		inv.writeToNBT(inventory);
		nbt.func_74782_a("Inventory", inventory);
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
	public ItemStack func_70298_a(int index, int amount)
	{
		return inv.func_70298_a(index, amount);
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
		return inv.func_94041_b(index, stack);
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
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

	public ITextComponent func_145748_c_()
	{
		return new TextComponentString(func_70005_c_());
	}

	public String func_70005_c_()
	{
		// The display name is the block's translation key plus ".name", looked up through I18n.
		return I18n.func_74838_a(field_145850_b.func_180495_p(field_174879_c).func_177230_c().func_149739_a() + ".name");
	}

	public boolean func_145818_k_()
	{
		return inv.func_145818_k_();
	}

	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		return true;
	}

	@Override
	public boolean func_180462_a(int index, ItemStack stack, EnumFacing direction)
	{
		return TileEntityFurnace.func_145954_b(stack);
	}

	@Override
	public int[] func_180463_a(EnumFacing side)
	{
		return new int[] { 0 };
	}

	public void slotChange(int slot, ItemStack stack) {}

	@Override
	public InventoryNonTile getInventory()
	{
		return inv;
	}
}
