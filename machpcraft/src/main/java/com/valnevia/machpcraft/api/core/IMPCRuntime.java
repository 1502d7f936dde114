package com.valnevia.machpcraft.api.core;

/**
 * API for Machanical Craft access to its basic mod information.
 * */
public interface IMPCRuntime
{
	/**
	 * Basic mod information exposed to plugins.
	 */
	String getModVersion();
	String getModId();
	String getModName();
}
