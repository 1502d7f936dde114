// Stand-in for JEI's API BlankRecipeWrapper.
package mezz.jei.api.recipe;

import java.util.Collections;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;

public abstract class BlankRecipeWrapper implements IRecipeWrapper
{
	@Override
	public void getIngredients(IIngredients ingredients)
	{
	}

	@Override
	public List getInputs()
	{
		return Collections.emptyList();
	}

	@Override
	public List getOutputs()
	{
		return Collections.emptyList();
	}

	@Override
	public List<String> getTooltipStrings(int mouseX, int mouseY)
	{
		return null;
	}
}
