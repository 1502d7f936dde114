/*
 * A screen holding GuiWidget panels whose list order is stacking order: later widgets draw on top,
 * drags test from the end, and a dragged widget moves to the end. Clicks go to the screen's own
 * hook, then to every widget.
 */
package com.valnevia.mpc.ui.widget;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.opengl.GL11;

public class GuiWidgetable extends GuiScreen
{
    public List<GuiWidget> widgets = new ArrayList<GuiWidget>();
    
    public void addWidget(GuiWidget widget)
    {
        widgets.add(widget);
        // Uses the screen size as it stands at the call; a 400-wide screen and a 172-wide widget
        // give posX 114.
        widget.posX = (field_146294_l - widget.width) / 2;
        widget.posY = (field_146295_m - widget.height) / 2;
    }

    public void drawWidgets(int mouseX, int mouseY)
    {
        for(int i = 0; i < widgets.size(); ++i)
        {
            widgets.get(i).drawWidget(field_146297_k, mouseX, mouseY);
            GL11.glColor4d(1, 1, 1, 1);
        }
    }
    
    @Override
    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick)
    {
        super.func_146273_a(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);

        GuiWidget focus = null;
        
        // Topmost widget first; drag it by its title strip
        for(int i = 0; i < widgets.size(); ++i)
        {
            GuiWidget widget = widgets.get(widgets.size() - 1 - i);
            
            // The grab strip is 8 pixels high around posY, from 4 left of posX to 4 short of the
            // right edge.
            if(mouseX >= widget.posX - 4 && mouseY >= widget.posY - 4 && mouseX < widget.posX + widget.width - 4 && mouseY < widget.posY + 4)
            {
                // The pointer ends up at the widget's top edge, centred horizontally.
                widget.posX = mouseX - (widget.width / 2);
                widget.posY = mouseY;
                focus = widget;
                break;
            }
        }
        
        if(focus != null)
        {
            widgets.remove(focus);
            widgets.add(focus);
        }
    }
    
    @Override
    protected final void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // This hook runs after the superclass and before the widgets; the method is final, so
        // subclasses react here.
        this.mouseClick(mouseX, mouseY, mouseButton);
        
        for(int i = 0; i < widgets.size(); ++i)
        {
            GuiWidget widget = widgets.get(i);
            widget.mouseClick(mouseX, mouseY, mouseButton);
        }
    }
    
    protected void mouseClick(int mouseX, int mouseY, int mouseButton) {}
}
