// Stand-in for Minecraft's RegistryDefaulted (a registry that answers a default object for unknown keys).
package net.minecraft.util.registry;

public class RegistryDefaulted<K, V> extends RegistrySimple<K, V>
{
	private final V defaultObject;

	public RegistryDefaulted(V defaultObject)
	{
		this.defaultObject = defaultObject;
	}

	@Override
	public V func_82594_a(K key)
	{
		V v = super.func_82594_a(key);
		return v == null ? defaultObject : v;
	}
}
