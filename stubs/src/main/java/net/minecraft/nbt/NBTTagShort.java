// Stand-in for Minecraft's NBTTagShort.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagShort extends NBTPrimitive
{
	private short data;

	public NBTTagShort(short data)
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
		return 2;
	}

	@Override
	public NBTTagShort func_74737_b()
	{
		return new NBTTagShort(data);
	}

	@Override
	public void write(DataOutput out) throws IOException
	{
		out.writeShort(data);
	}

	@Override
	public void read(DataInput in) throws IOException
	{
		data = in.readShort();
	}
}
