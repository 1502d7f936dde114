// Stand-in for Minecraft's NBTTagFloat.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTPrimitive
{
	private float data;

	public NBTTagFloat(float data)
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
		return 5;
	}

	@Override
	public NBTTagFloat func_74737_b()
	{
		return new NBTTagFloat(data);
	}

	@Override
	public void write(DataOutput out) throws IOException
	{
		out.writeFloat(data);
	}

	@Override
	public void read(DataInput in) throws IOException
	{
		data = in.readFloat();
	}
}
