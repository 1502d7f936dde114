/*
 * Base contract for reactor items, with callbacks for updates in an active or an inactive reactor.
 */
package com.valnevia.machpcraft.api.nuclear;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface INuclearItem
{
	void onUpdatedInActiveReactor(ItemStack stack, World world, BlockPos pos);
	void onUpdatedInInactiveReactor(ItemStack stack, World world, BlockPos pos);
}
