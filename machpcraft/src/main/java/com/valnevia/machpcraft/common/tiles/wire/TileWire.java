/*
 * On the server, each update with a non-empty buffer walks breadth-first from this wire through
 * adjacent TileWire tiles. The remaining buffer is offered to each non-wire IEnergyReceiver beside
 * a visited wire, until the buffer runs out. Only this wire's own energyStored is spent; the other
 * wires are only walked.
 */
package com.valnevia.machpcraft.common.tiles.wire;

import cofh.api.energy.IEnergyReceiver;

import com.valnevia.machpcraft.common.tiles.CommonTileEntity_MPC;
import com.valnevia.machpcraft.energy.IPowerSoceiver;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

/**
 * RF cable. It takes RF into a small buffer, and each tick hands the buffer to the receivers
 * (anything that is not a wire) touching the wires connected to it.
 */
public class TileWire extends CommonTileEntity_MPC implements IPowerSoceiver
{
	/**
	 * This is shared by every wire and read at call time by receiveEnergy and getMaxEnergyStored.
	 */
	public static int CAPACITY = 1000;
	/** At most this many connected wires are walked per tick. */
	public static int MAX_WIRES = 1024;
	public int energyStored = 0;
	
	@Override
	public void updateEntity()
	{
		if(field_145850_b.field_72995_K || energyStored <= 0)
			return;
		
		Set<BlockPos> seen = new HashSet<BlockPos>();
		Deque<TileWire> queue = new ArrayDeque<TileWire>();
		seen.add(field_174879_c);
		queue.add(this);
		
		while(!queue.isEmpty() && energyStored > 0)
		{
			TileWire w = queue.poll();
			for(EnumFacing f : EnumFacing.field_82609_l)
			{
				if(energyStored <= 0)
					break;
				BlockPos p = w.func_174877_v().func_177972_a(f);
				TileEntity t = field_145850_b.func_175625_s(p);
				if(t instanceof TileWire)
				{
					// seen already holds the start, so with MAX_WIRES at 1024 at most 1023 more
					// wires are queued. The add check also keeps a wire from being queued twice in
					// a loop.
					if(seen.size() < MAX_WIRES && seen.add(p))
						queue.add((TileWire) t);
				}
				else if(t instanceof IEnergyReceiver)
				{
					IEnergyReceiver r = (IEnergyReceiver) t;
					// The receiver is asked through the face pointing back at wire w, and a
					// negative answer is clamped so the buffer never grows here.
					if(r.canConnectEnergy(f.func_176734_d()))
						energyStored -= Math.max(0, r.receiveEnergy(f.func_176734_d(), energyStored, false));
				}
			}
		}
	}
	
	public String getTexture()
	{
		return "machpcraft2:blocks/base_wire";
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
		// With 900 stored and maxReceive 500, min(500, 100) accepts 100, and a negative maxReceive
		// accepts 0.
		int got = Math.max(0, Math.min(maxReceive, CAPACITY - energyStored));
		if(!simulate)
			energyStored += got;
		return got;
	}
	
	@Override
	public int extractEnergy(EnumFacing from, int maxExtract, boolean simulate)
	{
		int got = Math.max(0, Math.min(maxExtract, energyStored));
		if(!simulate)
			energyStored -= got;
		return got;
	}
	
	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		energyStored = nbt.func_74762_e("EnergyStored");
	}
	
	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		nbt.func_74768_a("EnergyStored", energyStored);
	}
}
