/*
 * Registers the crusher, compressor and extractor recipe views with JEI and keeps the JEI runtime
 * so other code can open those views. In register, categories, handlers and the machines that
 * craft each category are registered first. Then all recipes go into one set in a single
 * addRecipes call: crusher and compressor entries come straight from their registries, and
 * extractor recipes are wrapped first. JEI pairs each recipe object with the handler whose recipe
 * class matches it. It also links each handler to the category whose UID equals the string the
 * handler returns.
 */
package com.valnevia.mpc.intr.jei;

import com.valnevia.mpc.api.compressor.CompressorRegistry;
import com.valnevia.mpc.api.crusher.CrusherRegistry;
import com.valnevia.mpc.api.recipes.ExtractorRecipes;
import com.valnevia.mpc.init.ModBlocks;
import com.valnevia.mpc.intr.jei.compressor.CompressorCategory;
import com.valnevia.mpc.intr.jei.compressor.CompressorHandler;
import com.valnevia.mpc.intr.jei.crusher.CrusherCategory;
import com.valnevia.mpc.intr.jei.crusher.CrusherHandler;
import com.valnevia.mpc.intr.jei.extractor.ExtractorCategory;
import com.valnevia.mpc.intr.jei.extractor.ExtractorHandler;
import com.valnevia.mpc.intr.jei.extractor.ExtractorWrapper;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.ISubtypeRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.ingredients.IModIngredientRegistration;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;

import net.minecraft.item.ItemStack;

@JEIPlugin
public class MPCJEI implements IModPlugin, IJEIRuntimeMPC
{
	/**
	 * Stays null until JEI calls onRuntimeAvailable, so showRecipeCategories can only work after
	 * that call.
	 */
	public static IJeiRuntime RUNTIME = null;
	
	@Override
	public void onRuntimeAvailable(IJeiRuntime runtime)
	{
		MPCJEI.RUNTIME = runtime;
		// Publishes this instance through the IJEIRuntimeMPC interface, so the rest of the mod can
		// ask for categories to be shown without referencing JEI.
		JeiIntegrator.runtime = this;
	}

	@Override
    public void register(IModRegistry reg)
	{
        reg.addRecipeCategories(new CrusherCategory(), new CompressorCategory(), new ExtractorCategory());
        reg.addRecipeHandlers(new CrusherHandler(), new CompressorHandler(), new ExtractorHandler());

        // These category strings must match the getUid values of the categories and the UIDs
        // returned by the handlers, or the machines are not linked to their recipes. Both crushers
        // share one category.
        reg.addRecipeCategoryCraftingItem(new ItemStack(ModBlocks.MECHANICAL_CRUSHER), "machinepowercraft:crusher");
        reg.addRecipeCategoryCraftingItem(new ItemStack(ModBlocks.ELECTRICAL_CRUSHER), "machinepowercraft:crusher");
        reg.addRecipeCategoryCraftingItem(new ItemStack(ModBlocks.MECHANICAL_COMPRESSOR), "machinepowercraft:compressor");
        reg.addRecipeCategoryCraftingItem(new ItemStack(ModBlocks.EXTRACTOR), "machinepowercraft:extractor");

        // A raw set is used because it holds CrusherEntry, CompressorEntry and ExtractorWrapper
        // objects together.
        Set recipes = new HashSet();
        recipes.addAll(CrusherRegistry.toEntries());
        recipes.addAll(CompressorRegistry.toEntries());
        
        Map<ItemStack, ItemStack> extractorRecipes = ExtractorRecipes.instance().getExtractionList();
        
        // The extraction map has no entry type of its own, so each input/output pair gets a new
        // ExtractorWrapper. ExtractorHandler then treats that wrapper as both the recipe and its
        // view.
        for(ItemStack input : extractorRecipes.keySet())
        {
        	ExtractorWrapper rec = new ExtractorWrapper();
        	rec.input = input.func_77946_l();
        	rec.output = extractorRecipes.get(input).func_77946_l();
        	recipes.add(rec);
        }
        
        reg.addRecipes(recipes);
    }

	@Override
    public void registerItemSubtypes(ISubtypeRegistry sub){}

	@Override
	public void registerIngredients(IModIngredientRegistration ing){}

	@Override
	public void showRecipeCategories(List<String> cats)
	{
		// Throws a NullPointerException if it is called before onRuntimeAvailable has set RUNTIME.
		RUNTIME.getRecipesGui().showCategories(cats);
	}
}
