/*
 * Renders the blast furnace screen from the tile's live fields: a flame gauge from burnTime over
 * maxBurnTime, a progress arrow from progress over maxProgress, and a badge showing whether the
 * structure is formed.
 */
package com.valnevia.machpcraft.client.gui;

import com.valnevia.hammercore.client.RenderUtil;
import com.valnevia.machpcraft.client.gui.container.ContainerBlastFurnace;
import com.valnevia.machpcraft.common.tiles.TileBlastFurnace;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiBlastFurnace extends GuiContainer
{
    public static ResourceLocation gui=new ResourceLocation("machpcraft2", "textures/gui/gui_blast_furnace.png");
    TileBlastFurnace tile;
    
	public GuiBlastFurnace(TileBlastFurnace tile, EntityPlayer player)
	{
		super(new ContainerBlastFurnace(tile, player));
		this.tile=tile;
		field_146999_f=176;
		field_147000_g=166;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		field_146297_k.func_110434_K().func_110577_a(gui);
		
		int localX=field_147003_i;
		int localY=field_147009_r;

		RenderUtil.drawTexturedModalRect(localX, localY, 0, 0, field_146999_f, field_147000_g);
		
		// The empty flame is drawn first so the lit part can be drawn over it.
		RenderUtil.drawTexturedModalRect(localX+53, localY+36, field_146999_f, 0, 13, 13);
		// Fire runs from 1 to 14 pixels with its bottom fixed at y 50, so half burn gives 7.5
		// pixels starting at y 42.5, with texture v moved to 19.5 to match.
		double fire=((double)tile.burnTime / (double)tile.maxBurnTime) * 13D + 1;
		RenderUtil.drawTexturedModalRect(localX+53, (localY+50)-fire, field_146999_f, 27-fire, 14, fire);

		// The arrow fills left to right up to 22 pixels, so progress 50 of 100 draws 11.
		double prgr=((double)tile.progress / (double)tile.maxProgress) * 22D;
		RenderUtil.drawTexturedModalRect(localX+81, localY+17, 191, 0, prgr, 16);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
	    field_146297_k.func_110434_K().func_110577_a(gui);
	    // Structure status indicator
		RenderUtil.drawTexturedModalRect(7, 7, field_146999_f+(tile.isFormed ? 24 : 0), 28, 23, 23);
	}
	
}
