// Stand-in for Forge's ByteBufUtils.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.nio.charset.Charset;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils
{
	private static final Charset UTF8 = Charset.forName("UTF-8");

	/**
	 * maxSize is ignored, where Forge rejects a value needing more than maxSize bytes.
	 */
	public static void writeVarInt(ByteBuf to, int value, int maxSize)
	{
		writeVarInt(to, value);
	}

	public static void writeVarInt(ByteBuf to, int value)
	{
		while((value & ~0x7F) != 0)
		{
			to.writeByte((value & 0x7F) | 0x80);
			value >>>= 7;
		}
		to.writeByte(value);
	}

	/**
	 * maxSize is ignored and up to five bytes are read; Forge throws once more than maxSize bytes
	 * are read.
	 */
	public static int readVarInt(ByteBuf buf, int maxSize)
	{
		return readVarInt(buf);
	}

	public static int readVarInt(ByteBuf buf)
	{
		int value = 0;
		for(int shift = 0; shift < 35; shift += 7)
		{
			byte b = buf.readByte();
			value |= (b & 0x7F) << shift;
			if((b & 0x80) == 0)
				return value;
		}
		throw new IllegalArgumentException("Varint too long");
	}

	public static void writeUTF8String(ByteBuf to, String string)
	{
		byte[] bytes = string.getBytes(UTF8);
		writeVarInt(to, bytes.length);
		to.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from)
	{
		int len = readVarInt(from);
		byte[] bytes = new byte[len];
		from.readBytes(bytes);
		return new String(bytes, UTF8);
	}

	public static void writeTag(ByteBuf to, NBTTagCompound tag)
	{
		if(tag == null)
		{
			to.writeInt(-1);
			return;
		}
		byte[] bytes = CompressedStreamTools.toBytes(tag);
		to.writeInt(bytes.length);
		to.writeBytes(bytes);
	}

	public static NBTTagCompound readTag(ByteBuf from)
	{
		int len = from.readInt();
		if(len < 0)
			return null;
		byte[] bytes = new byte[len];
		from.readBytes(bytes);
		try
		{
			return CompressedStreamTools.fromBytes(bytes);
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void writeItemStack(ByteBuf to, ItemStack stack)
	{
		writeTag(to, stack == null ? null : stack.func_77955_b(new NBTTagCompound()));
	}

	public static ItemStack readItemStack(ByteBuf from)
	{
		NBTTagCompound tag = readTag(from);
		return tag == null ? null : ItemStack.func_77949_a(tag);
	}
}
