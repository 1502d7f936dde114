/*
 * Tints rubber leaves items with the biome foliage colour at the player's current position, so the
 * colour of held leaves follows where the player stands.
 */
package com.valnevia.mpc.client.color.items;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class RubberLeavesItemColorHandler implements IItemColor
{
	@Override
	public int func_186726_a(ItemStack stack, int tintIndex)
	{
		int color = 0xDAFFBA;

		WorldClient w = Minecraft.func_71410_x().field_71441_e;
		EntityPlayer p = Minecraft.func_71410_x().field_71439_g;

		// With no loaded world or no player, as in menus, the fixed default colour set above is
		// returned unchanged.
		if(w != null && p != null)
		{
			color = w.func_180494_b(p.func_180425_c()).func_180627_b(p.func_180425_c());
		}

		return color;
	}
}
