/*
 * Connects machine assembler recipes to JEI. Recipes are matched by the concrete
 * MachineAssemblerRecipe class, placed in the machine assembler category and wrapped in an
 * MAWrapper. A recipe is shown only while it is present in MachineAssemblerRegistry.REGISTERED.
 */
package com.valnevia.machpcraft.intr.jei.machineassembler;

import com.valnevia.machpcraft.api.crafting.machineassembler.IMachineAssemblerRecipe;
import com.valnevia.machpcraft.api.crafting.machineassembler.MachineAssemblerRecipe;
import com.valnevia.machpcraft.api.crafting.machineassembler.MachineAssemblerRegistry;
import com.valnevia.machpcraft.intr.jei.JEIPrefs;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class MAHandler implements IRecipeHandler<IMachineAssemblerRecipe>
{

	@Override
	public Class getRecipeClass() {
		// JEI looks a handler up by the recipe's class and its superclasses, never its interfaces.
		return MachineAssemblerRecipe.class;
	}

	@Override
	public String getRecipeCategoryUid() {
		return JEIPrefs.PREF_MACHINE_ASSEMBLER;
	}

	@Override
	public IRecipeWrapper getRecipeWrapper(IMachineAssemblerRecipe r) {
		return new MAWrapper(r);
	}

	/**
	 * Validity is membership in REGISTERED, tested with contains, so a recipe dropped from that
	 * collection is no longer shown.
	 */
	@Override
	public boolean isRecipeValid(IMachineAssemblerRecipe r) {
		return MachineAssemblerRegistry.REGISTERED.contains(r);
	}

	@Override
	public String getRecipeCategoryUid(IMachineAssemblerRecipe r) {
		return JEIPrefs.PREF_MACHINE_ASSEMBLER;
	}
}
