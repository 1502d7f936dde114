// Stand-in for Minecraft's NBTTagByte.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTPrimitive
{
	private byte data;

	public NBTTagByte(byte data)
	{
		this.data = data;
	}

	@Override
	public Number number()
	{
		return data;
	}

	@Override
	public byte func_74732_a()
	{
		return 1;
	}

	@Override
	public NBTTagByte func_74737_b()
	{
		return new NBTTagByte(data);
	}

	@Override
	public void write(DataOutput out) throws IOException
	{
		out.writeByte(data);
	}

	@Override
	public void read(DataInput in) throws IOException
	{
		data = in.readByte();
	}
}
