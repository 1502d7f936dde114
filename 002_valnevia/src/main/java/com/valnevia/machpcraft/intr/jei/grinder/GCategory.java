package com.valnevia.machpcraft.intr.jei.grinder;

import com.valnevia.hammercore.client.RenderUtil;
import com.valnevia.machpcraft.client.gui.cg.GuiCompressor;
import com.valnevia.machpcraft.client.gui.cg.GuiMachineAssembler;
import com.valnevia.machpcraft.common.tiles.TileGrinder;
import com.valnevia.machpcraft.intr.jei.JEIPrefs;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.translation.I18n;

/**
 * JEI category for grinder recipes. The background and slot frames come from the compressor GUI
 * texture, and the empty energy bar comes from the machine assembler texture.
 */
public class GCategory implements IRecipeCategory
{
	IDrawable d, slotsmall, slotbig, barempty, pbo;
	IDrawableAnimated compression;
	IGuiHelper h;
	
	public GCategory(IJeiHelpers hl)
	{
		this.h = hl.getGuiHelper();
		this.d = h.createDrawable(GuiCompressor.gui, 4, 4, 168, 79);
		this.slotbig = h.createDrawable(GuiCompressor.gui, 176, 0, 26, 26);
		this.slotsmall = h.createDrawable(GuiCompressor.gui, 176, 26, 18, 18);
		this.barempty = h.createDrawable(GuiMachineAssembler.gui, 194, 44, 18, 65);
		this.pbo = h.createDrawable(GuiCompressor.widgets, 0, 34, 28, 13);
		IDrawableStatic st = h.createDrawable(GuiCompressor.widgets, 0, 47, 28, 13);
		// The arrow fills from the left, one full cycle every TileGrinder.maxProgress.
		this.compression = h.createAnimatedDrawable(st, TileGrinder.maxProgress, IDrawableAnimated.StartDirection.LEFT, true);
	}

	@Override
	public String getUid()
	{
		return JEIPrefs.PREF_GRINDER;
	}

	@Override
	public String getTitle()
	{
		return I18n.func_74838_a("jei." + getUid());
	}

	@Override
	public IDrawable getBackground()
	{
		return d;
	}

	@Override
	public void drawExtras(Minecraft mc)
	{
		slotsmall.draw(mc, 36, 32);
		slotbig.draw(mc, 102, 28);

		// The cycle length is 50 clock units per progress step, so a maxProgress of 100 gives
		// 5000. powah counts down from 65 to 0 over each cycle, so the bar drains from full.
		int time = 50 * TileGrinder.maxProgress;
		double powah = (double) (Minecraft.func_71386_F() % time) / (double) time * 65D;
		powah = 65D - powah;

		mc.field_71446_o.func_110577_a(GuiMachineAssembler.gui);
		// Placing the top edge at 69 - powah keeps the bottom of the fill fixed while its height
		// shrinks.
		RenderUtil.drawTexturedModalRect(3, 69D - powah, 176, 44, 18, powah);

		pbo.draw(mc, 63, 35);
		// The empty bar frame is drawn after the fill, so it sits on top of it.
		barempty.draw(mc, 3, 4);
	}

	@Override
	public void drawAnimations(Minecraft mc)
	{
		int time = 50 * TileGrinder.maxProgress;
		// Uses the same period as the energy bar. comp grows from 0 to the 28px width of the arrow
		// strip.
		double comp = (double) (Minecraft.func_71386_F() % time) / (double) time * 28D;

		mc.field_71446_o.func_110577_a(GuiCompressor.widgets);
		RenderUtil.drawTexturedModalRect(63, 35, 0, 47, comp, 13);
	}

	@Override
	public void setRecipe(IRecipeLayout l, IRecipeWrapper w)
	{
		// Any other wrapper type leaves the layout empty.
		if(w instanceof GWrapper)
		{
			GWrapper c = (GWrapper) w;
			IGuiItemStackGroup g = l.getItemStacks();
			g.init(0, true, 36, 32);
			g.set(0, c.getInputs());
			// The output sits 4px inside the 26px big slot at (102, 28), which centres the 18px
			// item.
			g.init(1, false, 106, 32);
			g.set(1, c.getOutputs());
		}
	}

}
