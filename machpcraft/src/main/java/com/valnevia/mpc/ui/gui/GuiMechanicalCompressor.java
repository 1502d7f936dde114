/*
 * Draws the mechanical compressor screen, with a progress arrow whose width follows the
 * compressor's turned degrees. Hovering over the arrow shows a percentage and a recipe hint when
 * the recipe viewer can work, and clicking it opens the compressor recipes. Unlike the electrical
 * screens, it keeps the tile it was given and never re-checks the world.
 */
package com.valnevia.mpc.ui.gui;

import com.valnevia.hammercore.client.utils.RenderUtil;
import com.valnevia.mpc.blocks.tile.TileMechanicalCompressor;
import com.valnevia.mpc.intr.jei.JeiIntegrator;
import com.valnevia.mpc.reference.ModInfo;
import com.valnevia.mpc.ui.inv.ContainerMechanicalCompressor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

public class GuiMechanicalCompressor extends GuiContainer
{
	public final ResourceLocation gui = new ResourceLocation(ModInfo.MOD_ID, "textures/gui/gui_mechanical_compressor.png");
	private EntityPlayer player;
	private TileMechanicalCompressor compressor;
	
	public GuiMechanicalCompressor(EntityPlayer player, TileMechanicalCompressor compressor)
	{
		super(new ContainerMechanicalCompressor(player, compressor));
		this.player = player;
		this.compressor = compressor;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		field_146297_k.func_110434_K().func_110577_a(gui);
		RenderUtil.drawTexturedModalRect(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
		// A full cycle is 2880 degrees, drawn over a 22 pixel wide bar
		double deg = (compressor.degrees / 2880D) * 22D;
		// Half a cycle, 1440 degrees, gives an arrow 11 pixels wide, cut from texture column 176.
		RenderUtil.drawTexturedModalRect(field_147003_i + 78, field_147009_r + 29, 176, 0, deg, 15);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		// The hover box matches the 22 by 15 arrow at offset 78,29, and the click handler tests
		// the same box.
		if(mouseX >= field_147003_i + 78 && mouseY >= field_147009_r + 29 && mouseX < field_147003_i + 100 && mouseY < field_147009_r + 44)
		{
			List<String> tip = new ArrayList();
			tip.add(I18n.func_74838_a("gui." + ModInfo.MOD_ID + ":progress") + ":");
			// This uses the same ratio as the arrow, scaled to a percent and cut toward zero, so
			// 1440 degrees reads 50%.
			tip.add(((int) ((compressor.degrees / 2880D) * 100D)) + "%");
			
			if(JeiIntegrator.canWork())
				tip.add(I18n.func_74838_a("jei.tooltip.show.recipes"));
			
			func_146283_a(tip, mouseX - field_147003_i, mouseY - field_147009_r);
		}
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		if(mouseX >= field_147003_i + 78 && mouseY >= field_147009_r + 29 && mouseX < field_147003_i + 100 && mouseY < field_147009_r + 44)
		{
			JeiIntegrator.showRecipes(ModInfo.MOD_ID + ":compressor");
		}
		
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
}
