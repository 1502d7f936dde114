/*
 * Routes compressor registry entries to the compressor category and wraps each entry in a
 * CompressorWrapper. JEI accepts an entry only when its input is an item stack or a string.
 */
package com.valnevia.mpc.intr.jei.compressor;

import com.valnevia.mpc.api.compressor.CompressorEntry;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;

public class CompressorHandler implements IRecipeHandler<CompressorEntry>
{
	@Override
	public String getRecipeCategoryUid(CompressorEntry entry)
	{
		// Must equal the compressor category's UID and the string MPCJEI uses for the compressor
		// crafting item.
		return "machinepowercraft:compressor";
	}

	@Override
	public Class<CompressorEntry> getRecipeClass()
	{
		return CompressorEntry.class;
	}

	@Override
	public IRecipeWrapper getRecipeWrapper(CompressorEntry ce)
	{
		return new CompressorWrapper(ce);
	}

	@Override
	public boolean isRecipeValid(CompressorEntry ce)
	{
		Object in = ce.getInput();
		// A null input fails both instanceof tests, so the entry is rejected. This check also
		// ensures that CompressorWrapper only sees these two input types.
		return in instanceof ItemStack || in instanceof String;
	}
}
