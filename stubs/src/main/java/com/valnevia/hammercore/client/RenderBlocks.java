// Small working replacement for HammerCore's RenderBlocks.
package com.valnevia.hammercore.client;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public class RenderBlocks
{
	private static final RenderBlocks INSTANCE = new RenderBlocks();

	public double renderMinX, renderMinY, renderMinZ, renderMaxX, renderMaxY, renderMaxZ;

	public static RenderBlocks getInstance()
	{
		return INSTANCE;
	}

	public void setRenderBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		renderMinX = minX;
		renderMinY = minY;
		renderMinZ = minZ;
		renderMaxX = maxX;
		renderMaxY = maxY;
		renderMaxZ = maxZ;
	}

	/**
	 * Each face method here draws nothing, unlike HammerCore's, which emits the face's quad.
	 */
	public void renderFaceXNeg(double x, double y, double z, TextureAtlasSprite sprite, float red, float green, float blue, int light)
	{
	}

	public void renderFaceXPos(double x, double y, double z, TextureAtlasSprite sprite, float red, float green, float blue, int light)
	{
	}

	public void renderFaceYNeg(double x, double y, double z, TextureAtlasSprite sprite, float red, float green, float blue, int light)
	{
	}

	public void renderFaceYPos(double x, double y, double z, TextureAtlasSprite sprite, float red, float green, float blue, int light)
	{
	}

	public void renderFaceZNeg(double x, double y, double z, TextureAtlasSprite sprite, float red, float green, float blue, int light)
	{
	}

	public void renderFaceZPos(double x, double y, double z, TextureAtlasSprite sprite, float red, float green, float blue, int light)
	{
	}
}
