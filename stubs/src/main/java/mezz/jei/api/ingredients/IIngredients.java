// Stand-in for JEI's API IIngredients.
package mezz.jei.api.ingredients;

import java.util.List;

public interface IIngredients
{
	<T> void setInputs(Class<T> ingredientClass, List<T> input);

	<T> void setInputLists(Class<T> ingredientClass, List<List<T>> inputs);

	<T> void setOutput(Class<T> ingredientClass, T output);

	<T> void setOutputs(Class<T> ingredientClass, List<T> outputs);
}
