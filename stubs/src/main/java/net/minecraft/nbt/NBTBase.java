// Stand-in for Minecraft's NBTBase.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase
{
	public abstract byte func_74732_a();

	public abstract NBTBase func_74737_b();

	public abstract void write(DataOutput out) throws IOException;

	public abstract void read(DataInput in) throws IOException;

	/**
	 * Throws on id 0 or an unknown id; Minecraft gives an end tag for 0 and null otherwise.
	 */
	public static NBTBase create(byte id)
	{
		switch(id)
		{
			case 1: return new NBTTagByte((byte) 0);
			case 2: return new NBTTagShort((short) 0);
			case 3: return new NBTTagInt(0);
			case 4: return new NBTTagLong(0L);
			case 5: return new NBTTagFloat(0F);
			case 6: return new NBTTagDouble(0D);
			case 7: return new NBTTagByteArray(new byte[0]);
			case 8: return new NBTTagString("");
			case 9: return new NBTTagList();
			case 10: return new NBTTagCompound();
			case 11: return new NBTTagIntArray(new int[0]);
			default: throw new IllegalArgumentException("Unknown NBT type " + id);
		}
	}
}
