/*
 * Connects the compressor recipes to JEI. JEI asks this handler which recipe class it handles and
 * which category each recipe goes to, then builds a CWrapper around each recipe to read its input
 * and output stacks.
 */
package com.valnevia.machpcraft.intr.jei.compressor;

import com.valnevia.machpcraft.api.crafting.compressor.CompressorRecipes;
import com.valnevia.machpcraft.api.crafting.compressor.CompressorRecipes.ICompression;
import com.valnevia.machpcraft.intr.jei.JEIPrefs;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

/**
 * Maps every compressor recipe to the compressor category through CWrapper.
 */
public class CHandler implements IRecipeHandler<ICompression>
{
	@Override
	public Class getRecipeClass() {
		return CompressorRecipes.Compression.class;
	}

	@Override
	public String getRecipeCategoryUid() {
		return JEIPrefs.PREF_COMPRESSOR;
	}

	@Override
	public IRecipeWrapper getRecipeWrapper(ICompression r) {
		return new CWrapper(r);
	}

	/**
	 * Returns true for any recipe, so JEI drops none of them before wrapping.
	 */
	@Override
	public boolean isRecipeValid(ICompression r) {
		return true;
	}

	@Override
	public String getRecipeCategoryUid(ICompression r) {
		return JEIPrefs.PREF_COMPRESSOR;
	}
}
