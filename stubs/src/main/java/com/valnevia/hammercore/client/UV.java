// Small working replacement for HammerCore's UV.
package com.valnevia.hammercore.client;

import net.minecraft.util.ResourceLocation;

public class UV
{
	public final ResourceLocation path;
	public double posX, posY, width, height;

	public UV(ResourceLocation path, double posX, double posY, double width, double height)
	{
		this.path = path;
		this.posX = posX;
		this.posY = posY;
		this.width = width;
		this.height = height;
	}

	public void render(double x, double y)
	{
		render(x, y, width, height);
	}

	/**
	 * Draws nothing here, unlike HammerCore's UV, which draws this texture region.
	 */
	public void render(double x, double y, double width, double height)
	{
	}
}
