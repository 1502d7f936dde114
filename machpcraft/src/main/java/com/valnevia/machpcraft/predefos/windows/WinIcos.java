/*
 * Start button sprites for the normal, hover and pressed states. Each is a 38 by 38 square, laid
 * side by side in one widget texture.
 */
package com.valnevia.machpcraft.predefos.windows;

import com.valnevia.hammercore.client.UV;

import net.minecraft.util.ResourceLocation;

public class WinIcos
{
	public static final UV normal_start = new UV(new ResourceLocation("machpcraft2", "textures/gui/os_windows_widgets.png"), 0, 0, 38, 38);
	public static final UV hover_start = new UV(new ResourceLocation("machpcraft2", "textures/gui/os_windows_widgets.png"), 38, 0, 38, 38);
	public static final UV pressed_start = new UV(new ResourceLocation("machpcraft2", "textures/gui/os_windows_widgets.png"), 76, 0, 38, 38);
}
