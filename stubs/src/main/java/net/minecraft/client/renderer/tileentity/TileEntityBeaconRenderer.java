// Stand-in for Minecraft's TileEntityBeaconRenderer.
package net.minecraft.client.renderer.tileentity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class TileEntityBeaconRenderer extends TileEntitySpecialRenderer<TileEntity>
{
	public static final ResourceLocation field_147523_b = new ResourceLocation("textures/entity/beacon_beam.png");

	/** The beam segments drawn so far, each {y, height, red, green, blue}: what a screen would show. */
	public static final List<float[]> SEGMENTS = new ArrayList<float[]>();

	public static void func_188204_a(double x, double y, double z, double partialTicks, double textureScale, double totalWorldTime, int yOffset, int height, float[] colors)
	{
		SEGMENTS.add(new float[] { (float) y, height, colors[0], colors[1], colors[2] });
	}
}
