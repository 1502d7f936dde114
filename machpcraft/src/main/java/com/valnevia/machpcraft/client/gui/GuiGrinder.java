/*
 * Shows a grinder's container screen. It is built like the fuel generator screen, and also draws
 * an 18-pixel slot square and a horizontal progress arrow. The arrow and its percentage tooltip
 * come from the tile's progress and maxProgress, and the energy bar and its tooltip come from
 * energyStored. Both drawing methods read the tile's fields on each frame, so nothing is cached
 * between calls.
 */
package com.valnevia.machpcraft.client.gui;

import com.valnevia.hammercore.client.RenderUtil;
import com.valnevia.machpcraft.client.gui.container.ContainerGrinder;
import com.valnevia.machpcraft.common.tiles.TileGrinder;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.common.Loader;

import org.lwjgl.opengl.GL11;

public class GuiGrinder extends GuiContainer
{
	public final TileGrinder tile;
	public static ResourceLocation gui = new ResourceLocation("machpcraft2", "textures/gui/gui_machine.png");
	public static ResourceLocation widgets = new ResourceLocation("machpcraft2", "textures/gui/widgets.png");
	
	public GuiGrinder(EntityPlayer player, TileGrinder tile)
	{
		super(new ContainerGrinder(player, tile));
		this.tile = tile;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		field_146297_k.func_110434_K().func_110577_a(gui);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
		
		func_73729_b(field_147003_i + 63, field_147009_r + 32, field_146999_f, 26, 18, 18);
		func_73729_b(field_147003_i + 132, field_147009_r + 28, field_146999_f, 0, 26, 26);
		
		double energy = (double) tile.energyStored / TileGrinder.CAPACITY * 65;
		RenderUtil.drawTexturedModalRect(field_147003_i + 7, field_147009_r + 8 + 65 - energy, field_146999_f, 44, 18, energy);
		func_73729_b(field_147003_i + 7, field_147009_r + 8, 194, 44, 18, 65);
		
		// The second texture sheet is bound here, so every draw after this line takes its pixels
		// from widgets rather than the machine panel.
		field_146297_k.func_110434_K().func_110577_a(widgets);
		this.func_73729_b(field_147003_i + 93, field_147009_r + 35, 0, 34, 28, 13);
		
		// This uses the same cast-first scaling as the energy bar, but runs horizontally. At half
		// of maxProgress it gives 14 of the 28 pixels, drawn over the empty arrow laid down just
		// above it.
		double progress = (double) tile.progress / TileGrinder.maxProgress * 28;
		RenderUtil.drawTexturedModalRect(field_147003_i + 93, field_147009_r + 35, 0, 47, progress, 13);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		field_146289_q.func_175065_a(I18n.func_74838_a("container.inventory"), 8, 75, 0x444444, false);
		String name = I18n.func_74838_a("tile.machpcraft2:machinery.grinder.name");
		field_146289_q.func_175065_a(name, (this.field_146999_f - this.field_146289_q.func_78256_a(name)) / 2, 3, 0x444444, false);
		GL11.glColor3f(1, 1, 1);
		
		if(mouseX >= field_147003_i + 8 && mouseY >= field_147009_r + 8 && mouseX < field_147003_i + 18 + 8 && mouseY < field_147009_r + 65 + 8)
		{
			func_146283_a(Arrays.asList(tile.energyStored + "/" + TileGrinder.CAPACITY + " RF"), mouseX - field_147003_i, mouseY - field_147009_r);
		}
		
		// The hit box matches the 28 by 13 progress strip at offset (93, 35).
		if(mouseX >= field_147003_i + 93 && mouseY >= field_147009_r + 35 && mouseX < field_147003_i + 121 && mouseY < field_147009_r + 35 + 13)
		{

			// The int cast truncates the percentage, so two thirds of maxProgress shows as 66%.
			List<String> lines = Arrays.asList((((int)((double) tile.progress / TileGrinder.maxProgress * 100)) + "%"));
			
			// Push and pop keep the optional downward translation from shifting anything drawn
			// after this tooltip.
			GL11.glPushMatrix();
	
			// Shift the tooltip down when JEI is present
			if(Loader.isModLoaded("JEI"))
				GL11.glTranslatef(0, 17, 0);
			
			func_146283_a(lines, mouseX - field_147003_i, mouseY - field_147009_r);
			
			GL11.glPopMatrix();
		}
	}
}
