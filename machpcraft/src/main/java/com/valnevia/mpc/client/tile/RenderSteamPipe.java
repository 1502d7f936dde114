/*
 * Draws a steam pipe tile with ModelSteamPipe, passing the tile itself to each render call. The
 * pipe has no facing or spin: it is placed upright, flipped 180 degrees about Z, drawn with its
 * texture, and drawn again with a DestroyStage texture while this block is being broken. Pushes
 * and pops are balanced.
 */
package com.valnevia.mpc.client.tile;

import com.valnevia.mpc.blocks.tile.TileSteamPipe;
import com.valnevia.mpc.client.DestroyStage;
import com.valnevia.mpc.client.model.ModelSteamPipe;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceResult;

import org.lwjgl.opengl.GL11;

public class RenderSteamPipe extends TileEntitySpecialRenderer<TileSteamPipe>
{
	public final ModelSteamPipe pipe = new ModelSteamPipe();
	public final ResourceLocation location = new ResourceLocation("machinepowercraft", "textures/models/steam_pipe.png");
	public static final ResourceLocation model = new ResourceLocation("machinepowercraft", "models/conditional/steam_pipe.hcm");

	@Override
	public void func_180535_a(TileSteamPipe te, double x, double y, double z, float partialTicks, int destroyStage)
	{
		if(pipe == null) return;

		ResourceLocation destroy = null;

		RayTraceResult over = Minecraft.func_71410_x().field_71476_x;
		// The overlay needs both a block hit at this tile's position and progress above zero; any
		// reflection failure leaves it off.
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

		GL11.glPushMatrix();
		GL11.glTranslated(x + 0.5, y + 1 + 0.063125, z + 0.5);
		GL11.glRotatef(180, 0, 0, 1);

		GL11.glPushMatrix();

		// After the flip this moves the model up in world space, so its origin lands at
		// y+1.063125+0.4375 = y+1.500625.
		GL11.glTranslated(0, -0.4375, 0);
		func_147499_a(location);
		pipe.render(null, 0, 0, -0.1F, 0F, 0F, 0.0625F, te);

		if(destroy != null)
		{
			GL11.glPushMatrix();
			GL11.glTranslatef(0, -0.01F, 0);
			GL11.glScaled(1.001, 1.001, 1.001);
			func_147499_a(destroy);
			pipe.render(null, 0, 0, -0.1F, 0F, 0F, 0.0625F, te);
			GL11.glPopMatrix();
		}

		GL11.glPopMatrix();

		GL11.glPopMatrix();
	}
}
