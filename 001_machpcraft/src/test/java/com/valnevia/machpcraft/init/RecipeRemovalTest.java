package com.valnevia.machpcraft.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valnevia.machpcraft.JobWorld;
import com.valnevia.machpcraft.api.crafting.compressor.CompressorRecipes;
import com.valnevia.machpcraft.api.crafting.grinder.GrinderManager;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

import org.junit.Test;

public class RecipeRemovalTest
{
	@Test
	public void removingAllByOutputTakesOutEveryRecipeOfThatOutput() throws Exception
	{
		new JobWorld("recipe-removal");
		ItemStack copperDust = new ItemStack(ModItems.dust, 1, 0);
		int grinding = GrinderManager.recipesMap().size();
		RecipeRemoval.removeGrindingRecipe(copperDust, true);
		assertNull(GrinderManager.getOutput(new ItemStack(ModBlocks.copper_ore)));
		assertNull(GrinderManager.getOutput(new ItemStack(ModItems.ingot, 1, 0)));
		assertEquals(grinding - 2, GrinderManager.recipesMap().size());
		int crafting = CraftingManager.func_77594_a().func_77592_b().size();
		RecipeRemoval.removeRecipe(new ItemStack(ModItems.mechanical_book), true);
		assertEquals(crafting - 2, CraftingManager.func_77594_a().func_77592_b().size());
		RecipeRemoval.removeCompressionRecipe(new ItemStack(Blocks.field_150339_S), true);
		assertNull(CompressorRecipes.instance().getCompression(new ItemStack(Items.field_151042_j, 9)));
	}
}
