/*
 * Fills a 3 by 3 InventoryCrafting with one vanilla item in the corners, ingot meta 1 on the edges
 * and ingot meta 8 in the centre. The crafting manager must return the machine_block item for it.
 * With ingot meta 7 in the centre instead, it must return no result.
 */
package com.valnevia.machpcraft.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valnevia.machpcraft.BootedWorld;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

import org.junit.Test;

public class ModRecipesTest
{
	@Test
	public void theMachineBlockCraftsFromIronTinAndSteelButNotFromBrass() throws Exception
	{
		BootedWorld w = new BootedWorld("recipes");
		ItemStack i = new ItemStack(Items.field_151042_j), t = new ItemStack(ModItems.ingot, 1, 1);
		// A null container is passed to the grid, and the grid is only read by the lookup here.
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		ItemStack[] stacks = {i, t, i, t, new ItemStack(ModItems.ingot, 1, 8), t, i, t, i};
		// Each slot gets its own copy, so the shared i and t stacks are never placed in several
		// slots at once.
		for(int s = 0; s < 9; s++)
			grid.func_70299_a(s, stacks[s].func_77946_l());
		assertEquals(Item.func_150898_a(ModBlocks.machine_block), CraftingManager.func_77594_a().func_82787_a(grid, w.world).func_77973_b());
		grid.func_70299_a(4, new ItemStack(ModItems.ingot, 1, 7));
		assertNull(CraftingManager.func_77594_a().func_82787_a(grid, w.world));
	}
}
