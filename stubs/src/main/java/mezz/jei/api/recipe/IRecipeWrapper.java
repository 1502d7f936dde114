// Stand-in for JEI's API IRecipeWrapper.
package mezz.jei.api.recipe;

import java.util.List;

import mezz.jei.api.ingredients.IIngredients;

public interface IRecipeWrapper
{
	void getIngredients(IIngredients ingredients);

	List getInputs();

	List getOutputs();

	List<String> getTooltipStrings(int mouseX, int mouseY);
}
