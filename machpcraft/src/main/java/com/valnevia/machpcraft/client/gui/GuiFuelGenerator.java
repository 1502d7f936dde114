/*
 * Shows a fuel generator's container screen. The constructor wraps the player and tile in a
 * ContainerFuelGenerator and fixes the panel at 176 by 166. The background method draws the panel
 * texture, a 26-pixel square and a vertical energy bar from the tile's energyStored. The
 * foreground method draws two labels and an energy tooltip. Both methods read the tile's public
 * fields on every frame.
 */
package com.valnevia.machpcraft.client.gui;

import com.valnevia.hammercore.client.RenderUtil;
import com.valnevia.machpcraft.client.gui.container.ContainerFuelGenerator;
import com.valnevia.machpcraft.common.tiles.TileFuelGenerator;

import java.util.Arrays;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.opengl.GL11;

public class GuiFuelGenerator extends GuiContainer
{
	public final TileFuelGenerator tile;
	public static ResourceLocation gui = new ResourceLocation("machpcraft2", "textures/gui/gui_machine.png");

	public GuiFuelGenerator(EntityPlayer player, TileFuelGenerator tile)
	{
		super(new ContainerFuelGenerator(player, tile));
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
		
		// Casting before dividing keeps the fraction. At half of CAPACITY this gives 32.5 of the
		// 65 pixels, and the bar starts 32.5 below its top, so it fills from the bottom up.
		double energy = (double) tile.energyStored / TileFuelGenerator.CAPACITY * 65;
		RenderUtil.drawTexturedModalRect(field_147003_i + 7, field_147009_r + 8 + 65 - energy, field_146999_f, 44, 18, energy);
		func_73729_b(field_147003_i + 7, field_147009_r + 8, 194, 44, 18, 65);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		field_146289_q.func_175065_a(I18n.func_150826_b("container.inventory"), 8, 75, 0x444444, false);
		String name = I18n.func_74838_a("tile.machpcraft2:machinery.fuel_generator.name");
		field_146289_q.func_175065_a(name, (this.field_146999_f - this.field_146289_q.func_78256_a(name)) / 2, 3, 0x444444, false);
		GL11.glColor3f(1, 1, 1);
		
		// The hover box covers 18 by 65 pixels from offset (8, 8). The tooltip position subtracts
		// the same offsets to make it relative.
		if(mouseX >= field_147003_i + 8 && mouseY >= field_147009_r + 8 && mouseX < field_147003_i + 18 + 8 && mouseY < field_147009_r + 65 + 8)
		{
			func_146283_a(Arrays.asList(tile.energyStored + "/" + TileFuelGenerator.CAPACITY + " RF"), mouseX - field_147003_i, mouseY - field_147009_r);
		}
	}
}
