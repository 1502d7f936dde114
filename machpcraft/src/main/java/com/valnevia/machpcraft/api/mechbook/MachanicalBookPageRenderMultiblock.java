/*
 * Book page renderer that draws a virtual-world structure the user rotates by dragging with the
 * left button and zooms with the mouse wheel. Subclasses supply the world through getWorldForPage
 * and overlay content through renderPage. doRender is final and runs the steps in order: refresh
 * the tooltip on a page change, apply the wheel zoom, draw the structure, then the page. Tooltip
 * lines are computed by VirtualWorldCalc and shown while the mouse is over the drawn "?" mark.
 */
package com.valnevia.machpcraft.api.mechbook;

import com.valnevia.machpcraft.api.util.VirtualWorldCalc;
import com.valnevia.machpcraft.client.world.VirtualWorld;
import com.valnevia.machpcraft.client.world.VirtualWorldRenderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.Rectangle;

public class MachanicalBookPageRenderMultiblock extends MechanicalBookRenderer
{
	public int prevX = 0, prevY = 0;
	public long rotationScreenX = 0, rotationScreenY = 0;
	public int prevPage = -1;
	
	/**
	 * Starts at 0. Only the wheel changes it, clamped to 0.01 to 30.
	 */
	float scale;
	
	public MachanicalBookPageRenderMultiblock()
	{
		rotationScreenY = -100;
		rotationScreenX = -340;
	}
	
	@Override
	public final void doRender(MechanicalBookEntry entry, int page)
	{
		VirtualWorld vw = getWorldForPage(entry, page);
		
		// prevPage starts at -1, so the first render always fills the tooltip. After that it is
		// refilled only when the page changes.
		if(page != prevPage)
		{
			prevPage = page;
			tip.clear();
			VirtualWorldCalc.calculate(tip, vw);
		}
		
		int dwheel = Mouse.getDWheel();
		
		if(dwheel != 0)
		{
			// The sign is flipped so a positive wheel delta enlarges the view. A delta of 120 adds
			// 1.2 to the scale, and -120 subtracts 1.2.
			dwheel = -dwheel;
			if(dwheel < 0)
			{
				this.scale = Math.max(0.01F, Math.min(this.scale + (-dwheel) / 100f, 30F));
			}
			else if(dwheel > 0)
			{
				this.scale = Math.max(0.01F, Math.min(this.scale - (dwheel) / 100f, 30F));
			}
		}
		
		if(vw != null) renderStructure(vw);
		
		renderPage(entry, page);
	}
	
	public VirtualWorld getWorldForPage(MechanicalBookEntry entry, int page)
	{
		return null;
	}
	
	public void renderPage(MechanicalBookEntry entry, int page)
	{}
	
	public void renderStructure(VirtualWorld vw)
	{
		int multiplier = 4;
		// With multiplier 4, 900 screen units make one full turn at 2.5 units per degree. The
		// initial -340 gives -136 degrees, and -100 gives -40.
		float rotationX = (rotationScreenX % (3600 / multiplier)) / (10.0f/multiplier);
        float rotationY = (rotationScreenY % (3600 / multiplier)) / (10.0f/multiplier);

        GL11.glPushMatrix();
        GL11.glTranslatef(60, 15, 0.0F);
        GL11.glScalef(10F, 10F, 10F);
        GL11.glTranslatef(-25, -25, 0);

        VirtualWorldRenderer.renderVirtualWorld(vw, Minecraft.func_71410_x(), new Rectangle(0, 0, 64, 64), rotationY, rotationX, scale);
        
        GL11.glPopMatrix();
        // Drawn at (24, 64), inside the 20 to 32 by 60 to 76 hover box that turns on the tooltip.
        Minecraft.func_71410_x().field_71466_p.func_175065_a("?", 24, 64, 0, false);
        
        if(renderTooltip)
        {
        	drawHoverText.renderHoveringTextLines(tip, prevX, prevY);
        }
	}
	
	boolean renderTooltip = false;
	List<String> tip = new ArrayList<>();
	
	@Override
	public void handleMouseMotion(int x, int y)
	{
		// Tooltip shows while hovering over the "?" mark
		renderTooltip = x >= 20 && y >= 60 && x <= 32 && y <= 76;
		if(Mouse.isButtonDown(0))
		{
			rotationScreenX += x - prevX;
			// Dragging right raises rotationScreenX. Dragging up raises rotationScreenY, because
			// screen y grows downward.
			rotationScreenY += prevY - y;
		}
		// Updated on every motion, so each drag applies only the movement since the last event.
		// The tooltip is drawn at this last position.
		prevX = x;
		prevY = y;
	}
}
