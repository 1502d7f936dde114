/*
 * Draws a steam engine's shaft with the shaft model, using the same overlay pass and spin formula
 * as the kinetic shaft renderer. Its orientation comes from a six-way EnumFacing instead of an
 * axis, and offsets of pix and smaller nudges move the shaft differently for each facing. Every
 * push is matched by a pop, so the GL matrix is restored on return.
 */
package com.valnevia.mpc.client.tile;

import com.valnevia.hammercore.common.EnumRotation;
import com.valnevia.mpc.blocks.tile.TileSteamEngine;
import com.valnevia.mpc.client.DestroyStage;
import com.valnevia.mpc.client.model.ModelShaft;

import java.lang.reflect.Field;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceResult;

import org.lwjgl.opengl.GL11;

public class RenderSteamEngine extends TileEntitySpecialRenderer<TileSteamEngine>
{
	public final ModelShaft shaft = new ModelShaft();
	public final ResourceLocation location = new ResourceLocation("machinepowercraft", "textures/models/kinetic_shaft.png");

	@Override
	public void func_180535_a(TileSteamEngine te, double x, double y, double z, float partialTicks, int destroyStage)
	{
		ResourceLocation destroy = null;

		RayTraceResult over = Minecraft.func_71410_x().field_71476_x;
		if(over != null && over.field_72313_a == RayTraceResult.Type.BLOCK && over.func_178782_a().equals(te.func_174877_v()))
		{
			try
			{
				// Reads the player controller's block-breaking progress
				Field f = PlayerControllerMP.class.getDeclaredFields()[4];
				f.setAccessible(true);
				float progress = f.getFloat(Minecraft.func_71410_x().field_71442_b);
				if(progress > 0) destroy = DestroyStage.getByProgress(progress);
			}
			catch(Throwable e)
			{
			}
		}

		double r1 = te.rotation;
		double r2 = te.rotationStep;

		double mult = (r2 * (System.currentTimeMillis() - te._client_frame_1)) / (te._client_frame_2);

		IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v());
		EnumFacing facing = state.func_177229_b(EnumRotation.EFACING);

		// Added to the initial Y offset and cancelled or moved into X or Z by the side-facing
		// branches.
		double pix = 0.063125D;

		GL11.glPushMatrix();
		GL11.glTranslated(x + 0.5, y + 1 + pix, z + 0.5);

		// NORTH and SOUTH lay the shaft along Z; for NORTH the origin ends at y+0.5 and
		// z+1.063125, since the pix added in Y is taken off again and added in Z.
		if(facing == EnumFacing.NORTH || facing == EnumFacing.SOUTH) 
		{
			GL11.glTranslated(0, -0.5 - pix, 0.5 + pix);
			// SOUTH and WEST get an extra 0.0016 shift, toward negative Z or positive X, on top of
			// the shared offset.
			if(facing == EnumFacing.SOUTH) GL11.glTranslated(0, 0, -0.0016);
			GL11.glRotated(90, 1, 0, 0);
		}

		// EAST and WEST lay the shaft along X, rotating 90 degrees about Z after moving the origin
		// by -0.5-pix in X and Y.
		if(facing == EnumFacing.EAST || facing == EnumFacing.WEST) 
		{
			GL11.glTranslated(-0.5 - pix, -0.5 - pix, 0);
			if(facing == EnumFacing.WEST) GL11.glTranslated(0.0016, 0, 0);
			GL11.glRotated(90, 0, 0, 1);
		}

		// UP is lowered by 0.00125; DOWN takes no branch and keeps the upright origin.
		if(facing == EnumFacing.UP)
		{
			GL11.glTranslated(0, -0.00125, 0);
		}

		// mult is applied only when at most 1, as in the kinetic shaft renderer.
		if(mult <= 1) GL11.glRotated(r1 + mult, 0, 1, 0);
		GL11.glRotatef(180, 0, 0, 1);

		GL11.glPushMatrix();

		GL11.glTranslated(0, -0.4375, 0);
		func_147499_a(location);
		shaft.func_78088_a(null, 0, 0, -0.1F, 0F, 0F, 0.0625F);

		if(destroy != null)
		{
			GL11.glPushMatrix();
			GL11.glTranslatef(0, -0.01F, 0);
			GL11.glScaled(1.001, 1.001, 1.001);
			func_147499_a(destroy);
			shaft.func_78088_a(null, 0, 0, -0.1F, 0F, 0F, 0.0625F);
			GL11.glPopMatrix();
		}

		GL11.glPopMatrix();

		GL11.glPopMatrix();
	}
}
