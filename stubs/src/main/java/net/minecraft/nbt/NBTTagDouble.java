// Stand-in for Minecraft's NBTTagDouble.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagDouble extends NBTPrimitive
{
	private double data;

	public NBTTagDouble(double data)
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
		return 6;
	}

	@Override
	public NBTTagDouble func_74737_b()
	{
		return new NBTTagDouble(data);
	}

	@Override
	public void write(DataOutput out) throws IOException
	{
		out.writeDouble(data);
	}

	@Override
	public void read(DataInput in) throws IOException
	{
		data = in.readDouble();
	}
}
