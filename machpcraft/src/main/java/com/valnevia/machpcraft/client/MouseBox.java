/*
 * Holds shared static x and y ints and a since long, all starting at zero.
 */
package com.valnevia.machpcraft.client;

public class MouseBox
{
	public static int x = 0;
	public static int y = 0;
	public static long since = 0L;
}
