/*
 * Singleton store of compressor recipes, each mapping one input stack to one output stack. Recipes
 * are added as Compression objects or any ICompression. Lookup scans the set for the first entry
 * whose input matches by item and metadata.
 */
package com.valnevia.machpcraft.api.crafting.compressor;

import com.google.common.collect.Sets;

import java.util.Set;

import net.minecraft.item.ItemStack;

public class CompressorRecipes
{
	private static final CompressorRecipes instance = new CompressorRecipes();
	
	private CompressorRecipes()
	{}
	
	public static CompressorRecipes instance()
	{
		return instance;
	}
	
	/**
	 * A HashSet of recipes that do not override equals, so it never merges duplicates.
	 */
	private Set<ICompression> compressionList = Sets.newHashSet();
	
	public ICompression addCompression(ItemStack in, ItemStack out)
	{
		ICompression c;
		// The recipe keeps identity equality, so adding an equal pair twice stores two entries.
		putCompression(c = new Compression().setData(in, out));
		return c;
	}
	
	/**
	 * The compressor's own recipe. JEI finds a recipe's handler by its class, so it needs a name.
	 */
	public static class Compression implements ICompression
	{
		private ItemStack input, output;
		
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
	}
	
	public void putCompression(ICompression comp)
	{
		compressionList.add(comp);
	}
	
	public ICompression getCompression(ItemStack in)
	{
		// With several matching recipes, which one is returned depends on HashSet iteration order.
		// Null means there is no recipe for this input.
		for(ICompression entry : compressionList)
			if(compareItemStacks(in, entry.getInput()))
				return entry;
		return null;
	}
	
	private boolean compareItemStacks(ItemStack stack, ItemStack template)
	{
		// Stack size and NBT are ignored. A template damage of Short.MAX_VALUE (32767) acts as a
		// wildcard and matches any damage. A template damage of 3 matches only damage 3.
		return template.func_77973_b() == stack.func_77973_b() && (template.func_77960_j() == Short.MAX_VALUE || template.func_77960_j() == stack.func_77960_j());
	}
	
	public Set<ICompression> getCompressionList()
	{
		// Returns the live set, so changes to it affect lookups.
		return compressionList;
	}
	
	public static interface ICompression
	{
		public ItemStack getInput();
		public ItemStack getOutput();
		
		public ICompression setData(ItemStack in, ItemStack out);
	}
	
	
}
