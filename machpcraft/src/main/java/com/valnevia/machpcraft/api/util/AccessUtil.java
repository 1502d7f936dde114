package com.valnevia.machpcraft.api.util;

import com.valnevia.machpcraft.api.ITileOwnable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class AccessUtil
{
	/** Checks if it is physically possible to use a tile. This includes checks for this tile could this player use it and if it is entity-accessible */
	public static boolean hasAccess(EntityPlayer player, TileEntity tile)
	{
		if(tile instanceof ITileOwnable && !((ITileOwnable) tile).isPlayerAllowedToInteract(player)) return false;
		// The tile must still be the one stored at its own position. The distance is squared, so
		// 256 means within 16 blocks.
		return tile.func_145831_w().func_175625_s(tile.func_174877_v()) == tile ? tile.func_174877_v().func_177951_i(player.func_180425_c()) < 256 : false;
	}
}
