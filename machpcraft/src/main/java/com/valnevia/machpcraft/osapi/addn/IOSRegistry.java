package com.valnevia.machpcraft.osapi.addn;

import com.valnevia.machpcraft.osapi.impl.OS;

/**
 * Used by core to register OS into the game
 * <br>
 * <br><b><p>NEVER IMPLEMENT THIS INTERFACE YOURSELF<br>It will be implemented by core</br></p></b>
 */
public interface IOSRegistry
{
	void addOS(OS os, String name, String fullName);
}
