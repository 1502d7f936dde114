// Stand-in for Minecraft's SPacketUpdateTileEntity.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

/**
 * Unlike Minecraft's packet, it cannot read, write or handle itself.
 */
public class SPacketUpdateTileEntity implements net.minecraft.network.Packet<Object>
{
	private BlockPos blockPos;
	private int metadata;
	private NBTTagCompound nbt;

	public SPacketUpdateTileEntity()
	{
	}

	public SPacketUpdateTileEntity(BlockPos pos, int metadata, NBTTagCompound nbt)
	{
		this.blockPos = pos;
		this.metadata = metadata;
		this.nbt = nbt;
	}

	public BlockPos func_179823_a()
	{
		return blockPos;
	}

	public int func_148853_f()
	{
		return metadata;
	}

	public NBTTagCompound func_148857_g()
	{
		return nbt;
	}
}
