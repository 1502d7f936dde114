/*
 * Decides each side's connection by probing the neighbouring tile. It then emits a core box and
 * one arm box per connected side into a single quad batch, in the tile's local space. renderWire
 * and renderItemPipe differ only in their neighbour test and core bounds. Both pass to render,
 * which calls box once per visible part.
 */
package com.valnevia.machpcraft.client.render.tile.prep;

import cofh.api.energy.IEnergyConnection;

import com.valnevia.hammercore.client.RenderBlocks;
import com.valnevia.machpcraft.common.tiles.TileQuarry;
import com.valnevia.machpcraft.common.tiles.ipipe.TileItemPipe;
import com.valnevia.machpcraft.common.tiles.wire.TileWire;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;

import org.lwjgl.opengl.GL11;

/**
 * Draws wires and item pipes: a core plus one arm toward every connected side, with the
 * connection rules of BlockWire (wire or energy tile) and BlockItemPipe (pipe, inventory or
 * quarry). The wire core spans 5/16 to 11/16 as BlockWire's box, the pipe core 6/16 to 10/16 as
 * BlockItemPipe.CENTER. The caller binds the block atlas.
 */
public class PreparedRender
{
	public static void renderWire(TileWire te, double x, double y, double z, TextureAtlasSprite sprite)
	{
		boolean[] conns = new boolean[6];
		for(EnumFacing f : EnumFacing.field_82609_l)
		{
			TileEntity t = te.func_145831_w().func_175625_s(te.func_174877_v().func_177972_a(f));
			// An empty neighbour gives no tile, which fails every instanceof test and leaves that
			// side unconnected.
			conns[f.ordinal()] = t instanceof TileWire || t instanceof IEnergyConnection;
		}
		render(te, x, y, z, sprite, 5D / 16D, 11D / 16D, conns);
	}
	
	public static void renderItemPipe(TileItemPipe te, double x, double y, double z, TextureAtlasSprite sprite)
	{
		boolean[] conns = new boolean[6];
		for(EnumFacing f : EnumFacing.field_82609_l)
		{
			TileEntity t = te.func_145831_w().func_175625_s(te.func_174877_v().func_177972_a(f));
			// A quarry counts as a connection even though it is tested separately from IInventory.
			conns[f.ordinal()] = t instanceof TileItemPipe || t instanceof IInventory || t instanceof TileQuarry;
		}
		render(te, x, y, z, sprite, 6D / 16D, 10D / 16D, conns);
	}
	
	/**
	 * conns is indexed in EnumFacing order: down, up, north, south, west, east.
	 */
	private static void render(TileEntity te, double x, double y, double z, TextureAtlasSprite sprite, double n, double m, boolean[] conns)
	{
		// The combined light at the tile's own position is used for every face, so the arms are
		// lit the same as the core.
		int light = te.func_145831_w().func_175626_b(te.func_174877_v(), 0);
		RenderBlocks rb = RenderBlocks.getInstance();
		Tessellator tessellator = Tessellator.func_178181_a();
		
		GL11.glPushMatrix();
		// After this translation, every box is given in block units from 0 to 1.
		GL11.glTranslated(x, y, z);
		GL11.glColor3f(1F, 1F, 1F);
		// Opens one quad batch that holds every box. It is drawn by the func_78381_a call below,
		// so nothing appears before it.
		tessellator.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
		
		box(rb, n, n, n, m, m, m, sprite, light);
		// The down arm spans y from 0 up to n, meeting the core's bottom face. For a wire that is
		// 0 to 5/16.
		if(conns[0]) box(rb, n, 0, n, m, n, m, sprite, light);
		if(conns[1]) box(rb, n, m, n, m, 1, m, sprite, light);
		if(conns[2]) box(rb, n, n, 0, m, m, n, sprite, light);
		if(conns[3]) box(rb, n, n, m, m, m, 1, sprite, light);
		if(conns[4]) box(rb, 0, n, n, n, m, m, sprite, light);
		// The east arm runs on x from m to 1, the block's edge. For a pipe that is 10/16 to 1.
		if(conns[5]) box(rb, m, n, n, 1, m, m, sprite, light);
		
		tessellator.func_78381_a();
		// Restores the matrix pushed above, so the caller's transform is unchanged.
		GL11.glPopMatrix();
	}
	
	private static void box(RenderBlocks rb, double x0, double y0, double z0, double x1, double y1, double z1, TextureAtlasSprite sprite, int light)
	{
		// The faces are drawn at offset 0 because the translation already places the block, and
		// the white colour factors leave the sprite untinted.
		rb.setRenderBounds(x0, y0, z0, x1, y1, z1);
		rb.renderFaceXNeg(0, 0, 0, sprite, 1F, 1F, 1F, light);
		rb.renderFaceXPos(0, 0, 0, sprite, 1F, 1F, 1F, light);
		rb.renderFaceYNeg(0, 0, 0, sprite, 1F, 1F, 1F, light);
		rb.renderFaceYPos(0, 0, 0, sprite, 1F, 1F, 1F, light);
		rb.renderFaceZNeg(0, 0, 0, sprite, 1F, 1F, 1F, light);
		rb.renderFaceZPos(0, 0, 0, sprite, 1F, 1F, 1F, light);
	}
}
