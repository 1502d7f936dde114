/*
 * Draws a pulsing 25 by 25 lamp icon up and to the left of guiLeft, guiTop that leads to the
 * changelog and, from there, to the download page. render tints and draws the icon, then calls
 * renderLast for hover text. click plays a sound and either opens GuiMBChangelog for the given
 * book screen or, when that screen is already open, opens R.Web.DOWNLOAD_LINK in the desktop
 * browser. Each method returns at once while R.Web.SHOW_UPDATES is false.
 */
package com.valnevia.machpcraft.client;

import com.valnevia.machpcraft.client.gui.GuiMBChangelog;
import com.valnevia.machpcraft.client.gui.GuiMechanicalBook;
import com.valnevia.machpcraft.reference.R;

import java.awt.Desktop;
import java.net.URL;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.opengl.GL11;

public class LampUtil extends GuiScreen
{
	private LampUtil()
	{
	}
	
	private static final LampUtil gs = new LampUtil();
	public static int guiLeft = 0;
	public static int guiTop = 0;
	
	public static void render(int x, int y, GuiMechanicalBook gui)
	{
		if(!R.Web.SHOW_UPDATES) return;
		
		// Pulsing brightness between 0.5 and 1.0
		float r = (System.currentTimeMillis() % 1000) / 1000F;
		if(r > 0.5F) r = 1F - r;
		r+=0.5F;
		
		// While the changelog screen is open, the lamp keeps a fixed 0.75 tint instead of pulsing.
		if(Minecraft.func_71410_x().field_71462_r instanceof GuiMBChangelog) r = 0.75F;
		
		GL11.glColor4f(r, r, r, 1F);
		UVs.lampUV.render(guiLeft - 20, guiTop - 5, 25, 25);
		
		GL11.glColor4f(1F, 1F, 1F, 1F);
		
		renderLast(x, y, gui);
	}
	
	public static void renderLast(int x, int y, GuiMechanicalBook gui)
	{
		if(!R.Web.SHOW_UPDATES) return;
		Minecraft mc = Minecraft.func_71410_x();
		// The hit box runs from guiLeft - 20 to guiLeft + 5 and from guiTop - 5 to guiTop + 20,
		// the same square render draws. Away from the changelog, the hover text is the first
		// changelog line.
		if(x >= guiLeft - 20 && y >= guiTop - 5 && x < guiLeft + 5 && y < guiTop + 20)
			gui.func_146283_a(Arrays.asList(mc.field_71462_r instanceof GuiMBChangelog ? I18n.func_74838_a("gui.machpcraft2:downloadupdate") : R.Web.MOD_CHANGELOG[0]), x, y);
	}

	public static void click(int x, int y, int t, GuiMechanicalBook gui)
	{
		if(!R.Web.SHOW_UPDATES) return;
		Minecraft mc = Minecraft.func_71410_x();
		if(t == 0 && x >= guiLeft - 20 && y >= guiTop - 5 && x < guiLeft + 5 && y < guiTop + 20)
		{
			mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
			if(mc.field_71462_r instanceof GuiMBChangelog)
			{
				try
				{
					// Any failure to open the browser is caught and ignored, so the click only
					// plays its sound.
					Desktop.getDesktop().browse(new URL(R.Web.DOWNLOAD_LINK).toURI());
				} catch(Throwable cancelled1) {}
			}
			else mc.func_147108_a(new GuiMBChangelog(gui));
		}
	}
}
