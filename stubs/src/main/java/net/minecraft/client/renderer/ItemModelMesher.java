// Stand-in for Minecraft's ItemModelMesher.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ItemModelMesher
{
	private final Map<Item, Map<Integer, ModelResourceLocation>> locations = new HashMap<Item, Map<Integer, ModelResourceLocation>>();

	/**
	 * This only records the location, while Minecraft's mesher also fetches the baked model for it
	 * from its model manager.
	 */
	public void func_178086_a(Item item, int meta, ModelResourceLocation location)
	{
		Map<Integer, ModelResourceLocation> byMeta = locations.get(item);
		if(byMeta == null) locations.put(item, byMeta = new HashMap<Integer, ModelResourceLocation>());
		byMeta.put(meta, location);
	}

	public ModelResourceLocation getLocation(Item item, int meta)
	{
		Map<Integer, ModelResourceLocation> byMeta = locations.get(item);
		return byMeta == null ? null : byMeta.get(meta);
	}

	public Map<Item, Map<Integer, ModelResourceLocation>> getLocations()
	{
		return locations;
	}
}
