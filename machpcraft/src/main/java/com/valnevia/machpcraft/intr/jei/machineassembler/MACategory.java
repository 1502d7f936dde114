/*
 * Shows machine assembler recipes in JEI as a 3 by 3 input grid, one output and an energy bar that
 * drains over a fixed cycle. The constructor cuts every drawable from GuiMachineAssembler.gui.
 * drawExtras paints the slot frames and the bar, and setRecipe places an MAWrapper's nine inputs
 * and its outputs on the same coordinates. Unlike the compressor and grinder categories,
 * drawAnimations draws nothing.
 */
package com.valnevia.machpcraft.intr.jei.machineassembler;

import com.valnevia.hammercore.client.RenderUtil;
import com.valnevia.machpcraft.client.gui.GuiMachineAssembler;
import com.valnevia.machpcraft.intr.jei.JEIPrefs;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.translation.I18n;

public class MACategory implements IRecipeCategory
{

    IDrawable background;
	IDrawable slotsmall;
	IDrawable slotbig;
	IDrawable barEmpty;
	IGuiHelper guiHelper;

	public MACategory(IJeiHelpers jeiHelpers)
	{
	    guiHelper = jeiHelpers.getGuiHelper();
	    background = guiHelper.createDrawable(GuiMachineAssembler.gui, 4, 4, 168, 79);
	    slotbig = guiHelper.createDrawable(GuiMachineAssembler.gui, 176, 0, 26, 26);
	    slotsmall = guiHelper.createDrawable(GuiMachineAssembler.gui, 176, 26, 18, 18);
	    barEmpty = guiHelper.createDrawable(GuiMachineAssembler.gui, 194, 44, 18, 65);
	}

	@Override
	public String getUid()
	{
		return JEIPrefs.PREF_MACHINE_ASSEMBLER;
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
		for(int i = 0; i < 3; i++)
			for(int j = 0; j < 3; j++)
			{
				// Slot frames are 18 pixels apart; row 1, column 2 lands at (82, 32).
				slotsmall.draw(mc, 46 + 18 * j, 14 + i * 18);
			}
		slotbig.draw(mc, 125, 28);
		
	    // The cycle is fixed at 10000. At remainder 2500, powah becomes 65 - 16.25 = 48.75, and
	    // the fill is drawn from y 20.25.
	    int time = 10000;
		double powah = ((double)(Minecraft.func_71386_F() % time) / (double)time) * 65;
		powah = 65 - powah;
		
	    mc.field_71446_o.func_110577_a(GuiMachineAssembler.gui);
	    RenderUtil.drawTexturedModalRect(3, 4 + 65 - powah, 176, 44, 18, powah);
	    // Drawn after the fill, so the frame lies over it.
	    barEmpty.draw(mc, 3, 4);
	}

	@Override
	public void drawAnimations(Minecraft mc){}
	
	@Override
	public void setRecipe(IRecipeLayout layout, IRecipeWrapper wrapper)
	{
		if(wrapper instanceof MAWrapper)
		{
			// Puts the recipe transfer button at (153, 56), inside the 168 by 79 background near
			// its lower right corner.
			layout.setRecipeTransferButton(153, 56);
			
			MAWrapper recipe = (MAWrapper) wrapper;

			IGuiItemStackGroup group = layout.getItemStacks();
			
			// The output takes index 9, after the grid's 0 to 8, and sits 4 pixels inside the big
			// frame at (125, 28).
			group.init(9, false, 125 + 4, 28 + 4);
			group.set(9, recipe.getOutputs());
			
			for(int i = 0; i < 3; i++)
				for(int j = 0; j < 3; j++)
				{
					// Input slots reuse the frame coordinates from drawExtras, so each stack lands
					// on its drawn frame.
					group.init(j + i * 3, true, 46 + 18 * j, 14 + i * 18);
					// Index j + 3i numbers the grid row by row, so row 1, column 2 is 5. Inputs
					// need at least nine entries, or get throws.
					group.set(j + i * 3, recipe.getInputs().get(j + i*3));
				}
		}
	}

}
