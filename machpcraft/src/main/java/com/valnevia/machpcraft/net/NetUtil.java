/*
 * Netty ByteBuf helpers that packets use for block positions, NBT compounds and byte arrays. Each
 * read must come in the same order as its write, because the buffer holds no markers between
 * values.
 */
package com.valnevia.machpcraft.net;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;

/**
 * ByteBuf helpers for the packets.
 */
public class NetUtil
{
	/**
	 * Writes three ints, 12 bytes in all, in the order loadBlockPos passes them back to the
	 * BlockPos constructor.
	 */
	public static void writeBlockPos(BlockPos pos, ByteBuf buf)
	{
		buf.writeInt(pos.func_177958_n());
		buf.writeInt(pos.func_177956_o());
		buf.writeInt(pos.func_177952_p());
	}
	
	public static BlockPos loadBlockPos(ByteBuf buf)
	{
		int x = buf.readInt();
		int y = buf.readInt();
		int z = buf.readInt();
		return new BlockPos(x, y, z);
	}
	
	public static void writeCompound(ByteBuf buf, NBTTagCompound nbt)
	{
		ByteBufUtils.writeTag(buf, nbt);
	}
	
	public static NBTTagCompound readCompound(ByteBuf buf)
	{
		return ByteBufUtils.readTag(buf);
	}
	
	/**
	 * Length first, then the bytes; null is written as empty.
	 */
	public static void writeByteArray(byte[] data, ByteBuf buf)
	{
		if(data == null) data = new byte[0];
		buf.writeInt(data.length);
		buf.writeBytes(data);
	}
	
	public static byte[] readByteArray(ByteBuf buf)
	{
		// The int prefix gives the array size, so a negative prefix makes this allocation throw.
		byte[] data = new byte[buf.readInt()];
		buf.readBytes(data);
		return data;
	}
}
