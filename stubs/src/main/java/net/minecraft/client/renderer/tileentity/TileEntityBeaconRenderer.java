// Stand-in for Minecraft's TileEntityBeaconRenderer.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class TileEntityBeaconRenderer extends TileEntitySpecialRenderer<TileEntity>
{
	public static final ResourceLocation field_147523_b = new ResourceLocation("textures/entity/beacon_beam.png");

	public static void func_188204_a(double x, double y, double z, double partialTicks, double textureScale, double totalWorldTime, int yOffset, int height, float[] colors)
	{
	}
}
