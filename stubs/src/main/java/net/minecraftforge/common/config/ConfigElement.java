// Stand-in for Forge's ConfigElement.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement implements net.minecraftforge.fml.client.config.IConfigElement
{
	private final ConfigCategory category;
	private final Property property;

	public ConfigElement(ConfigCategory category)
	{
		this.category = category;
		this.property = null;
	}

	public ConfigElement(Property property)
	{
		this.category = null;
		this.property = property;
	}

	@Override
	public boolean isProperty()
	{
		return property != null;
	}

	@Override
	public String getName()
	{
		// Only properties become children; Forge also lists subcategories and returns null, not
		// empty, for a property.
		return property != null ? property.getName() : category.getName();
	}

	@Override
	public String getComment()
	{
		return property != null ? property.getComment() : category.getComment();
	}

	@Override
	public List<IConfigElement> getChildElements()
	{
		List<IConfigElement> out = new ArrayList<IConfigElement>();
		if(category != null)
			for(Property p : category.getOrderedValues())
				out.add(new ConfigElement(p));
		return out;
	}

	public ConfigCategory getCategory()
	{
		return category;
	}

	public Property getProperty()
	{
		return property;
	}
}
