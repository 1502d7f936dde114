package com.valnevia.machpcraft.api.util;

import net.minecraft.inventory.IInventory;

/**
 * If inventory extends this exclusion then it won't be accessible using IO Router.
 */
public interface IRouterInventoryExclusion extends IInventory
{
	
}
