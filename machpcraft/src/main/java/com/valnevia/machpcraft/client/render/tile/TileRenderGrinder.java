/*
 * Animates the grinder from the tile's progress. A value decr goes from 6 to 0 as progress nears
 * maxProgress minus 10 ticks, then back to 6 over the last 10 ticks. The head model's height
 * offset follows decr, and so does the vertical scale of the displayed item. That item comes from
 * slot 0, or from slot 1 when slot 0 is null.
 */
package com.valnevia.machpcraft.client.render.tile;

import com.valnevia.machpcraft.client.render.model.ModelGrinderHead;
import com.valnevia.machpcraft.common.tiles.TileGrinder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class TileRenderGrinder extends TileEntitySpecialRenderer<TileGrinder>{
	@Override
	public void func_180535_a(TileGrinder t, double x, double y, double z, float partialTicks, int destroyStage)
	{
		double ticksBeforeBoom = 10;
		// c rises linearly from 0 to 1 over progress 0 to maxProgress - 10 and is capped at 1
		// after that.
		double c = Math.min(t.progress / ((double)TileGrinder.maxProgress - ticksBeforeBoom), 1);
		double cr = 0;
		
		if(t.progress >= TileGrinder.maxProgress - ticksBeforeBoom)
			cr = Math.min((t.progress - TileGrinder.maxProgress + ticksBeforeBoom) / ticksBeforeBoom, 1);
		
		cr *= 6;
		
		// Worked example with maxProgress 110 and progress 105: c = 1, cr = (105 - 110 + 10) / 10
		// * 6 = 3, so decr = 6 - 6 + 3 = 3.
		double decr = 6f - c * 6f + cr;
		
		GL11.glPushMatrix();
		{
			// The offset (8 - decr) / 16 grows from 2/16 at decr 6 to 8/16 at decr 0.
			GL11.glTranslated(x + 0.5, y + 1 + 0.063125 + (8f - decr) / 16f, z + 0.5);
			GL11.glRotatef(180, 0, 0, 1);
			
			GL11.glPushMatrix();
			{
				GL11.glTranslated(0, -7/16d, 0);
				func_147499_a(ModelGrinderHead.instance.RL_GrinderHead);
				// func_78088_a gets a null entity and a 0.0625 scale.
				ModelGrinderHead.instance.func_78088_a(null, 0, 0, -0.1f, 0, 0, 0.0625f);
			}
			GL11.glPopMatrix();
		}
		GL11.glPopMatrix();
		
		ItemStack renderStack = t.func_70301_a(0);
		if(renderStack == null) renderStack = t.func_70301_a(1);
		
		if(renderStack != null)
		{
			GL11.glPushMatrix();
			{
				GL11.glDisable(GL11.GL_LIGHTING);
				
				GL11.glTranslated(x + 0.5, y + 0.15, z + 0.68);
				
				// The Y scale (6 - decr) / 4 is 0 at decr 6 and reaches its cap of 1 once decr is
				// 2 or less.
				GL11.glScaled(1, Math.min((6f - decr) / 4, 1), 1);
				
				if(renderStack.func_77973_b() instanceof ItemBlock)
					GL11.glTranslated(0, 0.1, 0);
				
				// A 270 degree turn about X lays the item flat.
				GL11.glRotatef(270, 1, 0, 0);
				Minecraft.func_71410_x().func_175599_af().func_181564_a(renderStack, ItemCameraTransforms.TransformType.GROUND);
			}
			GL11.glPopMatrix();
		}
	}
}
