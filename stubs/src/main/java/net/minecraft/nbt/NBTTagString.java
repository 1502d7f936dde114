// Stand-in for Minecraft's NBTTagString.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase
{
	private String data;

	public NBTTagString()
	{
		this("");
	}

	public NBTTagString(String data)
	{
		if(data == null)
			throw new NullPointerException("Null string not allowed");
		this.data = data;
	}

	public String func_150285_a_()
	{
		return data;
	}

	@Override
	public byte func_74732_a()
	{
		return 8;
	}

	@Override
	public NBTTagString func_74737_b()
	{
		return new NBTTagString(data);
	}

	@Override
	public void write(DataOutput out) throws IOException
	{
		out.writeUTF(data);
	}

	@Override
	public void read(DataInput in) throws IOException
	{
		data = in.readUTF();
	}

	@Override
	public String toString()
	{
		return "\"" + data.replace("\"", "\\\"") + "\"";
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagString && data.equals(((NBTTagString) o).data);
	}

	@Override
	public int hashCode()
	{
		return data.hashCode();
	}
}
