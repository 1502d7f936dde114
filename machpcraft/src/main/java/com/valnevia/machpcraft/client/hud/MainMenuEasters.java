/*
 * Draws three textures from the machpcraft2 domain on the main menu, but only when the given
 * username matches one hard-coded name.
 */
package com.valnevia.machpcraft.client.hud;

import com.valnevia.hammercore.client.UV;

import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class MainMenuEasters
{
	public static final UV sock1 = new UV(new ResourceLocation("machpcraft2", "textures/gui/easters/SampleUser_1.png"), 0, 0, 256, 256);
	public static final UV sock2 = new UV(new ResourceLocation("machpcraft2", "textures/gui/easters/SampleUser_2.png"), 0, 0, 161, 256);
	public static final UV sock3 = new UV(new ResourceLocation("machpcraft2", "textures/gui/easters/SampleUser_3.png"), 0, 0, 166, 256);
	
	public static void render(GuiMainMenu gui, String username)
	{
		if(username.equals("SampleUser"))
		{
			// sock1 sits at the top-left corner, sock2 at the screen width minus half its own
			// width, and sock3 at half that value worked out for its own width; each is rendered
			// with 128, 128.
			GlStateManager.func_179147_l();
			sock1.render(0, 0, 128, 128);
			sock2.render(gui.field_146294_l - sock2.width / 2d, 0, 128, 128);
			sock3.render((gui.field_146294_l - sock3.width / 2d) / 2d, 0, 128, 128);
		}
	}
}
