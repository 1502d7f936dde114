// Stand-in for Minecraft's StatBase.
package net.minecraft.stats;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.text.ITextComponent;

public class StatBase
{
	/**
	 * Unlike Minecraft, which registers stats in StatList, registration here only fills this map.
	 */
	public static final Map<String, StatBase> REGISTERED = new LinkedHashMap<String, StatBase>();

	public final String field_75975_e;
	private final ITextComponent name;
	public boolean field_75972_f;

	public StatBase(String id, ITextComponent name)
	{
		this.field_75975_e = id;
		this.name = name;
	}

	public StatBase func_75966_h()
	{
		field_75972_f = true;
		return this;
	}

	public StatBase func_75971_g()
	{
		if(REGISTERED.containsKey(field_75975_e))
			throw new RuntimeException("Duplicate stat id: \"" + field_75975_e + "\"");
		REGISTERED.put(field_75975_e, this);
		return this;
	}

	public ITextComponent func_150951_e()
	{
		return name;
	}

	public boolean func_75967_d()
	{
		return false;
	}

	@Override
	public String toString()
	{
		return "Stat{id=" + field_75975_e + ", name=" + name + "}";
	}
}
