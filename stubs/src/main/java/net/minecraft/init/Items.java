// Stand-in for Minecraft's Items (the vanilla items the mod reads, registered under their vanilla names).
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Items
{
	/**
	 * Tools in this stub are plain Items with a stack size of one and a harvest level but no
	 * durability, unlike Minecraft's iron tool classes.
	 */
	public static final Item field_151035_b = register("iron_pickaxe", "pickaxeIron", new Item().func_77625_d(1).setHarvestLevel("pickaxe", 2));
	public static final Item field_151036_c = register("iron_axe", "hatchetIron", new Item().func_77625_d(1).setHarvestLevel("axe", 2));
	public static final Item field_151037_a = register("iron_shovel", "shovelIron", new Item().func_77625_d(1).setHarvestLevel("shovel", 2));
	public static final Item field_151044_h = register("coal", "coal", new Item().func_77627_a(true));
	public static final Item field_151042_j = register("iron_ingot", "ingotIron", new Item());
	public static final Item field_151043_k = register("gold_ingot", "ingotGold", new Item());
	public static final Item field_151045_i = register("diamond", "diamond", new Item());
	public static final Item field_151100_aR = register("dye", "dyePowder", new Item().func_77627_a(true).func_77656_e(0));
	public static final Item field_151111_aL = register("compass", "compass", new Item());
	public static final Item field_151118_aC = register("brick", "brick", new Item());
	public static final Item field_151122_aG = register("book", "book", new Item());
	public static final Item field_151128_bU = register("quartz", "netherquartz", new Item());
	public static final Item field_151137_ax = register("redstone", "redstone", new Item());
	public static final Item field_151145_ak = register("flint", "flint", new Item());
	public static final Item field_151166_bC = register("emerald", "emerald", new Item());
	/**
	 * No stack limit is set here for the ender pearl or the buckets, unlike Minecraft, which caps
	 * pearls and empty buckets at 16 and filled buckets at one.
	 */
	public static final Item field_151079_bi = register("ender_pearl", "enderPearl", new Item());
	public static final Item field_151116_aA = register("leather", "leather", new Item());
	public static final Item field_151133_ar = register("bucket", "bucket", new Item());
	public static final Item field_151131_as = register("water_bucket", "bucketWater", new Item());
	public static final Item field_151129_at = register("lava_bucket", "bucketLava", new Item());

	private static Item register(String name, String unlocalized, Item item)
	{
		ResourceLocation key = new ResourceLocation("minecraft", name);
		item.func_77655_b(unlocalized).setRegistryName(key);
		Item.field_150901_e.func_82595_a(key, item);
		return item;
	}
}
