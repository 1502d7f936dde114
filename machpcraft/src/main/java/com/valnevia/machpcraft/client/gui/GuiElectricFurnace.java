/*
 * Renders the electric furnace screen from the tile's energyStored and cookTime: the same panel,
 * slot frames and energy bar layout as the compressor, plus a flame from the vanilla furnace
 * texture that fills against TOTAL_COOK_TIME. The foreground pass adds a centred title, the
 * inventory label and an energy tooltip.
 */
package com.valnevia.machpcraft.client.gui;

import com.valnevia.hammercore.client.RenderUtil;
import com.valnevia.machpcraft.client.gui.container.ContainerElectricFurnace;
import com.valnevia.machpcraft.common.tiles.TileElectricFurnace;

import java.util.Arrays;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.opengl.GL11;

public class GuiElectricFurnace extends GuiContainer
{
    public final TileElectricFurnace tile;
    public static ResourceLocation gui = new ResourceLocation("machpcraft2", "textures/gui/gui_machine.png");
    public static ResourceLocation furnace = new ResourceLocation("textures/gui/container/furnace.png");
    
	public GuiElectricFurnace(EntityPlayer player, TileElectricFurnace tile)
	{
		super(new ContainerElectricFurnace(player, tile));
		this.tile = tile;
		field_146999_f = 176;
		field_147000_g = 166;
	}

	@Override
    protected void func_146976_a(float partialTicks, int x, int y)
	{
		field_146297_k.func_110434_K().func_110577_a(gui);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
		
		func_73729_b(field_147003_i + 63, field_147009_r + 32, field_146999_f, 26, 18, 18);
        func_73729_b(field_147003_i + 132, field_147009_r + 28, field_146999_f, 0, 26, 26);
        
        // Energy is scaled against CAPACITY to 0 to 65 pixels growing up from y 73, so a
        // quarter-full store draws 16.25 pixels.
        double energy = (tile.energyStored / (double)TileElectricFurnace.CAPACITY) * 65D;
        RenderUtil.drawTexturedModalRect(field_147003_i + 7, field_147009_r + 8 + 65 - energy, field_146999_f, 44, 18, energy);
        func_73729_b(field_147003_i + 7, field_147009_r + 8, 194, 44, 18, 65);
        
        // Switches to the vanilla furnace texture, where the empty flame sits at u 56, v 36.
        field_146297_k.func_110434_K().func_110577_a(furnace);
        func_73729_b(field_147003_i + 100, field_147009_r + 35, 56, 36, 14, 14);
        
        // The flame grows upward from y 49 with texture v shifted to match, so half cooked draws 7
        // pixels from y 42 and v 7.
        double cook = (tile.cookTime / (double)TileElectricFurnace.TOTAL_COOK_TIME) * 14D;
        RenderUtil.drawTexturedModalRect(field_147003_i + 100, field_147009_r + 49 - cook, 176, 14 - cook, 14, cook);
	}

	@Override
	protected void func_146979_b(int x, int y)
	{
		field_146289_q.func_175065_a(I18n.func_150826_b("container.inventory"), 8.0F, 75.0F, 4473924, false);
		
        String s = I18n.func_74838_a("tile.machpcraft2:machinery.electric_furnace.name");
        field_146289_q.func_175065_a(s, (field_146999_f - field_146289_q.func_78256_a(s)) / 2, 3.0F, 4473924, false);
		
		// Resets the GL colour to white after drawing the text.
		GL11.glColor3f(1.0f, 1.0f, 1.0f);
		
        // The hover box matches the bar: x 8 to 25 and y 8 to 72 in panel space.
        if (x >= field_147003_i + 8 && y >= field_147009_r + 8 &&
            x < field_147003_i + 8 + 18 && y < field_147009_r + field_147000_g - 93)
            func_146283_a(Arrays.asList(tile.energyStored + "/" + TileElectricFurnace.CAPACITY + " RF"), x - field_147003_i, y - field_147009_r);
	}
	
}
