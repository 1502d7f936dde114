/*
 * Draws compressor recipes in JEI as one input slot, one output slot, a looping progress arrow and
 * a draining energy bar, all cut from the compressor and machine assembler GUI textures. The
 * constructor cuts every drawable once. drawExtras paints the static frames and the energy bar,
 * drawAnimations adds the arrow fill, and setRecipe places a CWrapper's stacks over those frames.
 * Both animations repeat on a cycle of TOTAL_COMPRESS_TIME times 50 of the value from
 * Minecraft.func_71386_F.
 */
package com.valnevia.machpcraft.intr.jei.compressor;

import com.valnevia.hammercore.client.RenderUtil;
import com.valnevia.machpcraft.client.gui.GuiCompressor;
import com.valnevia.machpcraft.client.gui.GuiMachineAssembler;
import com.valnevia.machpcraft.common.tiles.TileCompressor;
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

public class CCategory implements IRecipeCategory
{

	IDrawable background;
	IDrawable slotsmall;
	IDrawable slotbig;
	IDrawable barempty;
	IDrawable progressBar;
	IDrawableAnimated compression;
	IGuiHelper guiHelper;

	public CCategory(IJeiHelpers jeiHelpers)
	{
	    guiHelper = jeiHelpers.getGuiHelper();
	    // The background is the GUI texture cropped 4 pixels in from the top left, so category
	    // coordinates are GUI coordinates minus 4.
	    background = guiHelper.createDrawable(GuiCompressor.gui, 4, 4, 168, 79);
	    slotbig = guiHelper.createDrawable(GuiCompressor.gui, 176, 0, 26, 26);
	    slotsmall = guiHelper.createDrawable(GuiCompressor.gui, 176, 26, 18, 18);
	    // Empty 18 by 65 energy bar frame, taken from the machine assembler texture rather than
	    // the compressor one.
	    barempty = guiHelper.createDrawable(GuiMachineAssembler.gui, 194, 44, 18, 65);
	    progressBar = guiHelper.createDrawable(GuiCompressor.widgets, 0, 34, 28, 13);
	    IDrawableStatic stillDrawable = guiHelper.createDrawable(GuiCompressor.widgets, 0, 47, 28, 13);
	    compression = guiHelper.createAnimatedDrawable(stillDrawable, TileCompressor.TOTAL_COMPRESS_TIME, IDrawableAnimated.StartDirection.LEFT, true);
	}

	@Override
	public String getUid()
	{
		return JEIPrefs.PREF_COMPRESSOR;
	}

	@Override
	public String getTitle()
	{
		return I18n.func_74838_a("jei." + getUid());
	}

	@Override
	public IDrawable getBackground()
	{
		return background;
	}

	@Override
	public void drawExtras(Minecraft mc)
	{
		slotsmall.draw(mc, 36, 32);
		slotbig.draw(mc, 102, 28);
		
	    int time = TileCompressor.TOTAL_COMPRESS_TIME * 50;
		// The remainder over time, divided by time, is the share of the cycle already passed,
		// scaled to the 65 pixel bar. A quarter of the way through this is 16.25, which the next
		// line inverts to 48.75.
		double powah = ((double)(Minecraft.func_71386_F() % time) / (double)time) * 65;
		powah = 65 - powah;
		
	    mc.field_71446_o.func_110577_a(GuiMachineAssembler.gui);
	    // The top edge at 4 + 65 - powah keeps the fill resting on the bar's bottom, so it sinks
	    // as the cycle runs. The source strip at (176, 44) sits beside the empty frame at (194,
	    // 44).
	    RenderUtil.drawTexturedModalRect(3, 4 + 65 - powah, 176, 44, 18, powah);
	    progressBar.draw(mc, 63, 35);
	    
	    // Drawn after the fill, so the frame lies over it.
	    barempty.draw(mc, 3, 4);
	}
	
	@Override
	public void drawAnimations(Minecraft mc)
	{
	    int time = TileCompressor.TOTAL_COMPRESS_TIME * 50;
		// The arrow fill width grows from 0 to 28 over the cycle, cut from the filled strip at (0,
		// 47) and placed where progressBar is drawn.
		double comp = ((double)(Minecraft.func_71386_F() % time) / (double)time) * 28;
		
	    mc.field_71446_o.func_110577_a(GuiCompressor.widgets);
		RenderUtil.drawTexturedModalRect(63, 35, 0, 47, comp, 13);
	}

	@Override
	public void setRecipe(IRecipeLayout layout, IRecipeWrapper wrapper)
	{
		// Wrappers of any other type leave the layout without slots.
		if(wrapper instanceof CWrapper)
		{
			CWrapper recipe = (CWrapper) wrapper;

			IGuiItemStackGroup group = layout.getItemStacks();
			
			group.init(0, true, 36, 32);
			group.set(0, recipe.getInputs());
			// The output sits 4 pixels inside the 26 pixel frame at (102, 28), which centers an 18
			// pixel slot: (26 - 18) / 2 = 4.
			group.init(1, false, 102 + 4, 28 + 4);
			group.set(1, recipe.getOutputs());
		}
	}

}
