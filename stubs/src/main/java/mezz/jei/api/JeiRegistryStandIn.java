// Stand-in for JEI's API JeiRegistryStandIn: a registry recording what a plugin registers.
package mezz.jei.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.gui.DrawableStandIn;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.ingredients.IModIngredientRegistration;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class JeiRegistryStandIn implements IModRegistry, IRecipeTransferRegistry, IJeiHelpers, IGuiHelper, IJeiRuntime, ISubtypeRegistry, IModIngredientRegistration
{
	public final List<IRecipeCategory> categories = new ArrayList<IRecipeCategory>();
	public final List<IRecipeHandler> handlers = new ArrayList<IRecipeHandler>();
	public final List<Object> recipes = new ArrayList<Object>();
	public final List<ClickArea> clickAreas = new ArrayList<ClickArea>();
	public final List<TransferHandler> transferHandlers = new ArrayList<TransferHandler>();
	public final Map<String, List<ItemStack>> craftingItems = new LinkedHashMap<String, List<ItemStack>>();
	public final List<Description> descriptions = new ArrayList<Description>();

	@Override
	public IJeiHelpers getJeiHelpers()
	{
		return this;
	}

	@Override
	public IGuiHelper getGuiHelper()
	{
		return this;
	}

	@Override
	public IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height)
	{
		// The drawable only records its arguments and renders nothing, unlike the one JEI's gui
		// helper returns.
		return new DrawableStandIn(resourceLocation, u, v, width, height);
	}

	@Override
	public IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted)
	{
		return new DrawableStandIn.Animated(drawable, ticksPerCycle, startDirection, inverted);
	}

	@Override
	public void addRecipeCategories(IRecipeCategory... recipeCategories)
	{
		categories.addAll(Arrays.asList(recipeCategories));
	}

	@Override
	public void addRecipeHandlers(IRecipeHandler... recipeHandlers)
	{
		handlers.addAll(Arrays.asList(recipeHandlers));
	}

	@Override
	public void addRecipes(List recipes)
	{
		this.recipes.addAll(recipes);
	}

	@Override
	public void addRecipeClickArea(Class<? extends GuiContainer> guiContainerClass, int xPos, int yPos, int width, int height, String... recipeCategoryUids)
	{
		clickAreas.add(new ClickArea(guiContainerClass, xPos, yPos, width, height, recipeCategoryUids));
	}

	@Override
	public void addRecipeCategoryCraftingItem(ItemStack craftingItem, String... recipeCategoryUids)
	{
		for(String uid : recipeCategoryUids)
		{
			List<ItemStack> list = craftingItems.get(uid);
			if(list == null)
				craftingItems.put(uid, list = new ArrayList<ItemStack>());
			list.add(craftingItem);
		}
	}

	@Override
	public void addDescription(ItemStack itemStack, String... descriptionKeys)
	{
		descriptions.add(new Description(itemStack, descriptionKeys));
	}

	@Override
	public IRecipeTransferRegistry getRecipeTransferRegistry()
	{
		return this;
	}

	@Override
	public void addRecipeTransferHandler(Class<? extends Container> containerClass, String recipeCategoryUid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount)
	{
		transferHandlers.add(new TransferHandler(containerClass, recipeCategoryUid, recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount));
	}

	public IRecipeCategory getCategory(String uid)
	{
		for(IRecipeCategory category : categories)
			if(uid.equals(category.getUid()))
				return category;
		return null;
	}

	/**
	 * The wrappers of the recorded recipes for the given category, as JEI 3.x builds them: a recipe's handler is the
	 * one whose recipe class is the recipe's class or, failing that, its nearest superclass (interfaces are not looked at).
	 */
	@SuppressWarnings("unchecked")
	public List<IRecipeWrapper> getRecipeWrappers(String uid)
	{
		List<IRecipeWrapper> wrappers = new ArrayList<IRecipeWrapper>();
		for(Object recipe : recipes)
		{
			IRecipeHandler handler = null;
			for(Class<?> c = recipe.getClass(); handler == null && c != null; c = c.getSuperclass())
				for(IRecipeHandler h : handlers)
					if(h.getRecipeClass() == c)
					{
						handler = h;
						break;
					}
			if(handler != null && handler.isRecipeValid(recipe) && uid.equals(handler.getRecipeCategoryUid(recipe)))
				wrappers.add(handler.getRecipeWrapper(recipe));
		}
		return wrappers;
	}

	public static class ClickArea
	{
		public final Class<? extends GuiContainer> guiClass;
		public final int x, y, width, height;
		public final String[] uids;

		public ClickArea(Class<? extends GuiContainer> guiClass, int x, int y, int width, int height, String[] uids)
		{
			this.guiClass = guiClass;
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			this.uids = uids;
		}
	}

	public static class TransferHandler
	{
		public final Class<? extends Container> containerClass;
		public final String uid;
		public final int recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount;

		public TransferHandler(Class<? extends Container> containerClass, String uid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount)
		{
			this.containerClass = containerClass;
			this.uid = uid;
			this.recipeSlotStart = recipeSlotStart;
			this.recipeSlotCount = recipeSlotCount;
			this.inventorySlotStart = inventorySlotStart;
			this.inventorySlotCount = inventorySlotCount;
		}
	}

	public static class Description
	{
		public final ItemStack stack;
		public final String[] keys;

		public Description(ItemStack stack, String[] keys)
		{
			this.stack = stack;
			this.keys = keys;
		}
	}
}
