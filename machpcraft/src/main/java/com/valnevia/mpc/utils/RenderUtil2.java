/*
 * Uses the shared Tessellator for one batch per call: open in quad mode, emit four corners at z 0,
 * then close. No texture is bound here, so whatever texture is currently bound is sampled.
 */
package com.valnevia.mpc.utils;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

import org.lwjgl.opengl.GL11;

/**
 * Draws a sprite from the texture atlas as a textured quad.
 */
public class RenderUtil2
{
	public static void drawTexturedModalRect(double xCoord, double yCoord, TextureAtlasSprite textureSprite, double widthIn, double heightIn)
	{
		Tessellator tessellator = Tessellator.func_178181_a();
		VertexBuffer vertexbuffer = tessellator.func_178180_c();
		// Each corner gets only a position and a texture coordinate.
		vertexbuffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
		// Corners go (x, y+h), (x+w, y+h), (x+w, y), (x, y); those at y+h take func_94210_h as V
		// and those at y take func_94206_g, with func_94209_e as U on the left and func_94212_f on
		// the right.
		vertexbuffer.func_181662_b(xCoord, yCoord + heightIn, 0).func_187315_a(textureSprite.func_94209_e(), textureSprite.func_94210_h()).func_181675_d();
		vertexbuffer.func_181662_b(xCoord + widthIn, yCoord + heightIn, 0).func_187315_a(textureSprite.func_94212_f(), textureSprite.func_94210_h()).func_181675_d();
		vertexbuffer.func_181662_b(xCoord + widthIn, yCoord, 0).func_187315_a(textureSprite.func_94212_f(), textureSprite.func_94206_g()).func_181675_d();
		vertexbuffer.func_181662_b(xCoord, yCoord, 0).func_187315_a(textureSprite.func_94209_e(), textureSprite.func_94206_g()).func_181675_d();
		tessellator.func_78381_a();
	}

}
