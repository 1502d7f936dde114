// Stand-in for the CoFH RF API's IEnergyConnection.
package cofh.api.energy;

import net.minecraft.util.EnumFacing;

public interface IEnergyConnection
{
	boolean canConnectEnergy(EnumFacing from);
}
