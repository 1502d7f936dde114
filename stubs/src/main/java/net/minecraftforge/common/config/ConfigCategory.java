// Stand-in for Forge's ConfigCategory.
package net.minecraftforge.common.config;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ConfigCategory
{
	private final String name;
	private String comment = "";
	private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

	public ConfigCategory(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * This gives the bare name, since categories here have no parent, whereas Forge joins the
	 * parent names with dots.
	 */
	public String getQualifiedName()
	{
		return name;
	}

	public String getComment()
	{
		return comment;
	}

	public void setComment(String comment)
	{
		this.comment = comment == null ? "" : comment;
	}

	public boolean containsKey(String key)
	{
		return properties.containsKey(key);
	}

	public Property get(String key)
	{
		return properties.get(key);
	}

	public void put(String key, Property property)
	{
		properties.put(key, property);
	}

	public Property remove(String key)
	{
		return properties.remove(key);
	}

	public Set<String> keySet()
	{
		return Collections.unmodifiableSet(properties.keySet());
	}

	public Map<String, Property> getValues()
	{
		return Collections.unmodifiableMap(properties);
	}

	public Property[] getOrderedValues()
	{
		return properties.values().toArray(new Property[properties.size()]);
	}

	public int size()
	{
		return properties.size();
	}

	public boolean isEmpty()
	{
		return properties.isEmpty();
	}

	public boolean hasChanged()
	{
		for(Property p : properties.values())
			if(p.hasChanged())
				return true;
		return false;
	}

	void resetChangedState()
	{
		for(Property p : properties.values())
			p.resetChangedState();
	}
}
