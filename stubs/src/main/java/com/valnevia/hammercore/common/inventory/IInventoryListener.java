// Small working replacement for HammerCore's IInventoryListener.
package com.valnevia.hammercore.common.inventory;

import net.minecraft.item.ItemStack;

public interface IInventoryListener
{
	InventoryNonTile getInventory();

	void slotChange(int slot, ItemStack stack);
}
