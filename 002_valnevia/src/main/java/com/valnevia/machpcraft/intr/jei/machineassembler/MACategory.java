package com.valnevia.machpcraft.intr.jei.machineassembler;

import com.valnevia.hammercore.client.RenderUtil;
import com.valnevia.machpcraft.client.gui.cg.GuiMachineAssembler;
import com.valnevia.machpcraft.intr.jei.JEIPrefs;

import java.util.Collection;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.translation.I18n;

/**
 * JEI category for the machine assembler: a 3x3 input grid, one output slot and an energy bar.
 */
public class MACategory implements IRecipeCategory
{
	IDrawable d, slotsmall, slotbig, pbb;
	IGuiHelper h;
	
	public MACategory(IJeiHelpers hl)
	{
		this.h = hl.getGuiHelper();
		this.d = h.createDrawable(GuiMachineAssembler.gui, 4, 4, 168, 79);
		this.slotbig = h.createDrawable(GuiMachineAssembler.gui, 176, 0, 26, 26);
		this.slotsmall = h.createDrawable(GuiMachineAssembler.gui, 176, 26, 18, 18);
		this.pbb = h.createDrawable(GuiMachineAssembler.gui, 194, 44, 18, 65);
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
		return d;
	}

	@Override
	public void drawExtras(Minecraft mc)
	{
		// This grid uses 18px steps from (46, 14). It must match the slot positions set in
		// setRecipe.
		for(int i = 0; i < 3; ++i)
		{
			for(int j = 0; j < 3; ++j)
				slotsmall.draw(mc, 46 + 18 * j, 14 + i * 18);
		}
		slotbig.draw(mc, 125, 28);
		
		// The period is fixed and does not depend on the recipe. The bar drains from 65 to 0 in
		// each cycle.
		int time = 10000;
		double powah = (double) (Minecraft.func_71386_F() % time) / (double) time * 65D;
		powah = 65D - powah;
		
		mc.field_71446_o.func_110577_a(GuiMachineAssembler.gui);
		RenderUtil.drawTexturedModalRect(3, 69D - powah, 176, 44, 18, powah);
		
		pbb.draw(mc, 3, 4);
	}

	@Override
	public void drawAnimations(Minecraft mc)
	{
	}

	@Override
	public void setRecipe(IRecipeLayout l, IRecipeWrapper w)
	{
		if(w instanceof MAWrapper)
		{
			l.setRecipeTransferButton(153, 56);
			
			MAWrapper wr = (MAWrapper) w;
			IGuiItemStackGroup t = l.getItemStacks();
			// The output takes index 9, which leaves 0 to 8 for the grid. It sits 4px inside the
			// big slot at (125, 28).
			t.init(9, false, 129, 32);
			t.set(9, wr.getOutputs());
			
			for(int i = 0; i < 3; ++i)
			{
				for(int j = 0; j < 3; ++j)
				{
					// Slots are indexed row by row, so row 1, column 2 is slot 5. getInputs must
					// hold at least 9 entries.
					t.init(j + i * 3, true, 46 + 18 * j, 14 + i * 18);
					t.set(j + i * 3, (Collection) wr.getInputs().get(j + i * 3));
				}
			}
		}
	}
}
