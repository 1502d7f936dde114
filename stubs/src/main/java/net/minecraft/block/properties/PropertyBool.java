// Stand-in for Minecraft's PropertyBool.
package net.minecraft.block.properties;

import java.util.Collection;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

public class PropertyBool extends PropertyHelper<Boolean>
{
	private final ImmutableSet<Boolean> allowedValues = ImmutableSet.of(Boolean.TRUE, Boolean.FALSE);

	protected PropertyBool(String name)
	{
		super(name, Boolean.class);
	}

	@Override
	public Collection<Boolean> func_177700_c()
	{
		return allowedValues;
	}

	@Override
	public Optional<Boolean> func_185929_b(String value)
	{
		if("true".equals(value) || "false".equals(value))
			return Optional.of(Boolean.valueOf(value));
		return Optional.<Boolean>absent();
	}

	@Override
	public String func_177702_a(Boolean value)
	{
		return value.toString();
	}

	public static PropertyBool func_177716_a(String name)
	{
		return new PropertyBool(name);
	}
}
