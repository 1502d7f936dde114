// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation>
{
	protected final String field_110626_a;
	protected final String field_110625_b;

	public ResourceLocation(String location)
	{
		this(domainOf(location), pathOf(location));
	}

	public ResourceLocation(String domain, String path)
	{
		this.field_110626_a = (domain == null || domain.isEmpty() ? "minecraft" : domain).toLowerCase();
		this.field_110625_b = path.toLowerCase();
	}

	private static String domainOf(String location)
	{
		int i = location.indexOf(':');
		// Minecraft needs ':' past index 1 for a domain, so "a:b" gets domain minecraft there.
		return i > 0 ? location.substring(0, i) : "minecraft";
	}

	private static String pathOf(String location)
	{
		int i = location.indexOf(':');
		return i >= 0 ? location.substring(i + 1) : location;
	}

	public String func_110624_b()
	{
		return field_110626_a;
	}

	public String func_110623_a()
	{
		return field_110625_b;
	}

	public String getResourceDomain()
	{
		return field_110626_a;
	}

	public String getResourcePath()
	{
		return field_110625_b;
	}

	@Override
	public String toString()
	{
		return field_110626_a + ":" + field_110625_b;
	}

	@Override
	public boolean equals(Object o)
	{
		if(!(o instanceof ResourceLocation))
			return false;
		ResourceLocation r = (ResourceLocation) o;
		return field_110626_a.equals(r.field_110626_a) && field_110625_b.equals(r.field_110625_b);
	}

	@Override
	public int hashCode()
	{
		return 31 * field_110626_a.hashCode() + field_110625_b.hashCode();
	}

	@Override
	public int compareTo(ResourceLocation o)
	{
		// Minecraft compares domain, then path; joined strings can order differently.
		return toString().compareTo(o.toString());
	}
}
