// Stand-in for Forge's Property.
package net.minecraftforge.common.config;

public class Property
{
	public enum Type
	{
		STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');

		public final char id;

		Type(char id)
		{
			this.id = id;
		}

		/**
		 * Any id without a match, such as the C and M ids Forge uses for its COLOR and MOD_ID
		 * types, falls back to STRING here, since this enum has only four types.
		 */
		public static Type byId(char id)
		{
			for(Type t : values())
				if(t.id == id)
					return t;
			return STRING;
		}
	}

	private final String name;
	private final Type type;
	private String value;
	private String defaultValue;
	private String comment = "";
	private boolean changed;

	public Property(String name, String value, Type type)
	{
		this.name = name;
		this.value = value;
		this.defaultValue = value;
		this.type = type;
	}

	public String getName()
	{
		return name;
	}

	public Type getType()
	{
		return type;
	}

	public String getString()
	{
		return value;
	}

	public String getDefault()
	{
		return defaultValue;
	}

	public void setDefaultValue(String def)
	{
		defaultValue = def;
	}

	public int getInt()
	{
		return getInt(0);
	}

	public int getInt(int fallback)
	{
		try
		{
			return Integer.parseInt(value.trim());
		}
		catch(NumberFormatException e)
		{
			return fallback;
		}
	}

	public boolean isIntValue()
	{
		try
		{
			Integer.parseInt(value.trim());
			return true;
		}
		catch(NumberFormatException e)
		{
			return false;
		}
	}

	public double getDouble()
	{
		return getDouble(0D);
	}

	public double getDouble(double fallback)
	{
		try
		{
			return Double.parseDouble(value.trim());
		}
		catch(NumberFormatException e)
		{
			return fallback;
		}
	}

	public boolean isDoubleValue()
	{
		try
		{
			Double.parseDouble(value.trim());
			return true;
		}
		catch(NumberFormatException e)
		{
			return false;
		}
	}

	public boolean getBoolean()
	{
		return Boolean.parseBoolean(value.trim());
	}

	public boolean getBoolean(boolean fallback)
	{
		return isBooleanValue() ? getBoolean() : fallback;
	}

	public boolean isBooleanValue()
	{
		String v = value.trim();
		return "true".equalsIgnoreCase(v) || "false".equalsIgnoreCase(v);
	}

	public String getComment()
	{
		return comment;
	}

	public void setComment(String comment)
	{
		this.comment = comment == null ? "" : comment;
	}

	/**
	 * Here the property counts as changed only when the new value differs from the old one,
	 * whereas Forge's setter marks it changed on every call.
	 */
	public void set(String value)
	{
		if(!value.equals(this.value))
			changed = true;
		this.value = value;
	}

	public void set(int value)
	{
		set(Integer.toString(value));
	}

	public void set(boolean value)
	{
		set(Boolean.toString(value));
	}

	public void set(double value)
	{
		set(Double.toString(value));
	}

	public boolean hasChanged()
	{
		return changed;
	}

	void resetChangedState()
	{
		changed = false;
	}
}
