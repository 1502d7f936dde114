/*
 * The block an OS runs on: its dimension and coordinates, its front, emission power per
 * orientation, logging, its current OS, extra data, and sendToServer.
 */
package com.valnevia.machpcraft.osapi;

import com.valnevia.machpcraft.osapi.impl.OS;

import java.io.Serializable;

public interface IComputerTile
{
	void log(String m);
	
	void setEmission(EnumOrientation o, int power);
	
	EnumOrientation getFront();
	
	int dimid();
	
	int x();
	
	int y();
	
	int z();
	
	boolean isServer();
	
	void sendToServer(Serializable data);
	
	OS getOS();
	
	void setOS(OS os);
	
	Serializable getExtraData();
	
	void setExtraData(Serializable data);
}
