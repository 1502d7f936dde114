/*
 * Routes crusher registry entries to the crusher category and wraps each entry in a
 * CrusherWrapper. JEI accepts an entry only when its input is an item stack or a string.
 */
package com.valnevia.mpc.intr.jei.crusher;

import com.valnevia.mpc.api.crusher.CrusherEntry;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;

public class CrusherHandler implements IRecipeHandler<CrusherEntry>
{
	@Override
	public String getRecipeCategoryUid(CrusherEntry entry)
	{
		// Both crusher blocks are registered in MPCJEI as crafting items for this same UID.
		return "machinepowercraft:crusher";
	}

	@Override
	public Class<CrusherEntry> getRecipeClass()
	{
		return CrusherEntry.class;
	}

	@Override
	public IRecipeWrapper getRecipeWrapper(CrusherEntry ce)
	{
		return new CrusherWrapper(ce);
	}

	@Override
	public boolean isRecipeValid(CrusherEntry ce)
	{
		Object in = ce.getInput();
		// A null input fails both tests, so the entry is rejected before CrusherWrapper calls
		// getClass on it.
		return in instanceof ItemStack || in instanceof String;
	}
}
