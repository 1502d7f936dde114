/*
 * Draws a wire by binding the block atlas and passing the tile and its sprite to
 * PreparedRender.renderWire. While the block is being broken it draws the same geometry a second
 * time with the crack texture for that stage bound.
 */
package com.valnevia.machpcraft.client.render.tile;

import com.valnevia.machpcraft.client.render.tile.prep.PreparedRender;
import com.valnevia.machpcraft.common.tiles.wire.TileWire;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

public class TileWireRender extends TileEntitySpecialRenderer<TileWire>
{
	@Override
	public void func_180535_a(TileWire te, double x, double y, double z, float pt, int destroyStage)
	{
		func_147499_a(TextureMap.field_110575_b);
		PreparedRender.renderWire(te, x, y, z, Minecraft.func_71410_x().func_147117_R().func_110572_b(te.getTexture()));
        // destroyStage is negative when the block is not being broken; otherwise it indexes the
        // array of crack textures.
        if(destroyStage >= 0)
  		{
        	func_147499_a(field_178460_a[destroyStage]);
        	PreparedRender.renderWire(te, x, y, z, Minecraft.func_71410_x().func_147117_R().func_110572_b(te.getTexture()));
  		}
	}
}
