/*
 * Acts as a reactor fuel cell: each query reports a fixed 20 energy and 4 heat, damageFuel adds
 * one unit of wear, and getDepletedItemFrom returns a fresh uranium1_depleted_cell stack to
 * replace a spent cell.
 */
package com.valnevia.machpcraft.common.items;

import com.valnevia.machpcraft.api.nuclear.INuclearFuel;
import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemUraniumCellX1 extends Item implements INuclearFuel
{
	public ItemUraniumCellX1()
	{
		func_77656_e(100000);
		func_77655_b("uranium1_cell");
	}
	
	@Override
	public void onUpdatedInActiveReactor(ItemStack from, World world, BlockPos pos)
	{
		
	}
	
	@Override
	public void onUpdatedInInactiveReactor(ItemStack from, World world, BlockPos pos)
	{
		
	}

	@Override
	public void fuelDepleted(ItemStack from)
	{
		
	}

	@Override
	public int getEnergyGenerated(ItemStack from)
	{
		return 20;
	}
	
	@Override
	public float getTempHeat(ItemStack from)
	{
		return 4;
	}

	@Override
	public void damageFuel(ItemStack from)
	{
		from.func_77964_b(from.func_77952_i() + 1);
	}

	@Override
	public boolean isDepleted(ItemStack from)
	{
		// The cell is spent once wear reaches getMaxDamage; using >= rather than == keeps it spent
		// if wear ever passes that limit.
		return from.func_77952_i() >= getMaxDamage(from);
	}

	@Override
	public ItemStack getDepletedItemFrom(ItemStack from)
	{
		return new ItemStack(ModItems.uranium1_depleted_cell);
	}
}
