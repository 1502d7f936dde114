// Stand-in for Minecraft's PropertyEnum.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T>
{
	private final ImmutableSet<T> allowedValues;
	private final Map<String, T> nameToValue = new HashMap<String, T>();

	protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowedValues)
	{
		super(name, valueClass);
		this.allowedValues = ImmutableSet.copyOf(allowedValues);
		for(T t : allowedValues)
		{
			String s = t.func_176610_l();
			if(nameToValue.containsKey(s))
				throw new IllegalArgumentException("Multiple values have the same name '" + s + "'");
			nameToValue.put(s, t);
		}
	}

	@Override
	public Collection<T> func_177700_c()
	{
		return allowedValues;
	}

	@Override
	public Optional<T> func_185929_b(String value)
	{
		return Optional.fromNullable(nameToValue.get(value));
	}

	@Override
	public String func_177702_a(T value)
	{
		return value.func_176610_l();
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o)
			return true;
		if(!(o instanceof PropertyEnum) || !super.equals(o))
			return false;
		PropertyEnum<?> p = (PropertyEnum<?>) o;
		return allowedValues.equals(p.allowedValues);
	}

	@Override
	public int hashCode()
	{
		return 31 * super.hashCode() + allowedValues.hashCode();
	}

	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz)
	{
		return func_177708_a(name, clazz, Predicates.<T>alwaysTrue());
	}

	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177708_a(String name, Class<T> clazz, Predicate<T> filter)
	{
		List<T> list = new ArrayList<T>();
		for(T t : clazz.getEnumConstants())
			if(filter.apply(t))
				list.add(t);
		return func_177707_a(name, clazz, list);
	}

	@SafeVarargs
	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177706_a(String name, Class<T> clazz, T... values)
	{
		return func_177707_a(name, clazz, Arrays.asList(values));
	}

	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177707_a(String name, Class<T> clazz, Collection<T> values)
	{
		return new PropertyEnum<T>(name, clazz, values);
	}
}
