// Stand-in for Minecraft's NBTTagIntArray.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagIntArray extends NBTBase
{
	private int[] data;

	public NBTTagIntArray(int[] data)
	{
		this.data = data;
	}

	public int[] func_150302_c()
	{
		return data;
	}

	@Override
	public byte func_74732_a()
	{
		return 11;
	}

	@Override
	public NBTTagIntArray func_74737_b()
	{
		return new NBTTagIntArray(data.clone());
	}

	@Override
	public void write(DataOutput out) throws IOException
	{
		out.writeInt(data.length);
		for(int i : data)
			out.writeInt(i);
	}

	@Override
	public void read(DataInput in) throws IOException
	{
		data = new int[in.readInt()];
		for(int i = 0; i < data.length; ++i)
			data[i] = in.readInt();
	}

	@Override
	public String toString()
	{
		// Prints like Arrays.toString, e.g. [1, 2]; Minecraft's class joins values with bare
		// commas.
		return Arrays.toString(data);
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagIntArray && Arrays.equals(data, ((NBTTagIntArray) o).data);
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(data);
	}
}
