// Stand-in for Minecraft's CraftingManager (an empty recipe list the mod adds to).
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager
{
	private static final CraftingManager INSTANCE = new CraftingManager();
	/**
	 * Starts empty, unlike vanilla, which registers every built-in recipe.
	 */
	private final List<IRecipe> recipes = new ArrayList<IRecipe>();

	public static CraftingManager func_77594_a()
	{
		return INSTANCE;
	}

	public void func_180302_a(IRecipe recipe)
	{
		recipes.add(recipe);
	}

	public List<IRecipe> func_77592_b()
	{
		return recipes;
	}

	public ItemStack func_82787_a(InventoryCrafting inv, World world)
	{
		for(IRecipe recipe : recipes)
			if(recipe.func_77569_a(inv, world))
				return recipe.func_77572_b(inv);
		return null;
	}

	public ItemStack[] func_180303_b(InventoryCrafting inv, World world)
	{
		for(IRecipe recipe : recipes)
			if(recipe.func_77569_a(inv, world))
				return recipe.func_179532_b(inv);
		ItemStack[] left = new ItemStack[inv.func_70302_i_()];
		for(int i = 0; i < left.length; ++i)
			left[i] = inv.func_70301_a(i);
		return left;
	}
}
