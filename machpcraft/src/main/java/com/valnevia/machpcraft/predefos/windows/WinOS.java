package com.valnevia.machpcraft.predefos.windows;

import com.valnevia.machpcraft.osapi.IComputerGui;
import com.valnevia.machpcraft.osapi.IComputerTile;
import com.valnevia.machpcraft.osapi.impl.GuiOSListener;
import com.valnevia.machpcraft.osapi.impl.OS;

import java.io.Serializable;

import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.opengl.GL11;

/**
 * A desktop that only draws: a scaled background texture and a start icon. Updates and received
 * data are ignored, and its listener WinOSGui has only empty handlers.
 */
public class WinOS implements OS
{
	public WinOSGui gui = new WinOSGui(this);
	
	@Override
	public void handleUpdate(IComputerTile tile) 
	{
	}

	@Override
	public void drawComputerGui(IComputerGui gui, IComputerTile tile) 
	{
		gui.bindTexture("machpcraft2:textures/gui/os_desktop_windows.png");
		
		GlStateManager.func_179094_E();
		// 0.7421875 is 190/256, so the 256 by 256 texture rect drawn next covers 190 by 190 units.
		GL11.glScalef(0.7421875F, 0.7421875F, 1F);
		
		gui.drawTextureRect(0, 0, 0, 0, 256, 256);
		
		GlStateManager.func_179121_F();
		
		// The 12 by 12 icon sits at x 1.5, y 178, near the bottom-left of that 190 by 190 area.
		WinIcos.normal_start.render(1.5D, 178D, 12D, 12D);
	}

	@Override
	public void receiveData(IComputerTile tile, Serializable data) 
	{
	}

	@Override
	public GuiOSListener getGuiListener() 
	{
		return gui;
	}

}
