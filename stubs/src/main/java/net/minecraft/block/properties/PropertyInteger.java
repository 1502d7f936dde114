// Stand-in for Minecraft's PropertyInteger.
package net.minecraft.block.properties;

import java.util.Collection;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

public class PropertyInteger extends PropertyHelper<Integer>
{
	private final ImmutableSet<Integer> allowedValues;

	protected PropertyInteger(String name, int min, int max)
	{
		super(name, Integer.class);
		if(min < 0 || max <= min)
			throw new IllegalArgumentException("Bad range for " + name + ": " + min + ".." + max);
		ImmutableSet.Builder<Integer> b = ImmutableSet.builder();
		for(int i = min; i <= max; i++)
			b.add(i);
		allowedValues = b.build();
	}

	@Override
	public Collection<Integer> func_177700_c()
	{
		return allowedValues;
	}

	@Override
	public Optional<Integer> func_185929_b(String value)
	{
		try
		{
			Integer i = Integer.valueOf(value);
			return allowedValues.contains(i) ? Optional.of(i) : Optional.<Integer>absent();
		}
		catch(NumberFormatException e)
		{
			return Optional.<Integer>absent();
		}
	}

	@Override
	public String func_177702_a(Integer value)
	{
		return value.toString();
	}

	public static PropertyInteger func_177719_a(String name, int min, int max)
	{
		return new PropertyInteger(name, min, max);
	}
}
