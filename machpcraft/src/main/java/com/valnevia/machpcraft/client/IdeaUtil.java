/*
 * Draws, hit-tests and handles clicks for an 18 by 20 plans icon at the shared posX, posY,
 * switching between a GuiMBPlans screen and the screen that opened it. render tints and draws the
 * icon, then calls renderLast for the hover text. click plays a sound and swaps screens. The
 * caller must set posX and posY, and width and height are only assigned inside render.
 */
package com.valnevia.machpcraft.client;

import com.valnevia.machpcraft.client.gui.GuiMBPlans;
import com.valnevia.machpcraft.client.gui.GuiMechanicalBook;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.opengl.GL11;

public class IdeaUtil
{
	private IdeaUtil()
	{
	}
	
	private static final IdeaUtil gs = new IdeaUtil();
	public static int posX = 0;
	public static int posY = 0;
	public static int width;
	public static int height;
	
	public static void render(int x, int y, GuiMechanicalBook gui)
	{
		// These stay 0 until render first runs, so until then renderLast and click can never match
		// a point.
		width = 18;
		height = 20;
		
		// Pulsing brightness between 0.5 and 1.0
		float r = (System.currentTimeMillis() % 1000) / 1000F;
		if(r > 0.5F) r = 1F - r;
		r+=0.5F;
		
		// While the plans screen is open, the icon keeps a fixed middle tint instead of pulsing.
		if(Minecraft.func_71410_x().field_71462_r instanceof GuiMBPlans) r = 0.75F;
		
		GL11.glColor4f(r, r, r, 1F);
		UVs.ideaUV.render(posX, posY, width, height);
		
		// Resets the tint so that drawing done after this is not darkened.
		GL11.glColor4f(1F, 1F, 1F, 1F);
		
		renderLast(x, y, gui);
	}
	
	public static void renderLast(int x, int y, GuiMechanicalBook gui)
	{
		Minecraft mc = Minecraft.func_71410_x();
		// gui may be null, and then nothing is shown. The text is the translated gui.back on the
		// plans screen and the literal Plans elsewhere.
		if(gui != null && x >= posX && y >= posY && x < posX + width && y < posY + height)
			gui.func_146283_a(Arrays.asList(mc.field_71462_r instanceof GuiMBPlans ? I18n.func_74838_a("gui.back") : "Plans"), x, y);
	}

	public static void click(int x, int y, int t)
	{
		Minecraft mc = Minecraft.func_71410_x();
		// Only t equal to 0 acts. From GuiMBPlans it returns to the screen kept in prev; otherwise
		// it opens a new GuiMBPlans built around the current screen.
		if(t == 0 && x >= posX && y >= posY && x < posX + width && y < posY + height)
		{
			mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
			if(mc.field_71462_r instanceof GuiMBPlans) mc.func_147108_a(((GuiMBPlans) mc.field_71462_r).prev);
			else mc.func_147108_a(new GuiMBPlans(mc.field_71462_r));
		}
	}
}
