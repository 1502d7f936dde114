// Stand-in for LWJGL's Keyboard.
package org.lwjgl.input;

public class Keyboard
{
	public static final int KEY_NONE = 0;
	public static final int KEY_ESCAPE = 1;
	public static final int KEY_1 = 2;
	public static final int KEY_2 = 3;
	public static final int KEY_3 = 4;
	public static final int KEY_4 = 5;
	public static final int KEY_5 = 6;
	public static final int KEY_6 = 7;
	public static final int KEY_7 = 8;
	public static final int KEY_8 = 9;
	public static final int KEY_9 = 10;
	public static final int KEY_0 = 11;
	public static final int KEY_MINUS = 12;
	public static final int KEY_EQUALS = 13;
	public static final int KEY_BACK = 14;
	public static final int KEY_TAB = 15;
	public static final int KEY_Q = 16;
	public static final int KEY_W = 17;
	public static final int KEY_E = 18;
	public static final int KEY_R = 19;
	public static final int KEY_T = 20;
	public static final int KEY_Y = 21;
	public static final int KEY_U = 22;
	public static final int KEY_I = 23;
	public static final int KEY_O = 24;
	public static final int KEY_P = 25;
	public static final int KEY_RETURN = 28;
	public static final int KEY_LCONTROL = 29;
	public static final int KEY_A = 30;
	public static final int KEY_S = 31;
	public static final int KEY_D = 32;
	public static final int KEY_F = 33;
	public static final int KEY_G = 34;
	public static final int KEY_H = 35;
	public static final int KEY_J = 36;
	public static final int KEY_K = 37;
	public static final int KEY_L = 38;
	public static final int KEY_LSHIFT = 42;
	public static final int KEY_Z = 44;
	public static final int KEY_X = 45;
	public static final int KEY_C = 46;
	public static final int KEY_V = 47;
	public static final int KEY_B = 48;
	public static final int KEY_N = 49;
	public static final int KEY_M = 50;
	public static final int KEY_RSHIFT = 54;
	public static final int KEY_MULTIPLY = 55;
	public static final int KEY_LMENU = 56;
	public static final int KEY_SPACE = 57;
	public static final int KEY_ADD = 78;
	public static final int KEY_SUBTRACT = 74;
	public static final int KEY_DIVIDE = 181;
	public static final int KEY_RCONTROL = 157;
	public static final int KEY_RMENU = 184;
	public static final int KEY_HOME = 199;
	public static final int KEY_UP = 200;
	public static final int KEY_LEFT = 203;
	public static final int KEY_RIGHT = 205;
	public static final int KEY_END = 207;
	public static final int KEY_DOWN = 208;
	public static final int KEY_DELETE = 211;

	/**
	 * Always false here, whereas LWJGL reports whether the key is currently held down.
	 */
	public static boolean isKeyDown(int key)
	{
		return false;
	}

	/**
	 * Does nothing here. LWJGL switches repeated key-down events on or off.
	 */
	public static void enableRepeatEvents(boolean enable)
	{
	}

	/**
	 * Each event getter returns a fixed "no key" value, while LWJGL returns data for the current
	 * keyboard event.
	 */
	public static int getEventKey()
	{
		return KEY_NONE;
	}

	public static char getEventCharacter()
	{
		return 0;
	}

	public static boolean getEventKeyState()
	{
		return false;
	}
}
