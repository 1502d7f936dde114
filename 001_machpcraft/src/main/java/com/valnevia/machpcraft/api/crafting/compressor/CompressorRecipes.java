package com.valnevia.machpcraft.api.crafting.compressor;

import com.google.common.collect.Sets;

import java.util.Set;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Singleton registry of compressor recipes, shared by everything that calls instance().
 */
public class CompressorRecipes
{
	private static final CompressorRecipes instance = new CompressorRecipes();
	private CompressorRecipes() {}
	
	/**
	 * Returns the instance of CompressorRecipes class
	 * @return Instance
	 */
	public static CompressorRecipes instance()
	{
		return instance;
	}
	
	/**
	 * Entries have identity equality, so adding the same input and output twice keeps both
	 * entries.
	 */
	private Set<ICompression> compressionList = Sets.newHashSet();
	
	/**
	 * Adds new compression
	 * @param in IN ItemStack
	 * @param out OUT ItemStack
	 */
	public void addCompression(ItemStack in, ItemStack out)
	{
		// setData runs right after construction, so the entry holds both stacks before it is
		// added.
		putCompression(new ICompression()
		{
			private ItemStack input;
			private ItemStack output;
			
			@Override
			public ItemStack getOutput()
			{
				return output;
			}
			
			@Override
			public ItemStack getInput()
			{
				return input;
			}

			@Override
			public ICompression setData(ItemStack in, ItemStack out)
			{
				input = in;
				output = out;
				return this;
			}
		}.setData(in, out));
	}
	
	/**
	 * Adds compression entry
	 * @param comp entry
	 */
	public void putCompression(ICompression comp)
	{
		compressionList.add(comp);
	}
	
	/**
	 * Returns compression for input in. Null, if no such recipe.
	 * @param in INPUT ItemStack
	 * @return ICompression for input in
	 */
	public ICompression getCompression(ItemStack in)
	{
		// HashSet order is unspecified, so if two entries match the same input, which one is
		// returned is not fixed. Passing null for in throws NullPointerException.
		for(ICompression entry : compressionList)
			if(compareItemStacks(in, entry.getInput())) return entry;
		
		return null;
	}
	
	/**
	 * Returns true, if these ItemStacks partially match
	 * @param query ItemStack to query
	 * @param recipeInput current recipe input
	 * @return Do item stacks partially match?
	 */
	private boolean compareItemStacks(ItemStack query, ItemStack recipeInput)
	{
		// Stack size and other stack data are ignored. A recipe value of
		// OreDictionary.WILDCARD_VALUE matches any value from the query.
		return recipeInput.func_77973_b() == query.func_77973_b()
				&& (recipeInput.func_77960_j() == OreDictionary.WILDCARD_VALUE
				|| recipeInput.func_77960_j() == query.func_77960_j());
	}
	
	/**
	 * Returns list of all compressions
	 * @return All compressions and related data
	 */
	public Set<ICompression> getCompressionList()
	{
		// This is the live set, not a copy, so changes made through it affect lookups.
		return compressionList;
	}
	
	/**
	 * SubInterface, implementing algorithm to store compression
	 */
	public static interface ICompression
	{
		ItemStack getInput();
		ItemStack getOutput();
		ICompression setData(ItemStack in, ItemStack out);
	}
}
