/*
 * Keeps registered HUD elements in a set, so duplicates are dropped, and rebuilds the public array
 * on each registration for readers to iterate.
 */
package com.valnevia.machpcraft.client.hud;

import java.util.HashSet;
import java.util.Set;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class HudRegistry
{
	private static final Set<HudElement> elements = new HashSet<>();
	public static HudElement[] elementsA = new HudElement[0];
	
	public static void register(HudElement elem)
	{
		elements.add(elem);
		elementsA = elements.toArray(new HudElement[0]);
	}
}
