/*
 * Gives Forge ConfigGui as the mod's configuration screen class and supplies no runtime option
 * categories and no setup work.
 */
package com.valnevia.machpcraft.cfg;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.IModGuiFactory;

public class ConfigGuiFactory implements IModGuiFactory
{
	@Override
	public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element)
	{
		// Null is returned for every element, and runtimeGuiCategories offers no elements to ask
		// about.
		return null;
	}

	@Override
	public void initialize(Minecraft minecraftInstance)
	{
	}

	@Override
	public Class<? extends GuiScreen> mainConfigGuiClass()
	{
		return ConfigGui.class;
	}

	@Override
	public Set<RuntimeOptionCategoryElement> runtimeGuiCategories()
	{
		// A new empty set is built on each call, so callers can't share or alter one instance.
		return new HashSet<RuntimeOptionCategoryElement>();
	}
}
