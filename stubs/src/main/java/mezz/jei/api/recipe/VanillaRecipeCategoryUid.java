// Stand-in for JEI's API VanillaRecipeCategoryUid.
package mezz.jei.api.recipe;

public class VanillaRecipeCategoryUid
{
	public static final String CRAFTING = "minecraft.crafting";
	public static final String SMELTING = "minecraft.smelting";
	public static final String FUEL = "minecraft.fuel";
	public static final String BREWING = "minecraft.brewing";
}
