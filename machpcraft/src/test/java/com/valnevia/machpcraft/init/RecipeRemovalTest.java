/*
 * Calls the RecipeRemoval methods with true for grinding, crafting, compression and machine
 * assembling, and checks each registry afterwards. Several steps first add an extra recipe with
 * the same output. A drop of exactly 2, or null lookups for both inputs, then shows that more than
 * one matching recipe was taken out.
 */
package com.valnevia.machpcraft.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valnevia.machpcraft.BootedWorld;
import com.valnevia.machpcraft.api.crafting.compressor.CompressorRecipes;
import com.valnevia.machpcraft.api.crafting.grinder.GrinderManager;
import com.valnevia.machpcraft.api.crafting.machineassembler.MachineAssemblerRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import org.junit.Test;

public class RecipeRemovalTest
{
	@Test
	public void removingAllByOutputTakesOutEveryRecipeOfThatOutput() throws Exception
	{
		// The BootedWorld is only built, never read; the test relies on the setup its constructor
		// performs.
		new BootedWorld("recipe-removal");
		ItemStack copperDust = new ItemStack(ModItems.dust, 1, 0);
		int grinding = GrinderManager.recipesMap().size();
		RecipeRemoval.removeGrindingRecipe(copperDust, true);
		// Copper dust is the output of both the copper_ore and ingot meta 0 grinding recipes, so
		// both lookups must now give null.
		assertNull(GrinderManager.getOutput(new ItemStack(ModBlocks.copper_ore)));
		assertNull(GrinderManager.getOutput(new ItemStack(ModItems.ingot, 1, 0)));
		assertEquals(grinding - 2, GrinderManager.recipesMap().size());
		// A shapeless ore recipe with a null output and "dyeCyan" is added before the count is
		// taken, so it is part of the baseline.
		CraftingManager.func_77594_a().func_180302_a(new ShapelessOreRecipe((ItemStack) null, "dyeCyan"));
		int crafting = CraftingManager.func_77594_a().func_77592_b().size();
		RecipeRemoval.removeRecipe(new ItemStack(ModItems.mechanical_book), true);
		assertEquals(crafting - 2, CraftingManager.func_77594_a().func_77592_b().size());
		// A second compression with the same output, from 8 items, is added beside the one from 9,
		// so the removal must catch both.
		CompressorRecipes.instance().addCompression(new ItemStack(Items.field_151042_j, 8), new ItemStack(Blocks.field_150339_S));
		RecipeRemoval.removeCompressionRecipe(new ItemStack(Blocks.field_150339_S), true);
		assertNull(CompressorRecipes.instance().getCompression(new ItemStack(Items.field_151042_j, 9)));
		assertNull(CompressorRecipes.instance().getCompression(new ItemStack(Items.field_151042_j, 8)));
		ItemStack compressor = new ItemStack(ModBlocks.compressor);
		// Registering one more compressor recipe, with 100 and "ingotIron", means the removal must
		// take out two recipes with that output.
		MachineAssemblerRegistry.registerRecipe(100, compressor, "ingotIron");
		int assembling = MachineAssemblerRegistry.REGISTERED.size();
		RecipeRemoval.removeMachineAssemblingRecipe(compressor, true);
		assertEquals(assembling - 2, MachineAssemblerRegistry.REGISTERED.size());
	}
}
