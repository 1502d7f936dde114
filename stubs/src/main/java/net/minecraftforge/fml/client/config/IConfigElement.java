// Stand-in for Forge's IConfigElement.
package net.minecraftforge.fml.client.config;

import java.util.List;

public interface IConfigElement
{
	boolean isProperty();

	String getName();

	String getComment();

	List<IConfigElement> getChildElements();
}
