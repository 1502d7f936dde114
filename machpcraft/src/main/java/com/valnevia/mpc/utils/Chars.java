/*
 * Holds four char constants, each set from a Unicode code point.
 */
package com.valnevia.mpc.utils;

public class Chars
{
	public static final char POWER_OF_TWO = 0xB2;
	public static final char POWER_OF_THREE = 0xB3;
	public static final char DEGREE_SIGN = 0xB0;
	public static final char RHO = 0x03C1;
}
