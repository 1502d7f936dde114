/*
 * Mod id, display name and version strings; the id prefixes texture paths and translation keys.
 */
package com.valnevia.mpc.reference;

public class ModInfo
{
	public static final String MOD_ID = "machinepowercraft";
	public static final String MOD_NAME = "Machine Power Craft";
	public static final String MOD_VERSION = "7a";
}
