package com.valnevia.machpcraft.client.hud;

import com.valnevia.machpcraft.client.hud.real.Element3D;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client event handler registered by the client proxy: draws the 3D elements after the world, the
 * registered HUD elements over the game, and the main menu pictures.
 */
@SideOnly(Side.CLIENT)
public class HUD
{
	@SubscribeEvent
	public void renderWorldLast(RenderWorldLastEvent event)
	{
		Element3D.render(event);
	}
	
	@SubscribeEvent
	public void renderOverlay(RenderGameOverlayEvent.Post event)
	{
		// Once per frame, after the whole overlay.
		if(event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;
		for(HudElement element : HudRegistry.elementsA)
			element.render(event);
	}
	
	@SubscribeEvent
	public void drawScreen(GuiScreenEvent.DrawScreenEvent.Post event)
	{
		if(event.getGui() instanceof GuiMainMenu)
			MainMenuEasters.render((GuiMainMenu) event.getGui(), Minecraft.func_71410_x().func_110432_I().func_111285_a());
	}
}
