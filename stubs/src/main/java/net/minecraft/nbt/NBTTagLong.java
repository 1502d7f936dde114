// Stand-in for Minecraft's NBTTagLong.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagLong extends NBTPrimitive
{
	private long data;

	public NBTTagLong(long data)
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
		return 4;
	}

	@Override
	public NBTTagLong func_74737_b()
	{
		return new NBTTagLong(data);
	}

	@Override
	public void write(DataOutput out) throws IOException
	{
		out.writeLong(data);
	}

	@Override
	public void read(DataInput in) throws IOException
	{
		data = in.readLong();
	}
}
