/*
 * Static registry of grinder recipes keyed by a string built from the input's item name, damage
 * and NBT. addRecipe stores a GrindingData under that key. getOutput rebuilds the same key from a
 * stack and looks it up exactly.
 */
package com.valnevia.machpcraft.api.crafting.grinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

/** Manages the items to return from grinding any type of materials **/
public class GrinderManager
{
	/**
	 * Key format is "<registry name>#<damage>$<nbt>". An untagged stack with damage 2 gives
	 * "...#2$null", because string concatenation renders a null tag as "null".
	 */
	private static Map<String, GrindingData> recipes = new HashMap<String, GrindingData>();
	private static Function<GrindingData> callback = null;
	
	public static void addRecipe(ItemStack in, ItemStack out)
	{
		if(in != null && out != null && in.func_77973_b() != null)
		{
			GrindingData output = new GrindingData(in, out);
			// A later recipe with the same key replaces the earlier one. Stack size is not part of
			// the key.
			recipes.put(in.func_77973_b().getRegistryName() + "#" + in.func_77952_i() + "$" + in.func_77978_p(), output);
			if(callback != null) callback.apply(output);
		}
	}
	
	public static GrindingData getOutput(ItemStack in)
	{
		if(in != null && in.func_77973_b() != null)
		{
			// Exact match only: no metadata wildcard, and the NBT must have the same string form.
			return recipes.get(in.func_77973_b().getRegistryName() + "#" + in.func_77952_i() + "$" + in.func_77978_p());
		}
		
		return null;
	}
	
	public static List<GrindingData> getAllRecipes()
	{
		// A copy, unlike recipesMap, which returns the live map.
		return new ArrayList<GrindingData>(recipes.values());
	}
	
	public static Map<String, GrindingData> recipesMap()
	{
		return recipes;
	}
	
	/** Grinder recipe data **/
	public static class GrindingData
	{
		public final int stackSizeAtLeast;
		public final ItemStack out, in;
		
		public GrindingData(ItemStack inputStack, ItemStack outputStack)
		{
			// The input stack's size at registration, kept because the lookup key ignores count.
			this.stackSizeAtLeast = inputStack.field_77994_a;
			this.in = inputStack;
			this.out = outputStack;
		}
		
		@Override
		public String toString()
		{
			return "GrindingData@{in=" + GrinderManager.toString(in) + ",out=" + GrinderManager.toString(out) + "}";
		}
	}
	
	public interface Function<T>
	{
		void apply(T data);
	}
	
	/** Gets a readable identifier of the specified itemStack **/
	public static String toString(ItemStack stack)
	{
		// Format "name:damage x count", plus "#nbt" when tagged. An untagged stack with damage 0
		// and count 4 gives "<name>:0x4".
		return stack == null ? "null" : (stack.func_77973_b().getRegistryName() + ":" + stack.func_77952_i() + "x" + stack.field_77994_a + (stack.func_77942_o() ? "#" + stack.func_77978_p() : ""));
	}
}
