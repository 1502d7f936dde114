package com.valnevia.machpcraft.api.util;

import net.minecraft.util.EnumHand;

/**
 * Tells the two hands apart by colour.
 */
public class ColorReversalUtil
{
	/**
	 * The colour as given for the main hand, each channel reversed (1 - c) for the off hand.
	 */
	public static float[] checkHandReverse(EnumHand hand, float r, float g, float b)
	{
		if(hand == EnumHand.OFF_HAND)
			return new float[] { 1F - r, 1F - g, 1F - b };
		return new float[] { r, g, b };
	}
}
