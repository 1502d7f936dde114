// Stand-in for Forge's IModGuiFactory.
package net.minecraftforge.fml.client;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public interface IModGuiFactory
{
	void initialize(Minecraft minecraftInstance);

	Class<? extends GuiScreen> mainConfigGuiClass();

	Set<RuntimeOptionCategoryElement> runtimeGuiCategories();

	RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element);

	public static interface RuntimeOptionGuiHandler
	{
		void addWidgets(java.util.List<net.minecraft.client.gui.Gui> widgetList, int x, int y, int w, int h);

		void paint(int x, int y, int w, int h);

		void actionCallback(int actionId);

		void close();
	}

	public static class RuntimeOptionCategoryElement
	{
		public final String parent;
		public final String child;

		public RuntimeOptionCategoryElement(String parent, String child)
		{
			this.parent = parent;
			this.child = child;
		}
	}
}
