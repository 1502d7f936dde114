// Small working replacement for HammerCore's ArrayEntry.
package com.valnevia.hammercore.common.utils;

import java.util.Map;
import java.util.Objects;

public class ArrayEntry<K, V> implements Map.Entry<K, V>
{
	private final K key;
	private V value;

	public ArrayEntry(K key, V value)
	{
		this.key = key;
		this.value = value;
	}

	@Override
	public K getKey()
	{
		return key;
	}

	@Override
	public V getValue()
	{
		return value;
	}

	@Override
	public V setValue(V value)
	{
		V old = this.value;
		this.value = value;
		return old;
	}

	@Override
	public boolean equals(Object o)
	{
		if(!(o instanceof Map.Entry))
			return false;
		Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
		return Objects.equals(key, e.getKey()) && Objects.equals(value, e.getValue());
	}

	@Override
	public int hashCode()
	{
		return Objects.hashCode(key) ^ Objects.hashCode(value);
	}

	@Override
	public String toString()
	{
		return key + "=" + value;
	}
}
