/*
 * Renders an item pipe through PreparedRender with the atlas sprite named by the tile's texture.
 * While a destroy stage is active, it draws the same geometry a second time with that stage's
 * overlay texture.
 */
package com.valnevia.machpcraft.client.render.tile;

import com.valnevia.machpcraft.client.render.tile.prep.PreparedRender;
import com.valnevia.machpcraft.common.tiles.ipipe.TileItemPipe;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

public class TileItemPipeRender extends TileEntitySpecialRenderer<TileItemPipe>{
	@Override
	public void func_180535_a(TileItemPipe te, double x, double y, double z, float pt, int destroyStage)
	{
		func_147499_a(TextureMap.field_110575_b);
		PreparedRender.renderItemPipe(te, x, y, z, Minecraft.func_71410_x().func_147117_R().func_110572_b(te.getTexture()));
		
		// A negative stage skips the overlay; other values index field_178460_a directly.
		if(destroyStage >= 0)
		{
			func_147499_a(field_178460_a[destroyStage]);
			PreparedRender.renderItemPipe(te, x, y, z, Minecraft.func_71410_x().func_147117_R().func_110572_b(te.getTexture()));
		}
	}
}
