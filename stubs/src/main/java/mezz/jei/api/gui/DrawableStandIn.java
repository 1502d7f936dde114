// Stand-in for JEI's API DrawableStandIn: a texture region that knows its size and draws nothing.
package mezz.jei.api.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class DrawableStandIn implements IDrawableStatic
{
	public final ResourceLocation texture;
	public final int u, v, width, height;

	public DrawableStandIn(ResourceLocation texture, int u, int v, int width, int height)
	{
		this.texture = texture;
		this.u = u;
		this.v = v;
		this.width = width;
		this.height = height;
	}

	@Override
	public int getWidth()
	{
		return width;
	}

	@Override
	public int getHeight()
	{
		return height;
	}

	@Override
	public void draw(Minecraft minecraft)
	{
		draw(minecraft, 0, 0);
	}

	/**
	 * Draws nothing, unlike JEI's drawable, which renders the texture region at the offset.
	 */
	@Override
	public void draw(Minecraft minecraft, int xOffset, int yOffset)
	{
	}

	public static class Animated implements IDrawableAnimated
	{
		public final IDrawableStatic drawable;
		public final int ticksPerCycle;
		public final StartDirection startDirection;
		public final boolean inverted;

		public Animated(IDrawableStatic drawable, int ticksPerCycle, StartDirection startDirection, boolean inverted)
		{
			this.drawable = drawable;
			this.ticksPerCycle = ticksPerCycle;
			this.startDirection = startDirection;
			this.inverted = inverted;
		}

		@Override
		public int getWidth()
		{
			return drawable.getWidth();
		}

		@Override
		public int getHeight()
		{
			return drawable.getHeight();
		}

		@Override
		public void draw(Minecraft minecraft)
		{
			draw(minecraft, 0, 0);
		}

		/**
		 * Also draws nothing; JEI's animates the wrapped drawable over ticksPerCycle.
		 */
		@Override
		public void draw(Minecraft minecraft, int xOffset, int yOffset)
		{
		}
	}
}
