// Stand-in for Minecraft's ScaledResolution.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution
{
	private final double scaledWidthD;
	private final double scaledHeightD;
	private final int scaledWidth;
	private final int scaledHeight;
	private final int scaleFactor;

	public ScaledResolution(Minecraft mc)
	{
		int w = mc.field_71443_c;
		int h = mc.field_71440_d;
		// Always takes the automatic scale; the real class also caps it by the GUI scale option.
		int scale = 1;
		while(scale < 1000 && w / (scale + 1) >= 320 && h / (scale + 1) >= 240) ++scale;
		scaleFactor = scale;
		scaledWidthD = (double) w / scale;
		scaledHeightD = (double) h / scale;
		scaledWidth = (int) Math.ceil(scaledWidthD);
		scaledHeight = (int) Math.ceil(scaledHeightD);
	}

	public int func_78326_a()
	{
		return scaledWidth;
	}

	public int func_78328_b()
	{
		return scaledHeight;
	}

	public double func_78327_c()
	{
		return scaledWidthD;
	}

	public double func_78324_d()
	{
		return scaledHeightD;
	}

	public int func_78325_e()
	{
		return scaleFactor;
	}
}
