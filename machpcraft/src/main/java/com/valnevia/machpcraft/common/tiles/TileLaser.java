/*
 * Drains 20 energy per tick while the world check passes and enough is stored, from a 100000-unit
 * buffer that receiveEnergy fills, and sets isWorking for that tick. A looping sound plays at a
 * fixed interval while it runs. Only color and energy go to NBT, and isWorking is recomputed every
 * tick. Render bounds are infinite, so rendering is never culled by the block's own bounds.
 */
package com.valnevia.machpcraft.common.tiles;

import com.valnevia.hammercore.HammerCore;
import com.valnevia.machpcraft.energy.IPowerReceiver;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;

public class TileLaser extends CommonTileEntity_MPC implements IPowerReceiver {

	public int energyStored = 0;
	public static int CAPACITY = 100000;
	public int ticksSinceLoopSound = 0;
	public int color = 0xFFFFFF;
	public boolean isWorking;
	public double zeroStrenght = 3.2;
	public double strenghtDecreasedPerBlock = 0.1;
	
	@Override
	public void updateEntity() {
		// If either condition fails, isWorking clears and the sound counter resets, so the loop
		// sound timing restarts on the next activation.
		if(this.field_145850_b.func_175687_A(this.field_174879_c) > 0 && this.energyStored >= 20)
		{
			this.isWorking = true;
			energyStored -= 20;
			// The post-increment fires when the counter is 6, then resets it, so the sound plays
			// once every 7 working ticks.
			if(!this.field_145850_b.field_72995_K && ticksSinceLoopSound++ >= 6)
			{
				ticksSinceLoopSound = 0;
				HammerCore.renderProxy.playSoundAt(this.field_145850_b, "machpcraft2:laser_loop", this.field_174879_c, 0.4F, 0F, SoundCategory.BLOCKS);
			}
		}
		else
		{
			this.isWorking = false;
			ticksSinceLoopSound = 0;
		}
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		nbt.func_74768_a("LaserColor", color);
		nbt.func_74768_a("EnergyStored", energyStored);
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		color = nbt.func_74762_e("LaserColor");
		energyStored = nbt.func_74762_e("EnergyStored");
	}
	
	@Override
	public boolean canConnectEnergy(EnumFacing facing) {
		return true;
	}

	@Override
	public int getEnergyStored(EnumFacing facing) {
		return this.energyStored;
	}

	@Override
	public int getMaxEnergyStored(EnumFacing facing) {
		return CAPACITY;
	}

	@Override
	public int receiveEnergy(EnumFacing facing, int maxReceive, boolean simulate) {
		// Same clamp as the grinder: 99990 stored and 50 offered accepts 10.
		for(; maxReceive+energyStored > CAPACITY; maxReceive--);
		if(!simulate)
			energyStored += maxReceive;
		return maxReceive;
	}
	
	@Override
	public AxisAlignedBB getRenderBoundingBox()
	{
		return INFINITE_EXTENT_AABB;
	}
	
	public double func_145833_n()
	{
		return Double.MAX_VALUE;
	}
}
