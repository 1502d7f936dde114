/*
 * Carries one serializable payload, read by get and replaced by set.
 */
package com.valnevia.machpcraft.osapi.io;

import java.io.Serializable;

public interface IComputerPacket
{
	Serializable get();
	void set(Serializable data);
}
