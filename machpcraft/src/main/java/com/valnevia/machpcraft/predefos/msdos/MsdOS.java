/*
 * An installer screen that lets the player choose an entry of OSList.list to install. Keys arrive
 * through receiveData: Up and Down move an index kept under "nextOS" in the tile's extra-data
 * HashMap, and Return passes the chosen entry to tile.setOS. drawComputerGui reads the same index
 * to show the current choice, so the selection lives on the tile, not in this object.
 */
package com.valnevia.machpcraft.predefos.msdos;

import com.valnevia.machpcraft.osapi.IComputerGui;
import com.valnevia.machpcraft.osapi.IComputerTile;
import com.valnevia.machpcraft.osapi.impl.GuiOSListener;
import com.valnevia.machpcraft.osapi.impl.OS;
import com.valnevia.machpcraft.osapi.impl.OSList;

import java.io.Serializable;
import java.util.HashMap;

import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class MsdOS implements OS
{
	public MsdOSGui gui = new MsdOSGui(this);
	
	@Override
	public void handleUpdate(IComputerTile tile) 
	{
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void drawComputerGui(IComputerGui gui, IComputerTile tile) 
	{
		// Extra data is only read here; a missing or non-map value leaves osID at 0, so the first
		// entry is shown.
		Serializable ser = tile.getExtraData();
		int osID = 0;
		
		if(ser instanceof HashMap)
		{
			HashMap<String, Object> map = (HashMap<String, Object>) ser;
			osID = map.get("nextOS") instanceof Number ? ((Number)map.get("nextOS")).intValue() : 0;
			// Keeps a stored index inside the list, e.g. 4 with 3 entries shows entry 1; the list
			// must be non-empty for this modulo.
			osID = osID % OSList.list.size();
			
			ser = map;
		}
		
		gui.bindTexture("machpcraft2:textures/gui/os_desktop_msd.png");
		
		GlStateManager.func_179094_E();
		GL11.glScalef(0.7421875F, 0.7421875F, 1F);
		
		gui.drawTextureRect(0, 0, 0, 0, 256, 256);
		
		GlStateManager.func_179121_F();
		gui.drawText("Use Up and Down arrow keys", 2D, 2D, 0xFFFFFF, false);
		gui.drawText("to change target OS to install", 4D, 11D, 0xFFFFFF, false);
		gui.drawText("Selected OS to install: " + OSList.list.toString(OSList.list.get(osID)), 8D, 20D, 0xFFFFFF, false);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void receiveData(IComputerTile tile, Serializable data) 
	{
		// Expects the {"keypress", keyCode} array built by MsdOSGui.keyTyped; any other data is
		// ignored.
		if(data instanceof Serializable[])
		{
			Serializable[] sa = (Serializable[]) data;
			
			if(sa.length >= 2 && sa[0].equals("keypress"))
			{
				if(sa[1] instanceof Integer)
				{
					Serializable ser = tile.getExtraData();
					// With no extra data yet, a new map is created, so the first arrow press
					// stores "nextOS".
					if(ser == null) ser = new HashMap();
					int osID = 0;
					
					if(ser instanceof HashMap)
					{
						HashMap<String, Object> map = (HashMap<String, Object>) ser;
						osID = map.get("nextOS") instanceof Number ? ((Number)map.get("nextOS")).intValue() : 0;
						
						// Up and Down step through the list. With 3 entries, Up wraps
						// 0 to 2 and Down wraps 2 to 3 % 3 = 0.
						if(((Integer)sa[1]).intValue() == Keyboard.KEY_UP) osID--;
						if(((Integer)sa[1]).intValue() == Keyboard.KEY_DOWN) osID++;
						if(osID < 0) osID = OSList.list.size() - 1;
						osID = osID % OSList.list.size();
						
						map.put("nextOS", osID);
						ser = map;
					}
					
					// Return installs the entry at the index after this press's adjustment; if
					// extra data is not a HashMap, osID stays 0.
					if(((Integer)sa[1]).intValue() == Keyboard.KEY_RETURN)
					{
						tile.setOS(OSList.list.get(osID));
					}
					
					// Every key press writes the extra data back, so the next draw sees the
					// updated "nextOS".
					tile.setExtraData(ser);
				}
			}
		}
	}

	@Override
	public GuiOSListener getGuiListener() 
	{
		return gui;
	}

}
