/*
 * Shows a nuclear reactor's container screen on a larger 256 by 191 panel with its own texture.
 * The background draws a vertical temperature bar scaled against MAXIMAL_TEMPERATURE. The
 * foreground draws the labels and a tooltip giving the temperature, formatted by the tile's
 * heatFormat, in degrees.
 */
package com.valnevia.machpcraft.client.gui;

import com.valnevia.hammercore.client.RenderUtil;
import com.valnevia.machpcraft.client.gui.container.ContainerNuclearReactor;
import com.valnevia.machpcraft.common.tiles.TileNuclearReactor;

import java.util.Arrays;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.opengl.GL11;

public class GuiNuclearReactor extends GuiContainer
{
	/**
	 * This degree sign follows both numbers in the temperature tooltip.
	 */
	public static final char DS = '\u00B0';
	public final TileNuclearReactor tile;
	public static ResourceLocation gui = new ResourceLocation("machpcraft2", "textures/gui/gui_nuclear_reactor.png");
	
	public GuiNuclearReactor(EntityPlayer player, TileNuclearReactor tile)
	{
		super(new ContainerNuclearReactor(player, tile));
		this.tile = tile;
		this.field_146999_f = 256;
		this.field_147000_g = 191;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		field_146297_k.func_110434_K().func_110577_a(gui);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
		
		// Source row 256 - energy lines the strip up with row 256. At half of MAXIMAL_TEMPERATURE,
		// 32.5 pixels are taken from rows 223.5 to 256 and drawn from the bottom of the bar.
		double energy = (double) tile.temperature / TileNuclearReactor.MAXIMAL_TEMPERATURE * 65;
		RenderUtil.drawTexturedModalRect(field_147003_i + 7, field_147009_r + 8 + 65 - energy, 0, 256 - energy, 18, energy);
		func_73729_b(field_147003_i + 7, field_147009_r + 8, 18, 191, 18, 65);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		field_146289_q.func_175065_a(I18n.func_150826_b("container.inventory"), 38, 99, 0x444444, false);
		String name = I18n.func_74838_a("tile.machpcraft2:machinery.nuclear_reactor.name");
		// The title is drawn at y -8 in white.
		field_146289_q.func_175065_a(name, (this.field_146999_f - this.field_146289_q.func_78256_a(name)) / 2, -8, 0xFFFFFF, false);
		GL11.glColor3f(1, 1, 1);
		
		// This hit test includes both ends of each range, covering x from 7 to 24 and y from 7 to
		// 73 relative to the offsets.
		if(mouseX >= field_147003_i + 7 && mouseY >= field_147009_r + 7 && mouseX <= field_147003_i + 7 + 17 && mouseY <= field_147009_r + 7 + 66)
		{
			func_146283_a(Arrays.asList(TileNuclearReactor.heatFormat.format(tile.temperature) + "" + DS + "/" + TileNuclearReactor.MAXIMAL_TEMPERATURE + "" + DS), mouseX - field_147003_i, mouseY - field_147009_r);
		}
	}
}
