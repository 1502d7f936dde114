package com.valnevia.machpcraft.predefos.windows;

import com.valnevia.machpcraft.osapi.IComputerGui;
import com.valnevia.machpcraft.osapi.IComputerTile;
import com.valnevia.machpcraft.osapi.impl.GuiOSListener;

/**
 * Listener that WinOS returns from getGuiListener; every handler is empty, so mouse and keyboard
 * input has no effect.
 */
public class WinOSGui implements GuiOSListener
{
	/**
	 * Reference to the owning OS, set once by the constructor that WinOS calls when it creates its
	 * gui field.
	 */
	WinOS os;
	
	public WinOSGui(WinOS os)
	{
		this.os = os;
	}
	
	@Override
	public void mouseClicked(IComputerTile tile, IComputerGui gui, int x, int y, int type)
	{
	}

	@Override
	public void keyTyped(IComputerTile tile, IComputerGui gui, int code, char ch)
	{
	}

	@Override
	public void mouseScrolled(IComputerTile tile, IComputerGui gui, int del)
	{
	}

	@Override
	public void mouseDragged(IComputerTile tile, IComputerGui gui, int x, int y, int type, long howLong)
	{
	}

	@Override
	public void mouseMoved(IComputerTile tile, IComputerGui gui, int x, int y)
	{
	}

}
