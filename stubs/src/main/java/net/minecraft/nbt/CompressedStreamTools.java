// Stand-in for Minecraft's CompressedStreamTools (uncompressed binary form of a compound).
package net.minecraft.nbt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;

public class CompressedStreamTools
{
	public static void write(NBTTagCompound tag, DataOutput out) throws IOException
	{
		out.writeByte(10);
		out.writeUTF("");
		tag.write(out);
	}

	public static NBTTagCompound read(DataInput in) throws IOException
	{
		NBTTagCompound tag = new NBTTagCompound();
		if(in.readByte() != 10)
			throw new IOException("Root tag must be a compound");
		in.readUTF();
		tag.read(in);
		return tag;
	}

	/**
	 * Not in Minecraft's class: writes the root compound into memory, rethrowing I/O errors
	 * unchecked.
	 */
	public static byte[] toBytes(NBTTagCompound tag)
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			write(tag, new DataOutputStream(bytes));
			return bytes.toByteArray();
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public static NBTTagCompound fromBytes(byte[] data) throws IOException
	{
		return read(new DataInputStream(new ByteArrayInputStream(data)));
	}
}
