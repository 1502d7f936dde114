// Stand-in for Minecraft's NBTTagList.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
	private List<NBTBase> tags = new ArrayList<NBTBase>();
	private byte tagType = 0;

	/**
	 * Rejected tags are dropped silently; Minecraft logs a warning for each.
	 */
	public void func_74742_a(NBTBase tag)
	{
		if(tag.func_74732_a() == 0)
			return;
		if(tagType == 0)
			tagType = tag.func_74732_a();
		else if(tagType != tag.func_74732_a())
			return;
		tags.add(tag);
	}

	/**
	 * Stores any tag type and throws on a bad index; Minecraft warns and leaves the list
	 * unchanged.
	 */
	public void func_150304_a(int index, NBTBase tag)
	{
		tags.set(index, tag);
	}

	public NBTBase func_74744_a(int index)
	{
		return tags.remove(index);
	}

	public NBTBase func_179238_g(int index)
	{
		return index >= 0 && index < tags.size() ? tags.get(index) : null;
	}

	public NBTTagCompound func_150305_b(int index)
	{
		NBTBase tag = func_179238_g(index);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	public String func_150307_f(int index)
	{
		NBTBase tag = func_179238_g(index);
		return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
	}

	public int func_74745_c()
	{
		return tags.size();
	}

	public boolean func_82582_d()
	{
		return tags.isEmpty();
	}

	public int func_150303_d()
	{
		return tagType;
	}

	@Override
	public byte func_74732_a()
	{
		return 9;
	}

	@Override
	public NBTTagList func_74737_b()
	{
		NBTTagList copy = new NBTTagList();
		copy.tagType = tagType;
		for(NBTBase tag : tags)
			copy.tags.add(tag.func_74737_b());
		return copy;
	}

	@Override
	public void write(DataOutput out) throws IOException
	{
		out.writeByte(tags.isEmpty() ? 0 : tagType);
		out.writeInt(tags.size());
		for(NBTBase tag : tags)
			tag.write(out);
	}

	/**
	 * No nesting limit here, unlike Minecraft's cap of 512 levels.
	 */
	@Override
	public void read(DataInput in) throws IOException
	{
		tagType = in.readByte();
		int n = in.readInt();
		tags = new ArrayList<NBTBase>();
		for(int i = 0; i < n; ++i)
		{
			NBTBase tag = NBTBase.create(tagType);
			tag.read(in);
			tags.add(tag);
		}
	}

	@Override
	public String toString()
	{
		return tags.toString();
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagList && tags.equals(((NBTTagList) o).tags);
	}

	@Override
	public int hashCode()
	{
		return tags.hashCode();
	}
}
