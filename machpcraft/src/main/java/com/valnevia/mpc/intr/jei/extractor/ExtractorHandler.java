/*
 * Lets ExtractorWrapper objects act as their own JEI recipe views in the extractor category.
 */
package com.valnevia.mpc.intr.jei.extractor;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;

public class ExtractorHandler implements IRecipeHandler<ExtractorWrapper>
{
	@Override
	public String getRecipeCategoryUid(ExtractorWrapper entry)
	{
		return "machinepowercraft:extractor";
	}

	@Override
	public Class<ExtractorWrapper> getRecipeClass()
	{
		return ExtractorWrapper.class;
	}

	@Override
	public IRecipeWrapper getRecipeWrapper(ExtractorWrapper ce)
	{
		// No separate view is built, because the recipe object already implements IRecipeWrapper.
		return ce;
	}

	@Override
	public boolean isRecipeValid(ExtractorWrapper ce)
	{
		// This is false only when input is null, since the field's type is already ItemStack.
		return ce.input instanceof ItemStack;
	}
}
