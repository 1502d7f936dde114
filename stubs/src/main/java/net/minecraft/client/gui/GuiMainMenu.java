// Stand-in for Minecraft's GuiMainMenu.
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen
{
}
