/*
 * Base for panels on a GuiWidgetable screen: drawWidget paints a box at posX, posY and then calls
 * the draw hook, and mouseClick forwards to the click hook. Subclasses override only the protected
 * hooks, since the public entry points are final.
 */
package com.valnevia.mpc.ui.widget;

import com.valnevia.hammercore.client.UV;
import com.valnevia.mpc.client.GuiBoxRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class GuiWidget
{
    public static final ResourceLocation WIDGET_BASE = new ResourceLocation("machinepowercraft", "textures/gui/mechanical_book.png");

    private static final UV CORNER_1 = new UV(WIDGET_BASE, 0, 181, 4, 4);
    private static final UV CORNER_2 = new UV(WIDGET_BASE, 19, 181, 4, 4);
    private static final UV CORNER_3 = new UV(WIDGET_BASE, 19, 200, 4, 4);
    private static final UV CORNER_4 = new UV(WIDGET_BASE, 0, 200, 4, 4);
    
    public int posX;
    public int posY;
    /**
     * GuiWidgetable centres the widget with these sizes when it is added.
     */
    public int width = 172;
    public int height = 60;
    
    public final void drawWidget(Minecraft mc, int mouseX, int mouseY)
    {
        GuiBoxRenderer.drawBox(mc, posX, posY, width, height);
        this.draw(mc, mouseX, mouseY);
    }
    
    /**
     * Clicks arrive whatever the pointer position, so click must test its own bounds.
     */
    public final void mouseClick(int mouseX, int mouseY, int clickType)
    {
        this.click(mouseX, mouseY, clickType);
    }
    
    protected void draw(Minecraft mc, int mouseX, int mouseY) {}
    protected void click(int mouseX, int mouseY, int clickType) {}
    
    private boolean isActive = false;
    
    public final boolean isActive()
    {
        return isActive;
    }
    
    public final void setActive(boolean isActive)
    {
        this.isActive = isActive;
    }
}
