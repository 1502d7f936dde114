/*
 * Draws a kinetic shaft tile with the shaft model, laid along the block's axis and spun by the
 * tile's rotation fields. If the RayTraceResult on the Minecraft instance hits this block,
 * block-breaking progress read by reflection picks a DestroyStage texture for a second, overlay
 * pass. Matrix pushes and pops are nested and balanced, so the GL matrix is left as it was found.
 */
package com.valnevia.mpc.client.tile;

import com.valnevia.mpc.blocks.BlockKineticShaft;
import com.valnevia.mpc.blocks.tile.TileKineticShaft;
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

public class RenderKineticShaft extends TileEntitySpecialRenderer<TileKineticShaft>
{
	public final ModelShaft shaft = new ModelShaft();
	public final ResourceLocation location = new ResourceLocation("machinepowercraft", "textures/models/kinetic_shaft.png");

	@Override
	public void func_180535_a(TileKineticShaft te, double x, double y, double z, float partialTicks, int destroyStage)
	{
		ResourceLocation destroy = null;

		// Only a block hit at exactly this tile's position gets the overlay; any other hit leaves
		// destroy null.
		RayTraceResult over = Minecraft.func_71410_x().field_71476_x;
		if(over != null && over.field_72313_a == RayTraceResult.Type.BLOCK && over.func_178782_a().equals(te.func_174877_v()))
		{
			try
			{
				// Reads the player controller's block-breaking progress
				Field f = PlayerControllerMP.class.getDeclaredFields()[4];
				f.setAccessible(true);
				float progress = f.getFloat(Minecraft.func_71410_x().field_71442_b);
				// Zero progress gives no overlay, and any exception from the reflection is
				// swallowed, so the shaft is then drawn plain.
				if(progress > 0) destroy = DestroyStage.getByProgress(progress);
			}
			catch(Throwable e)
			{
			}
		}

		double r1 = te.rotation;
		double r2 = te.rotationStep;

		// Spin added since the tile's stored angle: with rotationStep 2, 20 ms elapsed and
		// _client_frame_2 of 50, mult is 2*20/50 = 0.8 degrees.
		double mult = (r2 * (System.currentTimeMillis() - te._client_frame_1)) / (te._client_frame_2);

		IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v());
		EnumFacing.Axis facing = state.func_177229_b(BlockKineticShaft.DIR);

		GL11.glPushMatrix();
		GL11.glTranslated(x + 0.5, y + 1, z + 0.5);

		if(facing == EnumFacing.Axis.Z) 
		{
			GL11.glTranslated(0, -0.5, 0.5);
			GL11.glRotated(90, 1, 0, 0);
		}

		if(facing == EnumFacing.Axis.X) 
		{
			GL11.glTranslated(-0.5, -0.5, 0);
			GL11.glRotated(90, 0, 0, 1);
		}

		// When mult exceeds 1, for example 2.4, the spin is skipped for that frame.
		if(mult <= 1) GL11.glRotated(r1 + mult, 0, 1, 0);
		GL11.glRotatef(180, 0, 0, 1);

		GL11.glPushMatrix();

		GL11.glTranslated(0, -0.5, 0);
		func_147499_a(location);
		shaft.func_78088_a(null, 0, 0, -0.1F, 0F, 0F, 0.0625F);

		if(destroy != null)
		{
			GL11.glPushMatrix();
			GL11.glTranslatef(0, -0.01F, 0);
			// The overlay is drawn slightly larger and shifted so its faces do not coincide
			// exactly with the first pass.
			GL11.glScaled(1.001, 1.001, 1.001);
			func_147499_a(destroy);
			shaft.func_78088_a(null, 0, 0, -0.1F, 0F, 0F, 0.0625F);
			GL11.glPopMatrix();
		}

		GL11.glPopMatrix();

		GL11.glPopMatrix();
	}
}
