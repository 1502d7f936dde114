/*
 * Combines IPowerReceiver and IPowerSource so one type can both accept and hand out energy. The
 * redeclared methods add nothing beyond those two contracts.
 */
package com.valnevia.machpcraft.energy;

import net.minecraft.util.EnumFacing;

public interface IPowerSoceiver extends IPowerReceiver, IPowerSource
{
	@Override
	public boolean canConnectEnergy(EnumFacing from);
	@Override
	public int getEnergyStored(EnumFacing from);
	@Override
	public int getMaxEnergyStored(EnumFacing from);
	@Override
	public int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate);
	@Override
	public int extractEnergy(EnumFacing from, int maxExtract, boolean simulate);
}
