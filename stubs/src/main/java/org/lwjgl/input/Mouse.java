// Stand-in for LWJGL's Mouse.
package org.lwjgl.input;

/**
 * Fixed zero, false or -1 values; LWJGL reports real input.
 */
public class Mouse
{
	public static int getX()
	{
		return 0;
	}

	public static int getY()
	{
		return 0;
	}

	public static int getEventX()
	{
		return 0;
	}

	public static int getEventY()
	{
		return 0;
	}

	public static int getDWheel()
	{
		return 0;
	}

	public static int getEventDWheel()
	{
		return 0;
	}

	public static int getEventButton()
	{
		return -1;
	}

	public static boolean isButtonDown(int button)
	{
		return false;
	}

	public static void setCursorPosition(int x, int y)
	{
	}
}
