/*
 * Checks compressor recipe lookup when the input stack's damage is Short.MAX_VALUE: the same item
 * with any other damage finds that recipe.
 */
package com.valnevia.machpcraft.api.crafting.compressor;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.valnevia.machpcraft.api.crafting.compressor.CompressorRecipes.ICompression;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class CompressorRecipesTest
{
	@Test
	public void wildcardInputMatchesEveryDamageOfItsItemOnly()
	{
		ICompression dyes = CompressorRecipes.instance().addCompression(new ItemStack(Items.field_151100_aR, 9, Short.MAX_VALUE), new ItemStack(Blocks.field_150368_y));
		assertSame(dyes, CompressorRecipes.instance().getCompression(new ItemStack(Items.field_151100_aR, 9, 4)));
		// Another item with the same count of 9 must find no recipe at all.
		assertNull(CompressorRecipes.instance().getCompression(new ItemStack(Items.field_151137_ax, 9)));
	}
}
