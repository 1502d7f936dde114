/*
 * Defines the JEI page for extractor recipes. It draws a background cut from a texture, animates a
 * progress arrow, and places the wrapper's input and output stacks into two slots. JEI finds this
 * category through the UID it shares with ExtractorHandler.
 */
package com.valnevia.mpc.intr.jei.extractor;

import com.valnevia.hammercore.client.UV;
import com.valnevia.hammercore.client.utils.RenderUtil;
import com.valnevia.mpc.init.ModBlocks;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

public class ExtractorCategory implements IRecipeCategory<ExtractorWrapper>
{
	/**
	 * The region starts at (0, 118) in the jei_crusher texture and is 168 by 58 pixels. The
	 * texture is the crusher's, reused here.
	 */
	public static final UV backgound = new UV(new ResourceLocation("machinepowercraft", "textures/gui/jei_crusher.png"), 0, 118, 168, 58);
	/**
	 * This drawable takes its size from the UV region, so changing backgound also changes the
	 * page's size.
	 */
	IDrawable bg = new IDrawable()
	{
		@Override
		public int getWidth()
		{
			return (int) backgound.width;
		}
		
		@Override
		public int getHeight()
		{
			return (int) backgound.height;
		}
		
		@Override
		public void draw(Minecraft minecraft, int xOffset, int yOffset)
		{
			backgound.render(xOffset, yOffset);
		}
		
		@Override
		public void draw(Minecraft minecraft)
		{
			backgound.render(0, 0);
		}
	};
	
	@Override
	public void drawExtras(Minecraft mc)
	{
		// Adding hashCode shifts each instance's animation phase. The remainder mod 5000 turns
		// into a fraction. For example, a remainder of 2500 gives 0.5, and the arrow is drawn 10.5
		// pixels wide out of 21.
		double progress = (Minecraft.func_71386_F() + hashCode()) % 5000 / 5000D;
		RenderUtil.drawTexturedModalRect(76, 22, 168, 30, progress * 21, 15);
	}
	
	@Override
	public IDrawable getBackground()
	{
		return bg;
	}

	@Override
	public IDrawable getIcon()
	{
		return null;
	}

	@Override
	public String getTitle()
	{
		// The title is looked up under the extractor block's name followed by ".name".
		return I18n.func_74838_a(ModBlocks.EXTRACTOR.func_149739_a() + ".name");
	}

	@Override
	public String getUid()
	{
		return "machinepowercraft:extractor";
	}
	
	@Override
	public void setRecipe(IRecipeLayout lay, ExtractorWrapper wrp, IIngredients ings)
	{
		IGuiItemStackGroup g = lay.getItemStacks();
		// Slot 0 is the input at (40, 20) and slot 1 is the output at (113, 20). The stacks come
		// straight from the wrapper fields, not from ings.
		g.init(0, true, 40, 20);
		g.set (0, wrp.input);
		g.init(1, false, 113, 20);
		g.set (1, wrp.output);
	}
}
