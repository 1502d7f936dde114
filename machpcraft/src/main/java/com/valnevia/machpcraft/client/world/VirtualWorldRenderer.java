package com.valnevia.machpcraft.client.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.math.BlockPos;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.Rectangle;

/**
 * Draws the blocks of a VirtualWorld centred in a screen area, turned by pitch (about x) and yaw
 * (about y), at scale units per block. A scale of 0 or less fits the whole structure into the
 * area.
 */
public class VirtualWorldRenderer
{
	public static void renderVirtualWorld(VirtualWorld world, Minecraft mc, Rectangle area, float pitch, float yaw, float scale)
	{
		BlockPos[] positions = world.getAllPlacedStatePositions();
		if(positions.length == 0) return;
		
		int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, minZ = Integer.MAX_VALUE;
		int maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE, maxZ = Integer.MIN_VALUE;
		for(BlockPos p : positions)
		{
			minX = Math.min(minX, p.func_177958_n());
			minY = Math.min(minY, p.func_177956_o());
			minZ = Math.min(minZ, p.func_177952_p());
			maxX = Math.max(maxX, p.func_177958_n() + 1);
			maxY = Math.max(maxY, p.func_177956_o() + 1);
			maxZ = Math.max(maxZ, p.func_177952_p() + 1);
		}
		
		if(scale <= 0)
		{
			// The diagonal bounds the structure in any rotation.
			int dx = maxX - minX, dy = maxY - minY, dz = maxZ - minZ;
			scale = (float) (Math.min(area.getWidth(), area.getHeight()) / Math.sqrt(dx * dx + dy * dy + dz * dz));
		}
		
		GL11.glPushMatrix();
		GL11.glTranslatef(area.getX() + area.getWidth() / 2F, area.getY() + area.getHeight() / 2F, 100F);
		// Screen y grows downward, world y upward.
		GL11.glScalef(scale, -scale, scale);
		GL11.glRotatef(pitch, 1F, 0F, 0F);
		GL11.glRotatef(yaw, 0F, 1F, 0F);
		GL11.glTranslatef(-(minX + maxX) / 2F, -(minY + maxY) / 2F, -(minZ + maxZ) / 2F);
		
		mc.func_110434_K().func_110577_a(TextureMap.field_110575_b);
		BlockRendererDispatcher dispatcher = mc.func_175602_ab();
		Tessellator tessellator = Tessellator.func_178181_a();
		VertexBuffer buffer = tessellator.func_178180_c();
		buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_176600_a);
		for(BlockPos p : positions)
		{
			IBlockState state = world.func_180495_p(p);
			if(state != null) dispatcher.func_175018_a(state, p, world, buffer);
		}
		tessellator.func_78381_a();
		
		GL11.glPopMatrix();
	}
}
