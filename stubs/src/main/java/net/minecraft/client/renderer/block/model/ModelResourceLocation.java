// Stand-in for Minecraft's ModelResourceLocation.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation
{
	private final String variant;

	public ModelResourceLocation(String location)
	{
		this(location.indexOf('#') < 0 ? location : location.substring(0, location.indexOf('#')), location.indexOf('#') < 0 ? "normal" : location.substring(location.indexOf('#') + 1));
	}

	public ModelResourceLocation(ResourceLocation location, String variant)
	{
		this(location.toString(), variant);
	}

	public ModelResourceLocation(String location, String variant)
	{
		super(location);
		this.variant = variant == null ? "normal" : variant.toLowerCase();
	}

	public String func_177518_c()
	{
		return variant;
	}

	@Override
	public String toString()
	{
		return super.toString() + "#" + variant;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ModelResourceLocation && super.equals(o) && variant.equals(((ModelResourceLocation) o).variant);
	}

	@Override
	public int hashCode()
	{
		return 31 * super.hashCode() + variant.hashCode();
	}
}
