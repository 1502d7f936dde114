// Stand-in for Minecraft's FurnaceRecipes (filled with the vanilla entries the mod's jobs need).
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes
{
	private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
	private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<ItemStack, ItemStack>();
	private final Map<ItemStack, Float> experienceList = new LinkedHashMap<ItemStack, Float>();

	public static FurnaceRecipes func_77602_a()
	{
		return INSTANCE;
	}

	/**
	 * Registers only these four entries; vanilla registers every smeltable block and item.
	 */
	private FurnaceRecipes()
	{
		func_151393_a(Blocks.field_150366_p, new ItemStack(Items.field_151042_j), 0.7F);
		func_151393_a(Blocks.field_150352_o, new ItemStack(Items.field_151043_k), 1.0F);
		func_151393_a(Blocks.field_150347_e, new ItemStack(Blocks.field_150348_b), 0.1F);
		func_151393_a(Blocks.field_150354_m, new ItemStack(Blocks.field_150359_w), 0.1F);
	}

	public void func_151393_a(Block input, ItemStack output, float xp)
	{
		func_151396_a(Item.func_150898_a(input), output, xp);
	}

	public void func_151396_a(Item input, ItemStack output, float xp)
	{
		func_151394_a(new ItemStack(input, 1, 32767), output, xp);
	}

	public void func_151394_a(ItemStack input, ItemStack output, float xp)
	{
		smeltingList.put(input, output);
		experienceList.put(output, xp);
	}

	public ItemStack func_151395_a(ItemStack input)
	{
		for(Map.Entry<ItemStack, ItemStack> e : smeltingList.entrySet())
			if(matches(input, e.getKey()))
				return e.getValue();
		return null;
	}

	private static boolean matches(ItemStack given, ItemStack key)
	{
		return given != null && key.func_77973_b() == given.func_77973_b() && (key.func_77960_j() == 32767 || key.func_77960_j() == given.func_77960_j());
	}

	public Map<ItemStack, ItemStack> func_77599_b()
	{
		return smeltingList;
	}

	public float func_151398_b(ItemStack output)
	{
		for(Map.Entry<ItemStack, Float> e : experienceList.entrySet())
			if(matches(output, e.getKey()))
				return e.getValue();
		return 0.0F;
	}
}
