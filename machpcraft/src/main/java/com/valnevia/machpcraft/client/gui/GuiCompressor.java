/*
 * Renders the compressor screen from the tile's energyStored and compressTime: a vertical energy
 * bar scaled against CAPACITY, a progress bar scaled against TOTAL_COMPRESS_TIME, and hover
 * tooltips for both. The background pass draws the panel and gauges from two textures in turn, and
 * the foreground pass adds labels and tooltips in panel coordinates.
 */
package com.valnevia.machpcraft.client.gui;

import com.valnevia.hammercore.client.RenderUtil;
import com.valnevia.machpcraft.client.gui.container.ContainerCompressor;
import com.valnevia.machpcraft.common.tiles.TileCompressor;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.common.Loader;

import org.lwjgl.opengl.GL11;

public class GuiCompressor extends GuiContainer
{
	public final TileCompressor tile;
	public static ResourceLocation gui = new ResourceLocation("machpcraft2", "textures/gui/gui_machine.png");
	public static ResourceLocation widgets = new ResourceLocation("machpcraft2", "textures/gui/widgets.png");
	
	public GuiCompressor(EntityPlayer player, TileCompressor tile)
	{
		super(new ContainerCompressor(player, tile));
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
		
		// The bar is 0 to 65 pixels with its bottom fixed at y 73, so a half-full store draws 32.5
		// pixels starting at y 40.5.
		double energy = (tile.energyStored / (double)TileCompressor.CAPACITY) * 65D;
		RenderUtil.drawTexturedModalRect(field_147003_i + 7, field_147009_r + 8 + 65 - energy, field_146999_f, 44, 18, energy);
		// This 18 by 65 overlay is drawn after the fill so it sits on top.
		func_73729_b(field_147003_i + 7, field_147009_r + 8, 194, 44, 18, 65);
		
        field_146297_k.func_110434_K().func_110577_a(widgets);
        func_73729_b(field_147003_i + 93, field_147009_r + 35, 0, 34, 28, 13);
        
        // Fills left to right up to 28 pixels over the empty arrow drawn just before it.
        double comp = (tile.compressTime / (double)TileCompressor.TOTAL_COMPRESS_TIME) * 28D;
        RenderUtil.drawTexturedModalRect(field_147003_i + 93, field_147009_r + 35, 0, 47, comp, 13);
	}

	@Override
	protected void func_146979_b(int x, int y)
	{
		field_146289_q.func_175065_a(I18n.func_150826_b("container.inventory"), 8.0F, 75.0F, 4473924, false);
		
        String s = I18n.func_74838_a("tile.machpcraft2:machinery.compressor.name");
        // Centres the title: a 60-pixel string gives (176 - 60) / 2 = x 58.
        field_146289_q.func_175065_a(s, (field_146999_f - field_146289_q.func_78256_a(s)) / 2, 3.0F, 4473924, false);
		
		GL11.glColor3f(1.0f, 1.0f, 1.0f);
		
        // The hover box is x 8 to 25 and y 8 to 72 in panel space, since 166 - 93 = 73. Mouse
        // positions are shifted by the panel offset because this pass draws relative to the panel.
        if (x >= field_147003_i + 8 && y >= field_147009_r + 8 &&
            x < field_147003_i + 8 + 18 && y < field_147009_r + field_147000_g - 93)
            this.func_146283_a(Arrays.asList(tile.energyStored + "/" + TileCompressor.CAPACITY + " RF"), x - field_147003_i, y - field_147009_r);
        
        if (x >= field_147003_i + 93 && y >= field_147009_r + 35 &&
                x < field_147003_i + 93 + 28 && y < field_147009_r + 35 + 13)
        {
            // The percentage is truncated, so 37.9 percent shows as 37%.
            List<String> l=Arrays.asList(((int)((tile.compressTime / (double)TileCompressor.TOTAL_COMPRESS_TIME) * 100D)) + "%");
            // Push and pop keep the JEI shift confined to this tooltip.
            GL11.glPushMatrix();
            // Shift the tooltip down when JEI is present
            if(Loader.isModLoaded("JEI"))
            	GL11.glTranslatef(0f, 17f, 0f);
            this.func_146283_a(l, x - field_147003_i, y - field_147009_r);
            GL11.glPopMatrix();
        }
	}
}
