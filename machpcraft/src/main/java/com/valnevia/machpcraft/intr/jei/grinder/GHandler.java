/*
 * Registers grinding recipes with JEI by filing each GrindingData under the grinder category id
 * from JEIPrefs and wrapping it in a GWrapper for display.
 */
package com.valnevia.machpcraft.intr.jei.grinder;

import com.valnevia.machpcraft.api.crafting.grinder.GrinderManager.GrindingData;
import com.valnevia.machpcraft.intr.jei.JEIPrefs;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class GHandler implements IRecipeHandler<GrindingData>
{
	@Override
	public Class<GrindingData> getRecipeClass() {
		return GrindingData.class;
	}

	/**
	 * Both category id methods return the same constant, so the per-recipe overload never sends
	 * grinder recipes to a different category.
	 */
	@Override
	public String getRecipeCategoryUid() {
		return JEIPrefs.PREF_GRINDER;
	}

	@Override
	public IRecipeWrapper getRecipeWrapper(GrindingData r) {
		return new GWrapper(r);
	}

	@Override
	public boolean isRecipeValid(GrindingData r) {
		// Every grinding recipe is accepted, with no registry lookup.
		return true;
	}

	@Override
	public String getRecipeCategoryUid(GrindingData r) {
		return JEIPrefs.PREF_GRINDER;
	}
}
