/*
 * Lets callers open given recipe categories without depending on JEI types.
 */
package com.valnevia.mpc.intr.jei;

import java.util.List;

public interface IJEIRuntimeMPC
{
	void showRecipeCategories(List<String> cats);
}
