package com.valnevia.machpcraft.osapi.addn;

/**
 * The code-side interface for OSContainer to register OS's into the game
 */
public interface IOSContainer
{
	void registerOS(IOSRegistry os);
}
