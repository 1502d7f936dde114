// Stand-in for Minecraft's NBTTagCompound.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public class NBTTagCompound extends NBTBase
{
	/**
	 * Keys stay sorted, so key sets, text and written bytes all come in key order; Minecraft's
	 * compound keeps its tags in a HashMap, whose order is not sorted.
	 */
	private Map<String, NBTBase> tags = new TreeMap<String, NBTBase>();

	public Set<String> func_150296_c()
	{
		return tags.keySet();
	}

	public int func_186856_d()
	{
		return tags.size();
	}

	public boolean func_82582_d()
	{
		return tags.isEmpty();
	}

	public void func_74782_a(String key, NBTBase value)
	{
		tags.put(key, value);
	}

	public void func_74774_a(String key, byte value)
	{
		tags.put(key, new NBTTagByte(value));
	}

	public void func_74777_a(String key, short value)
	{
		tags.put(key, new NBTTagShort(value));
	}

	public void func_74768_a(String key, int value)
	{
		tags.put(key, new NBTTagInt(value));
	}

	public void func_74772_a(String key, long value)
	{
		tags.put(key, new NBTTagLong(value));
	}

	public void func_74776_a(String key, float value)
	{
		tags.put(key, new NBTTagFloat(value));
	}

	public void func_74780_a(String key, double value)
	{
		tags.put(key, new NBTTagDouble(value));
	}

	public void func_74778_a(String key, String value)
	{
		tags.put(key, new NBTTagString(value));
	}

	public void func_74773_a(String key, byte[] value)
	{
		tags.put(key, new NBTTagByteArray(value));
	}

	public void func_74783_a(String key, int[] value)
	{
		tags.put(key, new NBTTagIntArray(value));
	}

	public void func_74757_a(String key, boolean value)
	{
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	public void func_186854_a(String key, UUID value)
	{
		func_74772_a(key + "Most", value.getMostSignificantBits());
		func_74772_a(key + "Least", value.getLeastSignificantBits());
	}

	public UUID func_186857_a(String key)
	{
		return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
	}

	public boolean func_186855_b(String key)
	{
		return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99);
	}

	public NBTBase func_74781_a(String key)
	{
		return tags.get(key);
	}

	public byte func_150299_b(String key)
	{
		NBTBase tag = tags.get(key);
		return tag == null ? 0 : tag.func_74732_a();
	}

	public boolean func_74764_b(String key)
	{
		return tags.containsKey(key);
	}

	public boolean func_150297_b(String key, int type)
	{
		int id = func_150299_b(key);
		if(id == type)
			return true;
		return type == 99 && id >= 1 && id <= 6;
	}

	private NBTPrimitive number(String key)
	{
		NBTBase tag = tags.get(key);
		return tag instanceof NBTPrimitive ? (NBTPrimitive) tag : null;
	}

	public byte func_74771_c(String key)
	{
		NBTPrimitive p = number(key);
		return p == null ? 0 : p.func_150290_f();
	}

	public short func_74765_d(String key)
	{
		NBTPrimitive p = number(key);
		return p == null ? 0 : p.func_150289_e();
	}

	public int func_74762_e(String key)
	{
		NBTPrimitive p = number(key);
		return p == null ? 0 : p.func_150287_d();
	}

	public long func_74763_f(String key)
	{
		NBTPrimitive p = number(key);
		return p == null ? 0L : p.func_150291_c();
	}

	public float func_74760_g(String key)
	{
		NBTPrimitive p = number(key);
		return p == null ? 0F : p.func_150288_h();
	}

	public double func_74769_h(String key)
	{
		NBTPrimitive p = number(key);
		return p == null ? 0D : p.func_150286_g();
	}

	public String func_74779_i(String key)
	{
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
	}

	public byte[] func_74770_j(String key)
	{
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagByteArray ? ((NBTTagByteArray) tag).func_150292_c() : new byte[0];
	}

	public int[] func_74759_k(String key)
	{
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagIntArray ? ((NBTTagIntArray) tag).func_150302_c() : new int[0];
	}

	public NBTTagCompound func_74775_l(String key)
	{
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	public NBTTagList func_150295_c(String key, int type)
	{
		NBTBase tag = tags.get(key);
		if(tag instanceof NBTTagList)
		{
			NBTTagList list = (NBTTagList) tag;
			if(list.func_74745_c() == 0 || list.func_150303_d() == type)
				return list;
		}
		return new NBTTagList();
	}

	public boolean func_74767_n(String key)
	{
		return func_74771_c(key) != 0;
	}

	public void func_82580_o(String key)
	{
		tags.remove(key);
	}

	public void func_179237_a(NBTTagCompound other)
	{
		for(Map.Entry<String, NBTBase> e : other.tags.entrySet())
		{
			NBTBase tag = e.getValue();
			if(tag instanceof NBTTagCompound && tags.get(e.getKey()) instanceof NBTTagCompound)
				((NBTTagCompound) tags.get(e.getKey())).func_179237_a((NBTTagCompound) tag);
			else
				tags.put(e.getKey(), tag.func_74737_b());
		}
	}

	@Override
	public byte func_74732_a()
	{
		return 10;
	}

	@Override
	public NBTTagCompound func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for(Map.Entry<String, NBTBase> e : tags.entrySet())
			copy.tags.put(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	@Override
	public void write(DataOutput out) throws IOException
	{
		for(Map.Entry<String, NBTBase> e : tags.entrySet())
		{
			out.writeByte(e.getValue().func_74732_a());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(0);
	}

	/**
	 * Nesting has no limit here; Minecraft's read throws once compounds or lists nest deeper than
	 * 512 levels.
	 */
	@Override
	public void read(DataInput in) throws IOException
	{
		tags.clear();
		byte id;
		while((id = in.readByte()) != 0)
		{
			String key = in.readUTF();
			NBTBase tag = NBTBase.create(id);
			tag.read(in);
			tags.put(key, tag);
		}
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("{");
		for(Map.Entry<String, NBTBase> e : tags.entrySet())
		{
			if(sb.length() > 1)
				sb.append(',');
			sb.append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagCompound && tags.equals(((NBTTagCompound) o).tags);
	}

	@Override
	public int hashCode()
	{
		return tags.hashCode();
	}
}
