/*
 * Draws a solar panel's top overlay using the sprite named by the tile's connection resource. It
 * draws a centre square inset 1/16 on every side, a strip toward each horizontal neighbour that is
 * also a solar panel, and a corner square where both sides and the diagonal between them are
 * panels. Together these make joined panels show one continuous surface. Brightness comes from the
 * block above the panel. Each piece is a separate begin and draw pass. The side checks set the
 * flags that gate the corner checks, so the side checks must run first.
 */
package com.valnevia.machpcraft.client.render.tile;

import com.valnevia.hammercore.client.RenderBlocks;
import com.valnevia.machpcraft.common.tiles.TileSolarPanel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumFacing;

import org.lwjgl.opengl.GL11;

public class TileRenderSolarPanel extends TileEntitySpecialRenderer<TileSolarPanel>
{
	@Override
	public void func_180535_a(TileSolarPanel te, double x, double y, double z, float pt, int destroyStage)
	{
		// Samples the light one block above the panel, since the overlay lies on the top face.
		int brightness = te.func_145831_w().func_175626_b(te.func_174877_v().func_177984_a(), 0);

		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDisable(GL11.GL_LIGHTING);
		// Moves up 2.001 and one block along z, then flips 180 degrees about X, so the bounds and
		// offsets below are in flipped space.
		GL11.glTranslated(x, y + 2.001d, z + 1);
		GL11.glRotatef(180f, 1f, 0f, 0f);
		GL11.glColor3f(1f, 1f, 1f);

		RenderBlocks renderBlocks = RenderBlocks.getInstance();
		Tessellator tessellator = Tessellator.func_178181_a();
		TextureAtlasSprite sprite = Minecraft.func_71410_x().func_147117_R().func_110572_b(te.getConnectionResource());
		func_147499_a(TextureMap.field_110575_b);

		tessellator.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
		// Centre square, leaving a 1/16 margin that is filled only where a neighbouring panel
		// connects.
		renderBlocks.setRenderBounds(1d / 16d, 0, 1d / 16d, 15d / 16d, 1, 15d / 16d);
		// The tiny y offset keeps the overlay off the block's own top face so the two do not
		// flicker.
		renderBlocks.renderFaceYPos(0, -0.00005d, 0, sprite, 1f, 1f, 1f, brightness);
		tessellator.func_78381_a();

		// A flag ending in an underscore records that one side of a corner connects. The matching
		// flag without the underscore is set only when the second side also connects.
		boolean eastNorth_ = false;
		boolean eastNorth = false;
		boolean westSouth_ = false;
		boolean westSouth = false;
		boolean westNorth_ = false;
		boolean westNorth = false;
		boolean southEast_ = false;
		boolean southEast = false;

		// West neighbour: fills the western margin strip and marks the two corners that touch the
		// west side.
		if(te.func_145831_w().func_175625_s(te.func_174877_v().func_177972_a(EnumFacing.WEST)) instanceof TileSolarPanel)
		{
			tessellator.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
			renderBlocks.setRenderBounds(0, 0, 1d / 16d, 2d / 16d, 1, 15d / 16d);
			renderBlocks.renderFaceYPos(0, -0.00005d, 0, sprite, 1f, 1f, 1f, brightness);
			tessellator.func_78381_a();

			westSouth_ = true;
			westNorth_ = true;
		}
		// East neighbour: fills the eastern strip and marks the two corners that touch the east
		// side.
		if(te.func_145831_w().func_175625_s(te.func_174877_v().func_177972_a(EnumFacing.EAST)) instanceof TileSolarPanel)
		{
			tessellator.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
			renderBlocks.setRenderBounds(15d / 16d, 0, 1d / 16d, 1, 1, 15d / 16d);
			renderBlocks.renderFaceYPos(0, -0.00005d, 0, sprite, 1f, 1f, 1f, brightness);
			tessellator.func_78381_a();

			eastNorth_ = true;
			southEast_ = true;
		}
		// North neighbour: a corner on this side becomes ready only if the east or west check
		// already marked it.
		if(te.func_145831_w().func_175625_s(te.func_174877_v().func_177972_a(EnumFacing.NORTH)) instanceof TileSolarPanel)
		{
			tessellator.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
			renderBlocks.setRenderBounds(1d / 16d, 0, 15d / 16d, 15d / 16d, 1, 16d / 16d);
			renderBlocks.renderFaceYPos(0, -0.00005d, 0, sprite, 1f, 1f, 1f, brightness);
			tessellator.func_78381_a();

			if(eastNorth_)
				eastNorth = true;
			if(westNorth_)
				westNorth = true;
		}
		// South neighbour: completes the south-west and south-east corners in the same way.
		if(te.func_145831_w().func_175625_s(te.func_174877_v().func_177972_a(EnumFacing.SOUTH)) instanceof TileSolarPanel)
		{
			tessellator.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
			renderBlocks.setRenderBounds(1d / 16d, 0, 0d / 16d, 15d / 16d, 1, 14d / 16d);
			renderBlocks.renderFaceYPos(0, -0.00005d, 0, sprite, 1f, 1f, 1f, brightness);
			tessellator.func_78381_a();

			if(westSouth_)
				westSouth = true;
			if(southEast_)
				southEast = true;
		}

		// A corner square is drawn only when both adjacent sides connect and the diagonal block is
		// also a panel. Example: panels to the west, the north and the north-west fill the
		// north-west corner.
		if(eastNorth && te.func_145831_w().func_175625_s(te.func_174877_v().func_177972_a(EnumFacing.NORTH).func_177972_a(EnumFacing.EAST)) instanceof TileSolarPanel)
		{
			tessellator.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
			renderBlocks.setRenderBounds(15d / 16d, 0, 15d / 16d, 16d / 16d, 1, 16d / 16d);
			renderBlocks.renderFaceYPos(0, -0.00005d, 0, sprite, 1f, 1f, 1f, brightness);
			tessellator.func_78381_a();
		}
		if(westSouth && te.func_145831_w().func_175625_s(te.func_174877_v().func_177972_a(EnumFacing.WEST).func_177972_a(EnumFacing.SOUTH)) instanceof TileSolarPanel)
		{
			tessellator.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
			renderBlocks.setRenderBounds(0, 0, 0, 1d / 16d, 1, 1d / 16d);
			renderBlocks.renderFaceYPos(0, -0.00005d, 0, sprite, 1f, 1f, 1f, brightness);
			tessellator.func_78381_a();
		}

		if(westNorth && te.func_145831_w().func_175625_s(te.func_174877_v().func_177972_a(EnumFacing.WEST).func_177972_a(EnumFacing.NORTH)) instanceof TileSolarPanel)
		{
			tessellator.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
			renderBlocks.setRenderBounds(0, 0, 15d / 16d, 1d / 16d, 1, 16d / 16d);
			renderBlocks.renderFaceYPos(0, -0.00005d, 0, sprite, 1f, 1f, 1f, brightness);
			tessellator.func_78381_a();
		}

		if(southEast && te.func_145831_w().func_175625_s(te.func_174877_v().func_177972_a(EnumFacing.SOUTH).func_177972_a(EnumFacing.EAST)) instanceof TileSolarPanel)
		{
			tessellator.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
			renderBlocks.setRenderBounds(15d / 16d, 0, 0d / 16d, 16d / 16d, 1, 1d / 16d);
			renderBlocks.renderFaceYPos(0, -0.00005d, 0, sprite, 1f, 1f, 1f, brightness);
			tessellator.func_78381_a();
		}

		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glPopMatrix();
	}
}
