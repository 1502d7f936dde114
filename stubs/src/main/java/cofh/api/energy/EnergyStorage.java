// Stand-in for the CoFH RF API's EnergyStorage.
package cofh.api.energy;

import net.minecraft.nbt.NBTTagCompound;

public class EnergyStorage implements IEnergyStorage
{
	protected int energy;
	protected int capacity;
	protected int maxReceive;
	protected int maxExtract;

	public EnergyStorage(int capacity)
	{
		this(capacity, capacity, capacity);
	}

	public EnergyStorage(int capacity, int maxTransfer)
	{
		this(capacity, maxTransfer, maxTransfer);
	}

	public EnergyStorage(int capacity, int maxReceive, int maxExtract)
	{
		this.capacity = capacity;
		this.maxReceive = maxReceive;
		this.maxExtract = maxExtract;
	}

	public EnergyStorage readFromNBT(NBTTagCompound nbt)
	{
		// A null compound leaves the storage unchanged in this stub, and a negative saved value
		// reads as 0; CoFH's version has no null check and clamps only to capacity.
		if(nbt == null)
			return this;
		energy = Math.max(0, Math.min(capacity, nbt.func_74762_e("Energy")));
		return this;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74768_a("Energy", Math.max(0, energy));
		return nbt;
	}

	public EnergyStorage setCapacity(int capacity)
	{
		this.capacity = capacity;
		if(energy > capacity)
			energy = capacity;
		return this;
	}

	public EnergyStorage setMaxTransfer(int maxTransfer)
	{
		maxReceive = maxTransfer;
		maxExtract = maxTransfer;
		return this;
	}

	public EnergyStorage setMaxReceive(int maxReceive)
	{
		this.maxReceive = maxReceive;
		return this;
	}

	public EnergyStorage setMaxExtract(int maxExtract)
	{
		this.maxExtract = maxExtract;
		return this;
	}

	public int getMaxReceive()
	{
		return maxReceive;
	}

	public int getMaxExtract()
	{
		return maxExtract;
	}

	public void setEnergyStored(int energy)
	{
		this.energy = Math.max(0, Math.min(capacity, energy));
	}

	public void modifyEnergyStored(int amount)
	{
		setEnergyStored(energy + amount);
	}

	@Override
	public int receiveEnergy(int maxReceive, boolean simulate)
	{
		int received = Math.max(0, Math.min(capacity - energy, Math.min(this.maxReceive, maxReceive)));
		if(!simulate)
			energy += received;
		return received;
	}

	@Override
	public int extractEnergy(int maxExtract, boolean simulate)
	{
		int extracted = Math.max(0, Math.min(energy, Math.min(this.maxExtract, maxExtract)));
		if(!simulate)
			energy -= extracted;
		return extracted;
	}

	@Override
	public int getEnergyStored()
	{
		return energy;
	}

	@Override
	public int getMaxEnergyStored()
	{
		return capacity;
	}
}
