// Stand-in for JEI's API IModIngredientRegistration.
package mezz.jei.api.ingredients;

public interface IModIngredientRegistration
{
}
