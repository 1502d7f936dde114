// Stand-in for the CoFH RF API's IEnergyHandler.
package cofh.api.energy;

import net.minecraft.util.EnumFacing;

public interface IEnergyHandler extends IEnergyConnection
{
	int getEnergyStored(EnumFacing from);

	int getMaxEnergyStored(EnumFacing from);
}
