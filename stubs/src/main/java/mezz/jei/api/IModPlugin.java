// Stand-in for JEI's API IModPlugin.
package mezz.jei.api;

import mezz.jei.api.ingredients.IModIngredientRegistration;

public interface IModPlugin
{
	default void registerItemSubtypes(ISubtypeRegistry subtypeRegistry)
	{
	}

	default void registerIngredients(IModIngredientRegistration registry)
	{
	}

	void register(IModRegistry registry);

	void onRuntimeAvailable(IJeiRuntime jeiRuntime);
}
