/*
 * Receiving side of the CoFH RF energy API, redeclaring IEnergyReceiver's methods, each taking the
 * side the energy arrives from.
 */
package com.valnevia.machpcraft.energy;

import cofh.api.energy.IEnergyReceiver;

import net.minecraft.util.EnumFacing;

public interface IPowerReceiver extends IEnergyReceiver
{
	@Override
	public boolean canConnectEnergy(EnumFacing from);
	@Override
	public int getEnergyStored(EnumFacing from);
	@Override
	public int getMaxEnergyStored(EnumFacing from);
	@Override
	public int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate);
}
