/*
 * Supplying side of the CoFH RF energy API, redeclaring IEnergyProvider's methods, each taking the
 * side the request comes from.
 */
package com.valnevia.machpcraft.energy;

import cofh.api.energy.IEnergyProvider;

import net.minecraft.util.EnumFacing;

public interface IPowerSource extends IEnergyProvider
{
	@Override
	public int getMaxEnergyStored(EnumFacing from);
	@Override
	public int getEnergyStored(EnumFacing from);
	@Override
	public int extractEnergy(EnumFacing from, int maxExtract, boolean simulate);
	@Override
	public boolean canConnectEnergy(EnumFacing from);
}
