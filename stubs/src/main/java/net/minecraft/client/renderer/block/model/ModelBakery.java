// Stand-in for Minecraft's ModelBakery.
package net.minecraft.client.renderer.block.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelBakery
{
	private static final Map<Item, List<ResourceLocation>> variants = new HashMap<Item, List<ResourceLocation>>();

	public static void registerItemVariants(Item item, ResourceLocation... names)
	{
		List<ResourceLocation> list = variants.get(item);
		if(list == null) variants.put(item, list = new ArrayList<ResourceLocation>());
		list.addAll(Arrays.asList(names));
	}

	public static List<ResourceLocation> getItemVariants(Item item)
	{
		List<ResourceLocation> list = variants.get(item);
		return list == null ? new ArrayList<ResourceLocation>() : list;
	}
}
