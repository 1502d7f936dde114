/*
 * Shows grinder recipes in JEI with the compressor's layout: one input, one output, a looping
 * arrow and a draining energy bar, using the compressor and machine assembler GUI textures. The
 * constructor cuts the drawables once. drawExtras paints the frames and the energy bar,
 * drawAnimations adds the arrow fill, and setRecipe fills the two slots from a GWrapper. Both
 * animations repeat every TileGrinder.maxProgress times 50 of the value from
 * Minecraft.func_71386_F, so changing maxProgress changes their speed.
 */
package com.valnevia.machpcraft.intr.jei.grinder;

import com.valnevia.hammercore.client.RenderUtil;
import com.valnevia.machpcraft.client.gui.GuiCompressor;
import com.valnevia.machpcraft.client.gui.GuiMachineAssembler;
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

public class GCategory implements IRecipeCategory
{

	IDrawable background;
	IDrawable slotsmall;
	IDrawable slotbig;
	IDrawable barempty;
	IDrawable progressBar;
	IDrawableAnimated compression;
	IGuiHelper guiHelper;

	public GCategory(IJeiHelpers jeiHelpers)
	{
	    guiHelper = jeiHelpers.getGuiHelper();
	    // Cropping 4 pixels from the top left makes every position below 4 less than on the GUI.
	    background = guiHelper.createDrawable(GuiCompressor.gui, 4, 4, 168, 79);
	    slotbig = guiHelper.createDrawable(GuiCompressor.gui, 176, 0, 26, 26);
	    slotsmall = guiHelper.createDrawable(GuiCompressor.gui, 176, 26, 18, 18);
	    barempty = guiHelper.createDrawable(GuiMachineAssembler.gui, 194, 44, 18, 65);
	    progressBar = guiHelper.createDrawable(GuiCompressor.widgets, 0, 34, 28, 13);
	    IDrawableStatic stillDrawable = guiHelper.createDrawable(GuiCompressor.widgets, 0, 47, 28, 13);
	    compression = guiHelper.createAnimatedDrawable(stillDrawable, TileGrinder.maxProgress, IDrawableAnimated.StartDirection.LEFT, true);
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
		return background;
	}

	@Override
	public void drawExtras(Minecraft mc)
	{
		slotsmall.draw(mc, 36, 32);
		slotbig.draw(mc, 102, 28);
		
	    int time = TileGrinder.maxProgress * 50;
		// This scales the elapsed share of the cycle to the 65 pixel bar, and the next line
		// inverts it so the bar starts full. Halfway through, powah is 65 - 32.5 = 32.5.
		double powah = ((double)(Minecraft.func_71386_F() % time) / (double)time) * 65;
		powah = 65 - powah;
		
	    mc.field_71446_o.func_110577_a(GuiMachineAssembler.gui);
	    // The top edge at 4 + 65 - powah keeps the fill flush with the bar's bottom at y 69.
	    RenderUtil.drawTexturedModalRect(3, 4 + 65 - powah, 176, 44, 18, powah);
	    progressBar.draw(mc, 63, 35);
	    
	    // Drawn last, so the frame lies over the fill.
	    barempty.draw(mc, 3, 4);
	}
	
	@Override
	public void drawAnimations(Minecraft mc)
	{
	    int time = TileGrinder.maxProgress * 50;
		// The arrow fill width rises linearly to 28 and drops back to 0 when the remainder wraps.
		double comp = ((double)(Minecraft.func_71386_F() % time) / (double)time) * 28;
		
	    mc.field_71446_o.func_110577_a(GuiCompressor.widgets);
		RenderUtil.drawTexturedModalRect(63, 35, 0, 47, comp, 13);
	}

	@Override
	public void setRecipe(IRecipeLayout layout, IRecipeWrapper wrapper)
	{
		// Other wrapper types are ignored and no slots are set.
		if(wrapper instanceof GWrapper)
		{
			GWrapper recipe = (GWrapper) wrapper;

			IGuiItemStackGroup group = layout.getItemStacks();
			
			// Index 0 is the input, placed on the small frame at (36, 32). Index 1 is the output,
			// offset by 4 so it sits centered in the 26 pixel frame.
			group.init(0, true, 36, 32);
			group.set(0, recipe.getInputs());
			group.init(1, false, 102 + 4, 28 + 4);
			group.set(1, recipe.getOutputs());
		}
	}

}
