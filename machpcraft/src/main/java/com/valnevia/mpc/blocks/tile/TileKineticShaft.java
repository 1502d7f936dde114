/*
 * Holds the rotation state of a kinetic shaft, which passes rotation only along its own axis. Each
 * call records the step and two timestamps, and only the angle is written to NBT.
 */
package com.valnevia.mpc.blocks.tile;

import com.valnevia.hammercore.tile.TileSyncable;
import com.valnevia.mpc.api.tile.IStraightKineticTransporter;
import com.valnevia.mpc.blocks.BlockKineticShaft;
import com.valnevia.mpc.init.ModBlocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

public class TileKineticShaft extends TileSyncable implements IStraightKineticTransporter
{
	public double rotation = 0;
	public double rotationStep = 0;
	public double _client_rotation = 0;
	public long _client_frame_1, _client_frame_2;
	
	@Override
	public double getWeightInKilograms()
	{
		return 1.25;
	}

	@Override
	public boolean canTransport(IBlockState state, EnumFacing in)
	{
		// Both the block and the axis must match, so a shaft whose DIR is X transports input from
		// EAST or WEST only.
		return state.func_177230_c() == ModBlocks.KINETIC_SHAFT && in.func_176740_k() == state.func_177229_b(BlockKineticShaft.DIR);
	}

	@Override
	public void rotate(double deg)
	{
		// The step is the gain since the last call and is never negative: rotation 100 followed by
		// deg 130 gives a step of 30. The stored angle wraps at 3600.
		rotationStep = Math.max(deg - rotation, 0);
		rotation = deg;
		rotation %= 3600d;
		
		_client_frame_1 = System.currentTimeMillis();
		_client_frame_2 = _client_frame_1 + 50L;
	}
	
	@Override
	public void writeNBT(NBTTagCompound nbt)
	{
		nbt.func_74780_a("rotation", rotation);
	}
	
	@Override
	public void readNBT(NBTTagCompound nbt)
	{
		rotation = nbt.func_74769_h("rotation");
	}
	
	@Override
	public boolean canRenderBreaking()
	{
		return true;
	}
}
