// Stand-in for LWJGL's Display.
package org.lwjgl.opengl;

/**
 * Fixed 854x480, always active; LWJGL reports the real window.
 */
public class Display
{
	public static int getWidth()
	{
		return 854;
	}

	public static int getHeight()
	{
		return 480;
	}

	public static boolean isActive()
	{
		return true;
	}
}
