/*
 * Draws the crusher's 176 by 166 screen with a progress bar whose width follows the tile's degrees
 * value, a tooltip over that bar, and a click on the bar that asks the JEI integration for crusher
 * recipes. Each method reads the tile from the constructor directly, so the display tracks degrees
 * every frame.
 */
package com.valnevia.mpc.ui.gui;

import com.valnevia.hammercore.client.utils.RenderUtil;
import com.valnevia.mpc.blocks.tile.TileMechanicalCrusher;
import com.valnevia.mpc.intr.jei.JeiIntegrator;
import com.valnevia.mpc.ui.inv.ContainerMechanicalCrusher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

public class GuiMechanicalCrusher extends GuiContainer
{
    public final ResourceLocation gui = new ResourceLocation("machinepowercraft", "textures/gui/gui_mechanical_crusher.png");
    private EntityPlayer player;
    private TileMechanicalCrusher crusher;
    
    public GuiMechanicalCrusher(EntityPlayer player, TileMechanicalCrusher crusher)
    {
        super(new ContainerMechanicalCrusher(player, crusher));
        
        this.player = player;
        this.crusher = crusher;
        
        // The two size fields set here are reused below as the width and height of the background
        // draw.
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }
    
    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        this.field_146297_k.func_110434_K().func_110577_a(gui);
        RenderUtil.drawTexturedModalRect(this.field_147003_i, this.field_147009_r, 0, 0, field_146999_f, field_147000_g);
        // A degrees value of 1440 fills the full 22-pixel bar; 720 gives 11 pixels, and the
        // tooltip shows the same as 50%.
        double deg = crusher.degrees / 1440D * 22;
        RenderUtil.drawTexturedModalRect(this.field_147003_i + 78, this.field_147009_r + 29, 176, 0, deg, 15);
    }
    
    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        // Same 22 by 15 rectangle as the bar; the tooltip position is made relative to the panel
        // by subtracting its origin.
        if(mouseX >= field_147003_i + 78 && mouseY >= field_147009_r + 29 && mouseX < field_147003_i + 78 + 22 && mouseY < field_147009_r + 29 + 15)
        {
        		List<String> tip = new ArrayList<String>();
        		tip.add(I18n.func_74838_a("gui.machinepowercraft:progress") + ":");
        		tip.add((int) (crusher.degrees / 1440D * 100D) + "%");
        		if(JeiIntegrator.canWork()) tip.add(I18n.func_74838_a("jei.tooltip.show.recipes"));
            this.func_146283_a(tip, mouseX - field_147003_i, mouseY - field_147009_r);
        }
    }
    
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
    		// A click inside the bar opens the recipe list, and every click still reaches the
    		// superclass afterwards.
    		if(mouseX >= field_147003_i + 78 && mouseY >= field_147009_r + 29 && mouseX < field_147003_i + 78 + 22 && mouseY < field_147009_r + 29 + 15)
        {
        		JeiIntegrator.showRecipes("machinepowercraft:crusher");
        }
    		
    		super.func_73864_a(mouseX, mouseY, mouseButton);
    }
}
