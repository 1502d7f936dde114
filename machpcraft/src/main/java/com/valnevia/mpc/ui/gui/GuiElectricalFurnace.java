/*
 * Draws the screen shared by electrical machines that work item to item. It shows a background and
 * an animated pair of item icons: the input shrinks and the output grows as stored amperes
 * approach the needed amount. Before drawing, it checks that the held tile is still the one in the
 * world. Hovering over the progress area shows a percentage and a recipe hint. A click opens a
 * recipe category chosen by the tile's concrete type.
 */
package com.valnevia.mpc.ui.gui;

import com.valnevia.hammercore.client.utils.RenderUtil;
import com.valnevia.hammercore.common.utils.WorldUtil;
import com.valnevia.mpc.blocks.energy.tile.TileElectricalFurnace;
import com.valnevia.mpc.blocks.energy.tile.TileElectricalMachineBase;
import com.valnevia.mpc.blocks.energy.tile.TileExtractor;
import com.valnevia.mpc.intr.jei.JeiIntegrator;
import com.valnevia.mpc.reference.ModInfo;
import com.valnevia.mpc.ui.inv.ContainerElectricalFurnace;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.opengl.GL11;

public class GuiElectricalFurnace extends GuiContainer
{
	public final ResourceLocation gui = new ResourceLocation(ModInfo.MOD_ID, "textures/gui/gui_electrical_furnace.png");
	private EntityPlayer player;
	/**
	 * This is typed as the common base, so furnaces, extractors or any other subclass can share
	 * this screen, and the click handler tells them apart.
	 */
	private TileElectricalMachineBase tile;
	
	public GuiElectricalFurnace(EntityPlayer player, TileElectricalMachineBase tile)
	{
		super(new ContainerElectricalFurnace(player, tile));
		this.player = player;
		this.tile = tile;
		this.field_146999_f = 176;
		// The panel is 176 by 166, matching the background region drawn each frame.
		this.field_147000_g = 166;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		TileEntity worldTile = tile.func_145831_w().func_175625_s(tile.func_174877_v());
		
		// Re-fetch the tile if it was replaced in the world; close the screen if it is gone
		if(worldTile != tile)
		{
			tile = WorldUtil.cast(worldTile, TileElectricalMachineBase.class);
			
			if(tile == null)
			{
				// Closing the screen here keeps the rest of the pass from using a null tile.
				field_146297_k.func_147108_a(null);
				return;
			}
		}
		
		field_146297_k.func_110434_K().func_110577_a(gui);
		RenderUtil.drawTexturedModalRect(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
		
		// There is no bar here, only the icons; the zero check keeps the ratio below from dividing
		// by zero.
		if(tile.neededAmperes != 0)
		{
			RenderHelper.func_74520_c();
			GlStateManager.func_179147_l();
			GlStateManager.func_179141_d();
			GlStateManager.func_179126_j();
			
			// Input item shrinks and output item grows as it moves along the progress bar
			double transition = 1 - tile.amperesStored / tile.neededAmperes;
			double scale = 1 - tile.amperesStored / tile.neededAmperes;
			GL11.glPushMatrix();
			// The pair slides from x 59 to x 149 as the ratio goes from 0 to 1, because 1 -
			// transition is the ratio itself.
			GL11.glTranslated(field_147003_i + 59 + 90D * (1 - transition), field_147009_r + 34, 0);
			GL11.glPushMatrix();
			// The input sinks in depth while the output rises by twice as much, so the output ends
			// up drawn above it.
			GL11.glTranslated(0, 0, -((1D - transition) * 2D));
			// An offset of (1 - scale) * 8 centres the shrunken 16-pixel icon; at scale 0.25 it
			// shifts 6 pixels and covers 6 to 10.
			double t = (1 - scale) * 8;
			GL11.glTranslated(t, t, 0);
			GL11.glScaled(scale, scale, 1);
			// Unlike the crusher screen, the item renderer is used here without a null check.
			field_146296_j.func_180450_b(tile.func_70301_a(0), 0, 0);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glTranslated(0, 0, (1D - transition) * 4D);
			scale = tile.amperesStored / tile.neededAmperes;
			t = (1 - scale) * 8;
			GL11.glTranslated(t, t, 0);
			GL11.glScaled(scale, scale, 1);
			field_146296_j.func_180450_b(tile.getOutput(tile.func_70301_a(0)), 0, 0);
			// Restores full white colour so later drawing is not tinted by the item renderer.
			GL11.glColor4d(1D, 1D, 1D, 1D);
			GL11.glPopMatrix();
			GL11.glPopMatrix();
		}
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		// The hover box is 68 by 16 at offset 78,34, the same box the click handler tests.
		if(mouseX >= field_147003_i + 78 && mouseY >= field_147009_r + 34 && mouseX < field_147003_i + 146 && mouseY < field_147009_r + 50)
		{
			List<String> tip = new ArrayList();
			tip.add(I18n.func_74838_a("gui." + ModInfo.MOD_ID + ":progress") + ":");
			// A zero need shows 100 percent; otherwise the ratio is scaled to a whole percent, cut
			// toward zero.
			tip.add((tile.neededAmperes == 0 ? 100 : (int) (tile.amperesStored / tile.neededAmperes * 100D)) + "%");
			
			if(JeiIntegrator.canWork())
				tip.add(I18n.func_74838_a("jei.tooltip.show.recipes"));
			
			func_146283_a(tip, mouseX - field_147003_i, mouseY - field_147009_r);
		}
		
		GlStateManager.func_179140_f();
		GlStateManager.func_179141_d();
		field_146297_k.func_110434_K().func_110577_a(gui);
		// Draws a 7 by 53 strip from the texture just right of the panel at 8,14 in panel-local
		// space.
		RenderUtil.drawTexturedModalRect(8, 14, field_146999_f, 0, 7, 53);
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		if(mouseX >= field_147003_i + 78 && mouseY >= field_147009_r + 34 && mouseX < field_147003_i + 146 && mouseY < field_147009_r + 50)
		{
			// The two checks are independent, so a tile that is neither type opens no recipes.
			if(tile instanceof TileElectricalFurnace)
				JeiIntegrator.showRecipes("minecraft.smelting");
			
			if(tile instanceof TileExtractor)
				JeiIntegrator.showRecipes(ModInfo.MOD_ID + ":extractor");
		}
		
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
}
