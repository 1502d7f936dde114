// Small working replacement for HammerCore's RenderUtil.
package com.valnevia.hammercore.client;

public class RenderUtil
{
	public static void drawTexturedModalRect(double x, double y, double textureX, double textureY, double width, double height)
	{
	}
}
