// Stand-in for Minecraft's RegistryNamespaced (objects by name and by numeric id).
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegistryNamespaced<K, V> extends RegistrySimple<K, V>
{
	private final Map<V, K> names = new HashMap<V, K>();
	private final Map<V, Integer> ids = new HashMap<V, Integer>();
	private final List<V> byId = new ArrayList<V>();

	public void func_177775_a(int id, K key, V value)
	{
		while(byId.size() <= id)
			byId.add(null);
		byId.set(id, value);
		ids.put(value, id);
		func_82595_a(key, value);
	}


	@Override
	public void func_82595_a(K key, V value)
	{
		super.func_82595_a(key, value);
		names.put(value, key);
		if(!ids.containsKey(value))
		{
			// Unlike Minecraft, a key added without an id also gets the next index here, the
			// current list size.
			ids.put(value, byId.size());
			byId.add(value);
		}
	}

	public K func_177774_c(V value)
	{
		return names.get(value);
	}

	public int func_148757_b(V value)
	{
		Integer id = ids.get(value);
		return id == null ? -1 : id;
	}

	public V func_148754_a(int id)
	{
		return id >= 0 && id < byId.size() ? byId.get(id) : null;
	}
}
