/*
 * Runs a reactor that turns nuclear fuel items into energy and heat, uses cooler items to remove
 * heat, and explodes at a temperature limit. Each tick, updateEntity first derives a temperature
 * floor from the biome, charges the battery in the last slot and lets the temperature drift toward
 * the floor. It then processes the slots before the battery in order, with fuel adding energy and
 * heat and coolers removing heat, and pushes stored energy into neighbouring receivers. The
 * explosion check comes after all of this, and a final clamp keeps the temperature from ending the
 * tick below the floor.
 */
package com.valnevia.machpcraft.common.tiles;

import cofh.api.energy.IEnergyContainerItem;
import cofh.api.energy.IEnergyReceiver;

import com.valnevia.hammercore.common.inventory.InventoryNonTile;
import com.valnevia.machpcraft.api.nuclear.INuclearCooler;
import com.valnevia.machpcraft.api.nuclear.INuclearFuel;
import com.valnevia.machpcraft.api.nuclear.INuclearItem;
import com.valnevia.machpcraft.api.util.AccessUtil;
import com.valnevia.machpcraft.energy.IPowerSource;

import java.text.DecimalFormat;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.biome.Biome;

public class TileNuclearReactor extends CommonTileEntity_MPC implements IPowerSource, ISidedInventory
{
	public static DecimalFormat heatFormat;
	public static float MAXIMAL_TEMPERATURE = 16000f;
	public static float EXPLOSION_STENGHT = 15f;
	public static boolean SHOULD_CAUSE_PHYSICAL_DAMAGE = true;
	
	/**
	 * Slots 0 to 59 hold fuel and cooler items; slot 60, the last one, holds the battery.
	 */
	public final InventoryNonTile inv = new InventoryNonTile(61);
	
	/**
	 * Float.MIN_VALUE serves as an unset marker that the first tick replaces with the biome floor;
	 * it is the smallest positive float, not a negative one.
	 */
	public float temperature = Float.MIN_VALUE;
	public int energyStored = 0;
	/**
	 * Static, so every reactor shares one capacity value.
	 */
	public static int CAPACITY = 10000000;
	
	public TileNuclearReactor()
	{
	}

	@SuppressWarnings("unused")
	@Override
	public void updateEntity()
	{
		Biome biome = field_145850_b.func_180494_b(field_174879_c);
		// The floor is the biome's value plus 20.
		float biomeTemp = biome.func_185353_n() + 20f;
		
		if(temperature == Float.MIN_VALUE)
		{
			temperature = biomeTemp;
		}
		
		// The last slot holds the battery that gets charged
		ItemStack battery = inv.func_70301_a(inv.func_70302_i_() - 1);
		// Only the server charges the battery, offering up to 1024 per tick, and only what the
		// item accepts leaves the store.
		if(!field_145850_b.field_72995_K && battery != null && battery.func_77973_b() instanceof IEnergyContainerItem)
		{
			IEnergyContainerItem batteryItem = (IEnergyContainerItem) battery.func_77973_b();
			energyStored -= batteryItem.receiveEnergy(battery, Math.min(1024, energyStored), false);
		}
		
		float multipl = 512f;
		// The drift weight halves when this world check holds at the reactor position, which
		// roughly doubles the cooling rate.
		if(field_145850_b.func_175727_C(field_174879_c)) multipl /= 2f;
		
		// A weighted average that closes 1/(multipl+1) of the gap to the floor each tick. With the
		// floor at 20 and the temperature at 1020, the gap of 1000 drops by about 1.95 at weight
		// 512, or about 3.89 at 256.
		temperature = (temperature*multipl + biomeTemp) / (multipl + 1f);
		if(temperature < biomeTemp) temperature = biomeTemp;
		
		// Stops before the last slot, so the battery is never treated as fuel or a cooler. Slots
		// run in order, so each item sees the temperature left by the slots before it.
		for(int i = 0; i < inv.func_70302_i_() - 1; ++i)
		{
			ItemStack stack = inv.func_70301_a(i);
			if(stack != null && stack.func_77973_b() instanceof INuclearItem)
			{
				INuclearItem item = (INuclearItem) stack.func_77973_b();
				
				if(item instanceof INuclearFuel)
				{
					INuclearFuel fuel = (INuclearFuel) item;
					// Fuel burns only while the world's value for this position is above 0;
					// otherwise it just gets the inactive callback.
					if(field_145850_b.func_175687_A(field_174879_c) > 0)
					{
						// Energy and heat both saturate at their caps instead of overflowing.
						energyStored = Math.min(fuel.getEnergyGenerated(stack) + energyStored, CAPACITY);
						temperature = Math.min(MAXIMAL_TEMPERATURE, temperature + fuel.getTempHeat(stack));
						fuel.onUpdatedInActiveReactor(stack, field_145850_b, field_174879_c);
						// Damage and depletion run only on the server, so item state changes
						// happen only there.
						if(!field_145850_b.field_72995_K) fuel.damageFuel(stack);
						
						if(!field_145850_b.field_72995_K && fuel.isDepleted(stack))
						{
							// A depleted fuel is replaced by a copy of its depleted item, or the
							// slot is left empty when there is none.
							if(fuel.getDepletedItemFrom(stack) != null) inv.func_70299_a(i, fuel.getDepletedItemFrom(stack).func_77946_l());
							else inv.func_70299_a(i, null);
						}
					}
					else
					{
						fuel.onUpdatedInInactiveReactor(stack, field_145850_b, field_174879_c);
					}
				}
				else if(item instanceof INuclearCooler)
				{
					INuclearCooler cooler = (INuclearCooler) item;
					// Coolers work only above the floor, and their cooling may push the
					// temperature below it for the rest of the tick; the final clamp undoes that.
					if(temperature > biomeTemp)
					{
						temperature = Math.min(MAXIMAL_TEMPERATURE, temperature - cooler.getTempCooledFrom(stack));
						cooler.onUpdatedInActiveReactor(stack, field_145850_b, field_174879_c);
						if(!field_145850_b.field_72995_K) cooler.damageCooler(stack);
						
						if(!field_145850_b.field_72995_K && cooler.isCoolerBroken(stack))
						{
							cooler.coolerBroken(stack);
							// Unlike depleted fuel, the broken part is placed as returned, not
							// copied.
							if(cooler.getBrokenCoolerPart(stack) != null) inv.func_70299_a(i, cooler.getBrokenCoolerPart(stack));
							else inv.func_70299_a(i, null);
						}
					}
					else
					{
						cooler.onUpdatedInInactiveReactor(stack, field_145850_b, field_174879_c);
					}
				}
			}
		}
		
		// Each neighbour gets at most 128 offers of up to 32 units, so at most 4096 per tick;
		// offers continue even when the neighbour accepts nothing, until the count runs out.
		int pkt = 128;
		if(energyStored > 0)
		{
			for(EnumFacing facing : EnumFacing.field_82609_l)
			{
				BlockPos pos = func_174877_v().func_177972_a(facing);
				TileEntity tile = field_145850_b.func_175625_s(pos);
				
				if(tile instanceof IEnergyReceiver)
				{
					IEnergyReceiver receiver = (IEnergyReceiver) tile;
					int times = 0;
					while(receiver.canConnectEnergy(facing.func_176734_d()) && energyStored > 0 && times < pkt)
					{
						// The opposite facing is passed because that is the neighbour's side that
						// faces this reactor.
						int sent = receiver.receiveEnergy(facing.func_176734_d(), Math.min(32, energyStored), false);
						energyStored -= sent;
						++times;
					}
				}
			}
		}
		
		// Fuel heating is capped at MAXIMAL_TEMPERATURE, so reaching the cap exactly triggers
		// this. The block is removed first, then the explosion happens at the block's corner
		// coordinates with the static strength and damage flag.
		if(temperature >= MAXIMAL_TEMPERATURE)
		{
			field_145850_b.func_175698_g(field_174879_c);
			field_145850_b.func_72876_a(null, field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), EXPLOSION_STENGHT, SHOULD_CAUSE_PHYSICAL_DAMAGE);
		}
		
		// Undoes any drop below the floor caused by coolers this tick.
		if(temperature < biomeTemp)
		{
			temperature = biomeTemp;
		}
	}

	@Override
	public int getMaxEnergyStored(EnumFacing from)
	{
		return CAPACITY;
	}

	@Override
	public int getEnergyStored(EnumFacing from)
	{
		return energyStored;
	}

	@Override
	public int extractEnergy(EnumFacing from, int maxExtract, boolean simulate)
	{
		int prevEnergyStored = energyStored;
		
		if(simulate == false)
		{
			energyStored = Math.max(0, energyStored - maxExtract);
		}
		
		// Returns the smaller of the stored and requested amounts: 50 stored and 80 requested
		// gives 50 and leaves 0, while a simulated call leaves the storage untouched.
		return prevEnergyStored - Math.max(0, prevEnergyStored - maxExtract);
	}

	@Override
	public boolean canConnectEnergy(EnumFacing from)
	{
		return true;
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		energyStored = nbt.func_74762_e("EnergyStored");
		temperature = nbt.func_74760_g("Temperature");
		inv.readFromNBT(nbt.func_74775_l("Inventory"));
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		nbt.func_74768_a("EnergyStored", energyStored);
		nbt.func_74776_a("Temperature", temperature);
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
		// Each slot holds at most one item.
		return 1;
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
		// The battery slot refuses items through this check, and the other slots defer to the
		// inventory.
		return index == inv.func_70302_i_() - 1 ? false : inv.func_94041_b(index, stack);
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
		return I18n.func_74838_a(field_145850_b.func_180495_p(field_174879_c).func_177230_c().func_149739_a() + ".name");
	}

	public boolean func_145818_k_()
	{
		return inv.func_145818_k_();
	}

	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		// The side-based checks allow every slot from every side; only func_94041_b singles out
		// the battery slot.
		return true;
	}

	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
	{
		return true;
	}

	@Override
	public int[] func_180463_a(EnumFacing side)
	{
		// Every side sees whichever slots the inventory reports as available.
		return inv.getAllAvaliableSlots();
	}
}
