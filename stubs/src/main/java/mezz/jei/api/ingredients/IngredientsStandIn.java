// Stand-in for JEI's API IngredientsStandIn: records the inputs and outputs a wrapper declares.
package mezz.jei.api.ingredients;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IngredientsStandIn implements IIngredients
{
	public final Map<Class<?>, List<List<?>>> inputs = new LinkedHashMap<Class<?>, List<List<?>>>();
	public final Map<Class<?>, List<?>> outputs = new LinkedHashMap<Class<?>, List<?>>();

	@Override
	public <T> void setInputs(Class<T> ingredientClass, List<T> input)
	{
		List<List<?>> lists = new ArrayList<List<?>>();
		for(T t : input)
			lists.add(Collections.singletonList(t));
		inputs.put(ingredientClass, lists);
	}

	@Override
	public <T> void setInputLists(Class<T> ingredientClass, List<List<T>> input)
	{
		inputs.put(ingredientClass, new ArrayList<List<?>>(input));
	}

	@Override
	public <T> void setOutput(Class<T> ingredientClass, T output)
	{
		outputs.put(ingredientClass, Collections.singletonList(output));
	}

	@Override
	public <T> void setOutputs(Class<T> ingredientClass, List<T> output)
	{
		outputs.put(ingredientClass, new ArrayList<T>(output));
	}
}
