/*
 * Each update checks the cached main against the tile now stored at its position and searches
 * again when they differ. Targets and RF calls are forwarded to main, and they give false or 0
 * while main is null.
 */
package com.valnevia.machpcraft.common.tiles.teleporter;

import com.valnevia.machpcraft.common.tiles.CommonTileEntity_MPC;
import com.valnevia.machpcraft.energy.IPowerReceiver;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

/**
 * A ring block of a teleporter. It finds the main tile next to it and hands targets and RF on to
 * it; without a main tile it removes itself.
 */
public class TileSubteleporter extends CommonTileEntity_MPC implements ITeleporter, IPowerReceiver
{
	public TileTeleporterMain main;
	
	@Override
	public void updateEntity()
	{
		// A cached main no longer in the world, or replaced by another tile at its position,
		// counts as missing.
		if(main == null || field_145850_b.func_175625_s(main.func_174877_v()) != main)
			main = findMain();
		// Removal happens only on the server; a client copy just keeps main null.
		if(main == null && !field_145850_b.field_72995_K)
			field_145850_b.func_175698_g(field_174879_c);
	}
	
	private TileTeleporterMain findMain()
	{
		// The search covers the 3x3 square at the same height, including this block's own
		// position, and returns the first match in x-then-z order.
		for(int dx = -1; dx <= 1; ++dx)
			for(int dz = -1; dz <= 1; ++dz)
			{
				TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177982_a(dx, 0, dz));
				if(te instanceof TileTeleporterMain)
					return (TileTeleporterMain) te;
			}
		return null;
	}
	
	@Override
	public boolean setTarget(int dimension, BlockPos pos)
	{
		return main != null && main.setTarget(dimension, pos);
	}
	
	@Override
	public boolean canConnectEnergy(EnumFacing from)
	{
		return true;
	}
	
	@Override
	public int getEnergyStored(EnumFacing from)
	{
		return main != null ? main.getEnergyStored(from) : 0;
	}
	
	@Override
	public int getMaxEnergyStored(EnumFacing from)
	{
		return main != null ? main.getMaxEnergyStored(from) : 0;
	}
	
	@Override
	public int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate)
	{
		return main != null ? main.receiveEnergy(from, maxReceive, simulate) : 0;
	}
	
	/**
	 * Nothing is stored, because main is found again on the first update after load.
	 */
	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
	}
	
	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
	}
}
