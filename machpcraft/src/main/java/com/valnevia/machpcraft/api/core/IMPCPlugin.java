package com.valnevia.machpcraft.api.core;

/**
 * API for querying Machanical Craft plugin calls
 * */
public interface IMPCPlugin
{
	/**
	 * Called in load order: preInit, init, then postInit.
	 */
	void preInit();
	void init();
	void postInit();
	
	/**
	 * Hands the plugin access to basic mod information.
	 */
	void runtimeAvaliable(IMPCRuntime runtime);
}
