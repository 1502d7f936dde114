/*
 * A base HUD element whose render does nothing; subclasses override it to draw during overlay
 * events.
 */
package com.valnevia.machpcraft.client.hud;

import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class HudElement
{
	public void render(RenderGameOverlayEvent event)
	{
		
	}
}
