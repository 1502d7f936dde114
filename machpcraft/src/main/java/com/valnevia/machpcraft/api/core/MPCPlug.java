package com.valnevia.machpcraft.api.core;

/**
 * Apply this annotation to a class implementing IMPCPlugin in order for calls to be sent to it.
 * */
public @interface MPCPlug
{
	/**
	 * The API version of this plugin.
	 * */
	String apiVersion() default "UNDEFINED";
}
