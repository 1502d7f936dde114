// Stand-in for the CoFH RF API's IEnergyProvider.
package cofh.api.energy;

import net.minecraft.util.EnumFacing;

public interface IEnergyProvider extends IEnergyHandler
{
	int extractEnergy(EnumFacing from, int maxExtract, boolean simulate);
}
