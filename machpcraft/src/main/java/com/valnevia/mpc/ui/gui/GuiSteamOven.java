/*
 * Draws the steam oven's screen: a progress fill over each of four item slots, a steam bar and a
 * water strip, with tooltips for the two fluids. Slot progress compares the tile's per-slot steam
 * value with that slot's stack size; the fluid bars come from the block atlas after blending is
 * enabled and the bound texture is switched.
 */
package com.valnevia.mpc.ui.gui;

import com.valnevia.hammercore.client.utils.RenderUtil;
import com.valnevia.hammercore.common.InterItemStack;
import com.valnevia.mpc.blocks.tile.TileSteamOven;
import com.valnevia.mpc.ui.inv.ContainerSteamOven;

import java.text.DecimalFormat;
import java.util.Arrays;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.opengl.GL11;

public class GuiSteamOven extends GuiContainer
{
	public final ResourceLocation gui = new ResourceLocation("machinepowercraft", "textures/gui/gui_steam_oven.png");
	private EntityPlayer player;
	private TileSteamOven oven;
	
	public GuiSteamOven(EntityPlayer player, TileSteamOven oven)
	{
		super(new ContainerSteamOven(player, oven));
		
		this.player = player;
		this.oven = oven;
		
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		this.field_146297_k.func_110434_K().func_110577_a(gui);
		RenderUtil.drawTexturedModalRect(this.field_147003_i, this.field_147009_r, 0, 0, field_146999_f, field_147000_g);
		
		// Walks a 2 by 2 grid 24 pixels apart; the slot index is x + y*2, so slots 0 and 1 form
		// the top row.
		for(int x = 0; x < 2; ++x) for(int y = 0; y < 2; ++y)
		{
			int xp = field_147003_i + 67 + x * 24;
			int yp = field_147009_r + 19 + y * 24;
			int id = x + y * 2;
			
			// Empty slots get no fill, which also keeps the stack size out of the division.
			if(!InterItemStack.isStackNull(oven.func_70301_a(id)))
			{
				// Each item needs 0.01 steam, so the fill is the steam received over 0.01 times
				// the stack size, scaled to 16 pixels; a stack of 4 holding 0.02 steam gives 8
				// pixels.
				double progress = oven.steamValues[id] / (0.01D * oven.func_70301_a(id).func_190916_E()) * 16D;
				RenderUtil.drawTexturedModalRect(xp, yp + 16 - progress, 176, 0, 16, progress);
			}
		}
		
		GL11.glEnable(GL11.GL_BLEND);
		this.field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
		// 2 units of steam fill the 65-pixel bar, drawn 5 wide down from its top; 8000 water units
		// fill the 10-pixel strip, drawn up from row 77.
		double steam = oven.steamStored / 2D * 65D;
		double water = oven.waterBuf.getFluidAmount() / 8000D * 10D;
		RenderUtil.drawTexturedModalRect(this.field_147003_i + 8, this.field_147009_r + 8, this.field_146297_k.func_147117_R().func_110572_b("machinepowercraft:blocks/fluids/steam"), 5, steam);
		RenderUtil.drawTexturedModalRect(this.field_147003_i + 24, this.field_147009_r + 77 - water, this.field_146297_k.func_147117_R().func_110572_b("minecraft:blocks/water_still"), 138, water);
	}
	
	public DecimalFormat numberFormat = new DecimalFormat("#0.00");
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		if(mouseX >= field_147003_i + 8 && mouseY >= field_147009_r + 8 && mouseX < field_147003_i + 8 + 5 && mouseY <= field_147009_r + 8 + 65)
		{
			this.func_146283_a(Arrays.asList(I18n.func_74838_a("gui.machinepowercraft:steam")+": "+numberFormat.format(oven.steamStored).replaceAll("[.]", ",")+" "+I18n.func_74838_a("gui.machinepowercraft:liters")), mouseX - field_147003_i, mouseY - field_147009_r);
		}
		
		if(mouseX >= field_147003_i + 24 && mouseY >= field_147009_r + 67 && mouseX < field_147003_i + 24 + 138 && mouseY <= field_147009_r + 77)
		{
			// The amount shown is fluid units divided by 1000 and multiplied by 20, so 4000 units
			// reads "80,00".
			this.func_146283_a(Arrays.asList(Blocks.field_150355_j.func_149732_F()+": "+numberFormat.format(oven.waterBuf.getFluidAmount() / 1000D * 20D).replaceAll("[.]", ",")+" "+I18n.func_74838_a("gui.machinepowercraft:liters")), mouseX - field_147003_i, mouseY - field_147009_r);
		}
	}
}
