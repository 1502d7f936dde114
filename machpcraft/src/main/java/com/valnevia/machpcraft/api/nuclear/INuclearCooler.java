/*
 * Contract for reactor coolant items: cooling value, damage, break checks and handling, and a
 * broken replacement stack.
 */
package com.valnevia.machpcraft.api.nuclear;

import net.minecraft.item.ItemStack;

public interface INuclearCooler extends INuclearItem
{
	float getTempCooledFrom(ItemStack stack);
	void damageCooler(ItemStack stack);
	boolean isCoolerBroken(ItemStack stack);
	void coolerBroken(ItemStack stack);
	ItemStack getBrokenCoolerPart(ItemStack stack);
}
