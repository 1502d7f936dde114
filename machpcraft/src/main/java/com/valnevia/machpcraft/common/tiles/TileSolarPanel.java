/*
 * Generates energy from sunlight and shares storage with horizontally adjacent panels through a
 * SolarCollection, whose STORED field holds the shared energy. Each update makes sure the panel
 * has a live collection, registers and updates it, then hands it to neighbours that lack one or
 * merges theirs into it. Finally it pushes STORED into each adjacent IEnergyReceiver except the
 * one above. Saving and loading are done by the collection's flush and load.
 */
package com.valnevia.machpcraft.common.tiles;

import cofh.api.energy.IEnergyReceiver;

import com.valnevia.machpcraft.api.IInsulation;
import com.valnevia.machpcraft.common.networking.SolarCollection;
import com.valnevia.machpcraft.energy.IPowerSource;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

public class TileSolarPanel extends CommonTileEntity_MPC implements IPowerSource, IInsulation
{
	public static int CAPACITY = 32;
	public static int MAX_GEN = 8;
	public SolarCollection solar;
	
	public int getMaxGen()
	{
		return MAX_GEN;
	}
	
	/** The texture for the connections */
	public String getConnectionResource()
	{
		return "machpcraft2:blocks/machinery/solar_panel1";
	}
	
	/**
	 * Angles above PI are folded back as 2*PI - angle, so both halves of the cycle give the same
	 * value. The result is round(getMaxGen() * 1.5 * v), where v is MathHelper.func_76134_b(angle
	 * / 1.2); with MAX_GEN 8 this is round(12v).
	 */
	public int getSunProduction()
	{
		float multiplicator = 1.5F;
		float displacement = 1.2F;
		float car = field_145850_b.func_72929_e(1.0F);
        if(car > Math.PI) car = (float) (Math.PI * 2 - car);
        return Math.round(getMaxGen() * multiplicator * MathHelper.func_76134_b(car / displacement));
	}
	
	/**
	 * Returns 0 unless func_175710_j holds for the block above. Positive output is scaled by 0.4
	 * and then 0.2 when each condition holds, and each compound assignment truncates: 12 becomes 4
	 * and then 0. The result is capped at getMaxGen, so 12 alone gives 8, while negative values
	 * pass through unchanged.
	 */
	public int getEnergyProduced()
	{
		if(field_145850_b.func_175710_j(field_174879_c.func_177984_a()))
		{
			int sun = getSunProduction();
			if(sun > 0)
			{
				if(field_145850_b.func_72896_J()) sun *= 0.4;
				if(field_145850_b.func_72911_I()) sun *= 0.2;
			}
			
			return Math.min(sun, getMaxGen());
		} else return 0;
	}
	
	@Override
	public void updateEntity()
	{
		// Runs first so solar is non-null for the calls below.
		recreateCollection();
		if(field_145850_b != null)
			solar.worldObj = field_145850_b;
		solar.addPanel(this);
		solar.updateCollection(this);
		
		if(solar != null)
			for(EnumFacing f : EnumFacing.field_82609_l)
			{
				TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(f));
				// Only the four horizontal neighbours share a collection.
				if(te instanceof TileSolarPanel && f != EnumFacing.UP && f != EnumFacing.DOWN)
				{
					TileSolarPanel sp = (TileSolarPanel) te;
					SolarCollection sc = sp.solar;
					// A neighbour without a collection adopts this one; a different collection is
					// merged into this one.
					if(sc == null)
					{
						sp.solar = solar;
					} else if(sc != solar && solar != null && sc != null)
					{
						solar.merge(sc, true, false, false);
					}
				}
			}
		
		// Each neighbour gets at most 128 pushes of up to 32 units per tick, 4096 in total.
		int pkt = 128;
		if(solar != null && solar.STORED > 0)
		{
			for(EnumFacing f : EnumFacing.field_82609_l)
			{
				if(f != EnumFacing.UP)
				{
					BlockPos p = func_174877_v().func_177972_a(f);
					TileEntity t = field_145850_b.func_175625_s(p);
					if(t instanceof IEnergyReceiver)
					{
						IEnergyReceiver r = (IEnergyReceiver) t;
						// The loop ends when the receiver stops connecting, STORED runs out or 128
						// attempts are used. A receiver that accepts 0 keeps the loop going until
						// the limit.
						for(int times = 0; r.canConnectEnergy(f.func_176734_d()) && solar.STORED > 0 && times < pkt; times++)
						{
							int sent = r.receiveEnergy(f.func_176734_d(), Math.min(32, solar.STORED), false);
							solar.STORED -= sent;
						}
					}
				}
			}
		}
	}
	
	private final void recreateCollection()
	{
		if(solar != null && !solar.isDead())
		{
			solar.worldObj = field_145850_b;
		} else
		{
			solar = new SolarCollection();
			solar.owner = this;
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
		return solar != null ? solar.STORED : 0;
	}
	
	@Override
	public int extractEnergy(EnumFacing facing, int maxExtract, boolean simulate)
	{
		// With STORED 20 and a request of 32, the call returns 20 and leaves 0. A simulated call
		// returns the same 20 and leaves STORED unchanged.
		int energyStored = solar != null ? solar.STORED : 0;
		int prevEnergyStored = energyStored;
		
		if(!simulate) energyStored = Math.max(0, energyStored - maxExtract);
		int diff = prevEnergyStored - Math.max(0, prevEnergyStored - maxExtract);
		if(solar != null) solar.STORED = energyStored;
		return diff;
	}
	
	@Override
	public boolean canConnectEnergy(EnumFacing facing)
	{
		return facing != EnumFacing.UP;
	}
	
	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		// The collection is created first so load has something to fill.
		recreateCollection();
		solar.load(nbt, this);
	}
	
	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		if(solar != null) solar.flush(nbt, this);
	}
}
