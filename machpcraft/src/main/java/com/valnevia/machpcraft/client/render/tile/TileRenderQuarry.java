/*
 * Draws a quarry's overlay each frame in three stages. The first is an energy bar that pulses in
 * alpha, placed on the side chosen by the block's metadata. The second, only when the quarry has
 * both corner positions, is a translucent box around the mining area. The third is a beacon-style
 * beam. RBParams.alpha is a static value that the RenderBlocks calls read, so each stage sets it
 * before drawing. The bar stage restores the caller's value, but after the box it is left at 1.
 * Each GL push or disable is paired with a pop or re-enable before the next stage.
 */
package com.valnevia.machpcraft.client.render.tile;

import com.valnevia.hammercore.client.RBParams;
import com.valnevia.hammercore.client.RenderBlocks;
import com.valnevia.machpcraft.common.tiles.TileQuarry;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityBeaconRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumFacing;

import org.lwjgl.opengl.GL11;

public class TileRenderQuarry extends TileEntitySpecialRenderer<TileQuarry>
{
	@Override
	public void func_180535_a(TileQuarry quarry, double x, double y, double z, float pt, int destroyStage)
	{
		// Light starts as the combined light at the quarry's own position.
		int light = quarry.func_145831_w().func_175626_b(quarry.func_174877_v(), 0);
		// Takes the brightest light of the six neighbours, so a quarry enclosed on five sides
		// still draws its overlay with the light from its open side.
		for(EnumFacing facing : EnumFacing.field_82609_l)
			light = Math.max(quarry.func_145831_w().func_175626_b(quarry.func_174877_v().func_177972_a(facing), 0), light);

		IBlockState state = quarry.func_145831_w().func_180495_p(quarry.func_174877_v());
		float savedAlpha = RBParams.alpha;
		// Metadata 0 to 3 picks which face the bar is drawn on; any other value draws no bar, but
		// the area box and beam still run.
		int meta = state.func_177230_c().func_176201_c(state);
		float pixel = 1f / 16f;
		long period = 10000;
		// Builds a triangle wave from the wall clock. The time within the 10 s period gives 0 to
		// 1, folding gives 0 to 0.5, and adding 0.25 gives an alpha between 0.25 and 0.75.
		// Example: 7500 ms into the period gives 0.75, which folds to 0.25, so the alpha is 0.5.
		float pulse = (float) (System.currentTimeMillis() % period) / (float) period;
		if(pulse >= 0.5f) pulse = 1f - pulse;
		pulse += 0.25f;
		RBParams.alpha = pulse;

		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDisable(GL11.GL_LIGHTING);
		// Moves the origin 2.001 up and one block along z, then flips 180 degrees about X, so the
		// bar offsets below are measured in this flipped space.
		GL11.glTranslated(x, y + 2.001d, z + 1);
		GL11.glRotatef(180f, 1f, 0f, 0f);
		GL11.glColor4f(1f, 1f, 1f, 1f);

		RenderBlocks renderBlocks = RenderBlocks.getInstance();
		Tessellator tessellator = Tessellator.func_178181_a();
		TextureAtlasSprite sprite = Minecraft.func_71410_x().func_147117_R().func_110572_b("machpcraft2:blocks/boundaries");
		func_147499_a(TextureMap.field_110575_b);
		// Fill fraction for the bar; a half-full quarry gives 0.5, so the fill spans 7 of the 14
		// background pixels.
		float energyRatio = (float) quarry.getEnergyStored(null) / (float) TileQuarry.CAPACITY;
		// Each branch draws two quads: a 14-pixel background, then the fill scaled by energyRatio.
		// The fill sits 0.0001 further out than the background, so it draws over it without
		// z-fighting.
		if(meta == 0)
		{
			tessellator.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
			renderBlocks.setRenderBounds(0, 0, 0, pixel * 14f, pixel, 1);
			renderBlocks.renderFaceZNeg(pixel, 1+pixel * 9f, -.0001f, sprite, 0, 0F, 0.1F, light);
			renderBlocks.setRenderBounds(0, 0, 0, pixel * energyRatio * 14f, pixel, 1);
			renderBlocks.renderFaceZNeg(pixel, 1+pixel * 9f, -.0002f, sprite, .5F, 0, 0, light);
			tessellator.func_78381_a();
		} else if(meta == 1)
		{
			tessellator.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
			renderBlocks.setRenderBounds(0, 0, 0, pixel * 14f, pixel, 1);
			renderBlocks.renderFaceZPos(pixel, 1+pixel * 9f, .0001f, sprite, 0, 0F, 0.1F, light);
			renderBlocks.setRenderBounds(0, 0, 0, pixel * energyRatio * 14f, pixel, 1);
			// On this face the fill starts at 1 - 14 * energyRatio pixels - 1 pixel, so it grows
			// from the opposite end. At a ratio of 0.5 that is 1 - 7/16 - 1/16 = 0.5.
			renderBlocks.renderFaceZPos(1-pixel*energyRatio * 14f-pixel, 1+pixel * 9f, .0002f, sprite, .5F, 0, 0, light);
			tessellator.func_78381_a();
		} else if(meta == 2)
		{
			tessellator.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
			renderBlocks.setRenderBounds(0, 0, 0, 1, pixel, pixel * 14f);
			renderBlocks.renderFaceXPos(.0001f, 1+pixel * 9f, pixel, sprite, 0, .0F, 0.1F, light);
			renderBlocks.setRenderBounds(0, 0, 0, 1, pixel, pixel * energyRatio * 14f);
			renderBlocks.renderFaceXPos(.0002f, 1 + pixel * 9f, pixel, sprite, 1,0,0, light);
			tessellator.func_78381_a();
		} else if(meta == 3)
		{
			tessellator.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
			renderBlocks.setRenderBounds(0, 0, 0, 1, pixel, pixel * 14f);
			renderBlocks.renderFaceXNeg(-.0001f, 1+pixel * 9f, pixel, sprite, 0, 0F, 0.1F, light);
			renderBlocks.setRenderBounds(0, 0, 0, 1, pixel, pixel * energyRatio * 14f);
			renderBlocks.renderFaceXNeg(-.0002f, 1 + pixel * 9f, 1-pixel*energyRatio * 14f-pixel, sprite, .5F,0F,0F, light);
			tessellator.func_78381_a();
		}

		// Restores the alpha seen on entry before any later drawing reads it.
		RBParams.alpha = savedAlpha;
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glPopMatrix();

		// Without both corners the method returns here, which skips the beam as well as the box.
		if(quarry.min == null || quarry.max == null) return;

		// Normalises corners given in any order, and the +1 makes the box enclose the far block.
		// Example: corners at x 10 and x 4 give minX 4, maxX 11 and sizeX 7.
		int minX = Math.min(quarry.min.func_177958_n(), quarry.max.func_177958_n());
		int minY = Math.min(quarry.min.func_177956_o(), quarry.max.func_177956_o());
		int minZ = Math.min(quarry.min.func_177952_p(), quarry.max.func_177952_p());
		int maxX = Math.max(quarry.min.func_177958_n(), quarry.max.func_177958_n()) + 1;
		int maxY = Math.max(quarry.min.func_177956_o(), quarry.max.func_177956_o()) + 1;
		int maxZ = Math.max(quarry.min.func_177952_p(), quarry.max.func_177952_p()) + 1;
		int sizeX = maxX - minX;
		int sizeY = maxY - minY;
		int sizeZ = maxZ - minZ;

		RBParams.alpha = pulse;
		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glTranslated(x, y, z);
		func_147499_a(TextureMap.field_110575_b);
		tessellator.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
		// x, y and z are relative to the quarry block, so this shift moves the origin to the
		// area's minimum corner.
		GL11.glTranslatef(minX - quarry.func_174877_v().func_177958_n(),
				minY - quarry.func_174877_v().func_177956_o(),
				minZ - quarry.func_174877_v().func_177952_p());
		renderBlocks.setRenderBounds(0, 0, 0, sizeX, sizeY, sizeZ);
		// Each axis gets a wall at 0 and a wall at -size, each drawn twice at plus and minus
		// 0.001. Culling is off, so the walls show from both inside and outside without z-fighting
		// against terrain.
		renderBlocks.renderFaceXPos(+0.001f, 0, 0, sprite, 1, 0.5F, 0F, light);
		renderBlocks.renderFaceXPos(-0.001f, 0, 0, sprite, 1, 0.5F, 0F, light);
		renderBlocks.renderFaceXPos(-sizeX + 0.001f, 0, 0, sprite, 1, 0.5F, 0F, light);
		renderBlocks.renderFaceXPos(-sizeX - 0.001f, 0, 0, sprite, 1, 0.5F, 0F, light);
		renderBlocks.renderFaceYPos(0, +0.001f, 0, sprite, 1, 0.5F, 0F, light);
		renderBlocks.renderFaceYPos(0, -0.001f, 0, sprite, 1, 0.5F, 0F, light);
		renderBlocks.renderFaceYPos(0, -sizeY + 0.001f, 0, sprite, 1, 0.5F, 0F, light);
		renderBlocks.renderFaceYPos(0, -sizeY - 0.001f, 0, sprite, 1, 0.5F, 0F, light);
		renderBlocks.renderFaceZPos(0, 0, +0.001f, sprite, 1, 0.5F, 0F, light);
		renderBlocks.renderFaceZPos(0, 0, -0.001f, sprite, 1, 0.5F, 0F, light);
		renderBlocks.renderFaceZPos(0, 0, -sizeZ + 0.001f, sprite, 1, 0.5F, 0F, light);
		renderBlocks.renderFaceZPos(0, 0, -sizeZ - 0.001f, sprite, 1, 0.5F, 0F, light);
		tessellator.func_78381_a();
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glColor4f(1f, 1f, 1f, 1f);
		GL11.glPopMatrix();
		// Alpha is left at 1 here instead of the value saved on entry.
		RBParams.alpha = 1;

		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		// Halves the beam's width in x and z; the following 0.5 shift is in scaled units, so it
		// moves the beam 0.25 blocks.
		GL11.glScalef(0.5f, 1, 0.5f);
		GL11.glTranslated(0.5, 0, 0.5);
		// Total world time is reduced modulo Integer.MAX_VALUE so that it fits the int the beam
		// call takes.
		TileEntityBeaconRenderer.func_188204_a(0.0D, 0.0D, 0.0D, pt, 1.0D, (int)(quarry.func_145831_w().func_82737_E() % Integer.MAX_VALUE), 0, 0, new float[] {1f, 1f,1f});
		GL11.glPopMatrix();
	}

	/**
	 * Returning true has the quarry drawn even when its own block is out of view, so the area box
	 * and beam, which extend far past the block, are not skipped.
	 */
	@Override
	public boolean func_188185_a(TileQuarry te)
	{
		return true;
	}
}
