/*
 * Passes true to boot and reads the registry object the launcher hands to JEI. It checks the
 * counts of categories, handlers, click areas, transfer handlers and crafting items. Each
 * compressor, grinder and machine assembler recipe is set into a fresh layout, and every one must
 * fill slots. drawExtras and drawAnimations must run for those three categories. The test also
 * pins one compressor layout's slot x and the first machine assembler layout's slots and transfer
 * button.
 */
package com.valnevia.machpcraft.intr.jei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import mezz.jei.api.JeiRegistryStandIn;
import mezz.jei.api.gui.RecipeLayoutStandIn;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.VanillaRecipeCategoryUid;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class JEIIntegratorTest
{
	@Test
	public void registerHandsJeiTheCategoriesRecipesAndLayouts() throws Exception
	{
		JeiRegistryStandIn jei = Launcher.boot(true, new File("target/test-run/jei")).jei;
		assertEquals(3, jei.categories.size());
		assertEquals(3, jei.handlers.size());
		assertEquals(4, jei.clickAreas.size());
		assertEquals(2, jei.transferHandlers.size());
		// SMELTING and FUEL each get exactly one crafting item.
		assertEquals(1, jei.craftingItems.get(VanillaRecipeCategoryUid.SMELTING).size());
		assertEquals(1, jei.craftingItems.get(VanillaRecipeCategoryUid.FUEL).size());
		for(String uid : new String[] { JEIPrefs.PREF_COMPRESSOR, JEIPrefs.PREF_GRINDER, JEIPrefs.PREF_MACHINE_ASSEMBLER })
		{
			IRecipeCategory category = jei.getCategory(uid);
			assertEquals(1, jei.craftingItems.get(uid).size());
			// The uid is the assertion message, so a failure names the empty category.
			assertTrue(uid, !jei.getRecipeWrappers(uid).isEmpty());
			for(IRecipeWrapper wrapper : jei.getRecipeWrappers(uid))
			{
				RecipeLayoutStandIn layout = new RecipeLayoutStandIn();
				category.setRecipe(layout, wrapper);
				assertTrue(uid, !layout.slots.isEmpty());
			}
			// No assertion follows the drawing calls; they only need to run without throwing.
			category.drawExtras(Minecraft.func_71410_x());
			category.drawAnimations(Minecraft.func_71410_x());
		}
		int ironBlocks = 0;
		for(IRecipeWrapper wrapper : jei.getRecipeWrappers(JEIPrefs.PREF_COMPRESSOR))
		{
			RecipeLayoutStandIn c = new RecipeLayoutStandIn();
			jei.getCategory(JEIPrefs.PREF_COMPRESSOR).setRecipe(c, wrapper);
			// A wrapper counts only when slot 0 holds 9 of Items.field_151042_j, slot 1 holds one
			// Blocks.field_150339_S and slot 1 sits at x 106.
			if(ItemStack.func_77989_b(new ItemStack(Items.field_151042_j, 9), c.getStacks(0).get(0)) && ItemStack.func_77989_b(new ItemStack(Blocks.field_150339_S), c.getStacks(1).get(0)) && c.slots.get(1).x == 106)
				ironBlocks++;
		}
		// Exactly one such wrapper may exist, so this compression recipe is not listed twice.
		assertEquals(1, ironBlocks);
		RecipeLayoutStandIn ma = new RecipeLayoutStandIn();
		jei.getCategory(JEIPrefs.PREF_MACHINE_ASSEMBLER).setRecipe(ma, jei.getRecipeWrappers(JEIPrefs.PREF_MACHINE_ASSEMBLER).get(0));
		// The first machine assembler layout has 10 slots, and slot 5 sits at x = 46 + 18 × 2 =
		// 82, y = 14 + 18 = 32.
		assertEquals(10, ma.slots.size());
		assertEquals(46 + 18 * 2, ma.slots.get(5).x);
		assertEquals(14 + 18, ma.slots.get(5).y);
		// The layout's transfer button sits at x 153.
		assertEquals(153, ma.transferButtonX);
	}
}
