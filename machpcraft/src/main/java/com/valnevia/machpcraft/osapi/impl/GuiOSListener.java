/*
 * Input callbacks that an OS receives from a computer screen. Each one gets the tile and the gui
 * along with mouse, key or wheel values; drags also pass the held button and the time since the
 * last click.
 */
package com.valnevia.machpcraft.osapi.impl;

import com.valnevia.machpcraft.osapi.IComputerGui;
import com.valnevia.machpcraft.osapi.IComputerTile;

public interface GuiOSListener
{
	void mouseClicked(IComputerTile tile, IComputerGui gui, int mouseX, int mouseY, int mouseButton);
	
	void keyTyped(IComputerTile tile, IComputerGui gui, int keyCode, char keyChar);
	
	void mouseScrolled(IComputerTile tile, IComputerGui gui, int dWheel);
	
	void mouseDragged(IComputerTile tile, IComputerGui gui, int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick);
	
	void mouseMoved(IComputerTile tile, IComputerGui gui, int mouseX, int mouseY);
}
