// Stand-in for Forge's GuiConfig.
package net.minecraftforge.fml.client.config;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;

public class GuiConfig extends net.minecraft.client.gui.GuiScreen
{
	public final GuiScreen parentScreen;
	public final List<IConfigElement> configElements;
	public final String modID;
	public final boolean allRequireWorldRestart;
	public final boolean allRequireMcRestart;
	public String title;
	public String titleLine2;

	public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title)
	{
		this(parentScreen, configElements, modID, allRequireWorldRestart, allRequireMcRestart, title, null);
	}

	/**
	 * Only stores its arguments; Forge's GuiConfig also builds the entry list and buttons, which
	 * this one never does.
	 */
	public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title, String titleLine2)
	{
		this.parentScreen = parentScreen;
		this.configElements = configElements;
		this.modID = modID;
		this.allRequireWorldRestart = allRequireWorldRestart;
		this.allRequireMcRestart = allRequireMcRestart;
		this.title = title;
		this.titleLine2 = titleLine2;
	}
}
