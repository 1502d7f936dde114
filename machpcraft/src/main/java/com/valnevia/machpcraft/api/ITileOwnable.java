/*
 * Contract for deciding whether a given player may interact with a tile.
 */
package com.valnevia.machpcraft.api;

import net.minecraft.entity.player.EntityPlayer;

public interface ITileOwnable
{
	boolean isPlayerAllowedToInteract(EntityPlayer player);
}
