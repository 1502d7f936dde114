// Stand-in for Minecraft's NBTTagInt.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTPrimitive
{
	private int data;

	public NBTTagInt(int data)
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
		return 3;
	}

	@Override
	public NBTTagInt func_74737_b()
	{
		return new NBTTagInt(data);
	}

	@Override
	public void write(DataOutput out) throws IOException
	{
		out.writeInt(data);
	}

	@Override
	public void read(DataInput in) throws IOException
	{
		data = in.readInt();
	}
}
