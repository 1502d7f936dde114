/*
 * Contract for a computer operating system: updating, drawing its screen, receiving sent data and
 * supplying the listener for GUI input.
 */
package com.valnevia.machpcraft.osapi.impl;

import com.valnevia.machpcraft.osapi.IComputerGui;
import com.valnevia.machpcraft.osapi.IComputerTile;

import java.io.Serializable;

public interface OS
{
	public void handleUpdate(IComputerTile tile);

	public void drawComputerGui(IComputerGui gui, IComputerTile tile);

	public void receiveData(IComputerTile tile, Serializable ser);

	public GuiOSListener getGuiListener();
}
