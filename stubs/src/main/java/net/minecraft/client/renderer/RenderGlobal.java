// Stand-in for Minecraft's RenderGlobal.
package net.minecraft.client.renderer;

import net.minecraft.util.math.AxisAlignedBB;

public class RenderGlobal
{
	/**
	 * Draws nothing in this stub, unlike the game's outline drawing.
	 */
	public static void func_189697_a(AxisAlignedBB box, float red, float green, float blue, float alpha)
	{
	}
}
