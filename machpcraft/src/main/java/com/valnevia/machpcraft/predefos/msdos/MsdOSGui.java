/*
 * Input listener for MsdOS that ignores mouse events and sends each typed key on to the tile as a
 * Serializable array.
 */
package com.valnevia.machpcraft.predefos.msdos;

import com.valnevia.machpcraft.osapi.IComputerGui;
import com.valnevia.machpcraft.osapi.IComputerTile;
import com.valnevia.machpcraft.osapi.impl.GuiOSListener;

import java.io.Serializable;

public class MsdOSGui implements GuiOSListener
{
	MsdOS os;
	
	public MsdOSGui(MsdOS os)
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
		// The tag "keypress" and the LWJGL key code boxed as an Integer match the checks in
		// MsdOS.receiveData; the typed char is dropped.
		tile.sendToServer(new Serializable[] {"keypress", code});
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
