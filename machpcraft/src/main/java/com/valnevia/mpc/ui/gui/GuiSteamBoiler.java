/*
 * Draws the steam boiler's screen from a TileSteamBoiler: a fuel gauge, a temperature bar and a
 * water column over the background, with a tooltip for each gauge. The background, fuel and heat
 * come from the screen texture, and the water column is drawn last from the block atlas, so the
 * texture bind switches once in that order. Tooltips show two decimals with a comma.
 */
package com.valnevia.mpc.ui.gui;

import com.valnevia.hammercore.client.utils.RenderUtil;
import com.valnevia.mpc.blocks.tile.TileSteamBoiler;
import com.valnevia.mpc.ui.inv.ContainerSteamBoiler;
import com.valnevia.mpc.utils.Chars;
import com.valnevia.mpc.utils.PhysicsUtil;

import java.text.DecimalFormat;
import java.util.Arrays;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

public class GuiSteamBoiler extends GuiContainer
{
	public final ResourceLocation gui = new ResourceLocation("machinepowercraft", "textures/gui/gui_blast_furnace.png");
	private EntityPlayer player;
	private TileSteamBoiler boiler;
	
	public GuiSteamBoiler(EntityPlayer player, TileSteamBoiler boiler)
	{
		super(new ContainerSteamBoiler(player, boiler));
		
		this.player = player;
		this.boiler = boiler;
		
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		this.field_146297_k.func_110434_K().func_110577_a(gui);
		RenderUtil.drawTexturedModalRect(this.field_147003_i, this.field_147009_r, 0, 0, field_146999_f, field_147000_g);
		// Fixed 13 by 13 piece from texture column 176, drawn every frame at the fuel gauge.
		RenderUtil.drawTexturedModalRect(this.field_147003_i + 64.5, this.field_147009_r + 10.5, 176, 0, 13, 13);
		{
			// Guards the division below; before any fuel is injected the fuel gauge is skipped.
			if(boiler.lastJFuelInjected != 0D)
			{
				// Share of the last injection still left, scaled to 14 pixels and drawn upward;
				// half left gives 7 pixels, starting 17.5 below the top and read from texture row
				// 20.
				double fuel = boiler.jFuelLeft / boiler.lastJFuelInjected * 14D;
				RenderUtil.drawTexturedModalRect(this.field_147003_i + 64.5, this.field_147009_r + 24.5D - fuel, 176, 27D - fuel, 14, fuel);
			}
		}
		{
			// Height scales water temperature against water's melt temperature over 65 pixels;
			// this draw is not capped, while the tooltip caps the shown value at that temperature.
			double heat = boiler.waterTempC / PhysicsUtil.Material.WATER.getMeltableProperty().meltTemperature * 65D;
			RenderUtil.drawTexturedModalRect(this.field_147003_i + 33, this.field_147009_r + 8 + 65 - heat, 176, 92 - heat, 5, heat);
		}
		this.field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
		{
			// 250 kg fills the 65-pixel column; 125 kg gives 32.5 pixels, drawn up from the bottom
			// at row 73.
			double water = boiler.waterKG / 250D * 65D;
			RenderUtil.drawTexturedModalRect(this.field_147003_i + 8, this.field_147009_r + 8 + 65 - water, this.field_146297_k.func_147117_R().func_110572_b("minecraft:blocks/water_still"), 16, water);
		}
	}
	
	public DecimalFormat numberFormat = new DecimalFormat("#0.00");
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		if(mouseX >= field_147003_i + 8 && mouseY >= field_147009_r + 8 && mouseX < field_147003_i + 8 + 16 && mouseY <= field_147009_r + 8 + 65)
		{
			// For example 12.5 kg formats as "12.50" and shows as "12,50".
			this.func_146283_a(Arrays.asList(I18n.func_74838_a("gui.machinepowercraft:fluid")+": "+Blocks.field_150355_j.func_149732_F(), I18n.func_74838_a("gui.machinepowercraft:amount")+": "+numberFormat.format(boiler.waterKG).replaceAll("[.]", ",")+" "+I18n.func_74838_a("gui.machinepowercraft:liters")), mouseX - field_147003_i, mouseY - field_147009_r);
		}
		
		if(mouseX >= field_147003_i + 33 && mouseY >= field_147009_r + 8 && mouseX < field_147003_i + 33 + 5 && mouseY <= field_147009_r + 8 + 65)
		{
			this.func_146283_a(Arrays.asList(I18n.func_74838_a("gui.machinepowercraft:temperature")+": ", numberFormat.format(Math.min(boiler.waterTempC, PhysicsUtil.Material.WATER.getMeltableProperty().meltTemperature)).replaceAll("[.]", ",")+Chars.DEGREE_SIGN+"C"), mouseX - field_147003_i, mouseY - field_147009_r);
		}
		
		if(mouseX >= field_147003_i + 63 && mouseY >= field_147009_r + 9 && mouseX < field_147003_i + 63 + 14 && mouseY <= field_147009_r + 24)
		{
			this.func_146283_a(Arrays.asList(I18n.func_74838_a("gui.machinepowercraft:fuel_left")+":", PhysicsUtil.smartFormatJoules(boiler.jFuelLeft)), mouseX - field_147003_i, mouseY - field_147009_r);
		}
	}
}
