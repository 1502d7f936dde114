/*
 * Contract for reactor fuel items: energy and heat output, damage, depletion checks and handling,
 * and a depleted replacement stack.
 */
package com.valnevia.machpcraft.api.nuclear;

import net.minecraft.item.ItemStack;

public interface INuclearFuel extends INuclearItem
{
	int getEnergyGenerated(ItemStack stack);
	float getTempHeat(ItemStack stack);
	void damageFuel(ItemStack stack);
	boolean isDepleted(ItemStack stack);
	void fuelDepleted(ItemStack stack);
	ItemStack getDepletedItemFrom(ItemStack stack);
}
