/*
 * Shows a machine assembler's container screen. Beside the usual energy bar it draws a second,
 * tinted bar for the active recipe's progress and a 3 by 3 grid of slot backgrounds. The progress
 * bar compares the tile's consumedEnergy against recipe.getEnergyUsed(). When recipe is null, the
 * bar falls back to a divisor of 1 and its tooltip is hidden.
 */
package com.valnevia.machpcraft.client.gui;

import com.valnevia.hammercore.client.RenderUtil;
import com.valnevia.machpcraft.client.gui.container.ContainerMachineAssembler;
import com.valnevia.machpcraft.common.tiles.TileMachineAssembler;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.common.Loader;

import org.lwjgl.opengl.GL11;

public class GuiMachineAssembler extends GuiContainer
{
	public final TileMachineAssembler tile;
	public static ResourceLocation gui = new ResourceLocation("machpcraft2", "textures/gui/gui_machine.png");
	
	public GuiMachineAssembler(EntityPlayer player, TileMachineAssembler tile)
	{
		super(new ContainerMachineAssembler(player, tile));
		this.tile = tile;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		field_146297_k.func_110434_K().func_110577_a(gui);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
		
		func_73729_b(field_147003_i + 132, field_147009_r + 28, field_146999_f, 0, 26, 26);
		
		double energy = (double) tile.energyStored / TileMachineAssembler.CAPACITY * 65;
		RenderUtil.drawTexturedModalRect(field_147003_i + 7, field_147009_r + 8 + 65 - energy, field_146999_f, 44, 18, energy);
		
		
		GL11.glPushMatrix();
		// The translation moves the origin to the progress bar's corner at (107, 8), so the frame
		// and overlay below are drawn at small relative coordinates, and pop restores the origin
		// afterwards.
		GL11.glTranslatef(field_147003_i + 44 + 63, field_147009_r + 8, 0);
		
		// This draws the 18 by 67 frame one pixel up and left of that origin, around the progress
		// bar.
		func_73729_b(-1, -1, 7, 7, 18, 67);
		GL11.glPopMatrix();
		
		// With no recipe the divisor stays 1, so any consumed energy of at least 1 shows a full
		// bar. With a recipe using 1000, 500 consumed gives 32.5 pixels, and Math.min caps any
		// overshoot at 65.
		int energyUsed = 1;
		if(tile.recipe != null)
			energyUsed = tile.recipe.getEnergyUsed();
		
		float prog = Math.min((float)tile.consumedEnergy / (float)energyUsed, 1F) * 65;
		
		// The fill is tinted yellow-green and reset to white right after, so later draws are
		// untinted.
		GL11.glColor3f(0.75F, 1F, 0F);
		RenderUtil.drawTexturedModalRect(field_147003_i + 44 + 63, field_147009_r + 8 + 65 - prog, field_146999_f + 1, 44, 16, prog);
		GL11.glColor3f(1F, 1F, 1F);
		
		GL11.glPushMatrix();
		GL11.glTranslatef(field_147003_i + 44 + 63, field_147009_r + 8, 0);
		func_73729_b(-1, 0,  194, 44, 18, 65);
		GL11.glPopMatrix();
		
		func_73729_b(field_147003_i + 7, field_147009_r + 8, 194, 44, 18, 65);
		
		// These loops draw slot backgrounds 18 pixels apart in a 3 by 3 grid from (46, 14). Here a
		// is the row and b is the column.
		for(int a = 0; a < 3; ++a)
		{
			for(int b = 0; b < 3; ++b)
			{
				func_73729_b(field_147003_i + 46 + 18 * b, field_147009_r + 14 + a * 18, field_146999_f, 26, 18, 18);
			}
		}
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		field_146289_q.func_175065_a(I18n.func_150826_b("container.inventory"), 8, 75, 0x444444, false);
		String name = I18n.func_74838_a("tile.machpcraft2:machinery.machine_assembler.name");
		// The title is centered, then moved 20 pixels left and drawn in black at y 1.
		field_146289_q.func_175065_a(name, (this.field_146999_f - this.field_146289_q.func_78256_a(name)) / 2 - 20, 1, 0x000000, false);
		GL11.glColor3f(1, 1, 1);
		
		if(mouseX >= field_147003_i + 8 && mouseY >= field_147009_r + 8 && mouseX < field_147003_i + 18 + 8 && mouseY < field_147009_r + 65 + 8)
		{
			func_146283_a(Arrays.asList(tile.energyStored + "/" + TileMachineAssembler.CAPACITY + " RF"), mouseX - field_147003_i, mouseY - field_147009_r);
		}
		
		// The tooltip needs a recipe because it prints the recipe's energy. The hover area is 18
		// wide from x 106 and runs from y 7 to 73.
		if(tile.recipe != null && mouseX >= field_147003_i + 43 + 63 && mouseY >= field_147009_r + 7 && mouseX < field_147003_i + 43 + 63 + 18 && mouseY < field_147009_r + 74)
		{
			List<String> lines = Arrays.asList(tile.consumedEnergy + "/" + tile.recipe.getEnergyUsed() + " C");
			
			GL11.glPushMatrix();
	
			// Shift the tooltip down when JEI is present
			if(Loader.isModLoaded("JEI"))
				GL11.glTranslatef(0, 17, 0);
			
			func_146283_a(lines, mouseX - field_147003_i, mouseY - field_147009_r);
			
			GL11.glPopMatrix();
		}
	}
}
