/*
 * Forge configuration screen that shows each category of Config.cfg as its own element.
 */
package com.valnevia.machpcraft.cfg;

import java.util.ArrayList;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigGui extends GuiConfig
{
	public ConfigGui(GuiScreen prevScreen)
	{
		super(prevScreen, new ArrayList<IConfigElement>(), "machpcraft2", false, false, "Machine Power Craft 2 Configs", "Main");
		
		// The list starts empty, so after this only the category elements appear.
		configElements.clear();
		
		for(String cat : Config.cfg.getCategoryNames())
			configElements.add(new ConfigElement(Config.cfg.getCategory(cat)));
		
		// This replaces the title passed to the superclass constructor.
		this.title = "Machine Power Craft 2 v1.2.4";
	}
}
