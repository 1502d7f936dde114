/*
 * Draws the end portal effect from HammerCore's render helper over the ender port, passing the
 * field_82609_l facing array. The fast render path adds nothing.
 */
package com.valnevia.machpcraft.client.render.tile;

import com.valnevia.hammercore.HammerCore;
import com.valnevia.machpcraft.common.tiles.TileEnderPort;

import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.EnumFacing;

import org.lwjgl.opengl.GL11;

public class TileRenderEnderPort extends TileEntitySpecialRenderer<TileEnderPort>{
	@Override
	public void func_180535_a(TileEnderPort t, double x, double y, double z, float partialTicks, int destroyStage)
	{
		GL11.glPushMatrix();
		
		// The 0.01 offset and 0.98 scale make the effect span 0.01 to 0.99 of the block on each
		// axis, so it stays just inside the block's faces.
		GL11.glTranslated(x + 0.01, y + 0.01, z + 0.01);
		GL11.glScalef(0.98f, 0.98f, 0.98f);
		
		HammerCore.renderProxy.getRenderHelper().renderEndPortalEffect(0, 0, 0, EnumFacing.field_82609_l);
		
		GL11.glPopMatrix();
	}
	
	@Override
	public void renderTileEntityFast(TileEnderPort t, double x, double y, double z, float partialTicks, int destroyStage, VertexBuffer vb)
	{
		
	}
}
