/*
 * Thin client-side wrapper that passes a progress value straight to HammerCore's multipart tile
 * renderer to get the matching destroy-stage resource location.
 */
package com.valnevia.mpc.client;

import com.valnevia.hammercore.client.renderer.tile.TileRenderMultipart;

import net.minecraft.util.ResourceLocation;

public final class DestroyStage
{
	public static ResourceLocation getByProgress(float progress)
	{
		return TileRenderMultipart.DestroyStage.getByProgress(progress);
	}
}
