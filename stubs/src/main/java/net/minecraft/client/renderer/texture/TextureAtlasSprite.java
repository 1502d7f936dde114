// Stand-in for Minecraft's TextureAtlasSprite.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite
{
	private final String iconName;

	public TextureAtlasSprite(String iconName)
	{
		this.iconName = iconName;
	}

	public String func_94215_i()
	{
		return iconName;
	}

	/**
	 * Every sprite in this stub is 16 by 16 and covers the whole texture, 0 to 1 in u and v,
	 * whatever its name.
	 */
	public int func_94211_a()
	{
		return 16;
	}

	public int func_94216_b()
	{
		return 16;
	}

	public float func_94209_e()
	{
		return 0F;
	}

	public float func_94212_f()
	{
		return 1F;
	}

	public float func_94206_g()
	{
		return 0F;
	}

	public float func_94210_h()
	{
		return 1F;
	}

	public float func_94214_a(double u)
	{
		return (float) (u / 16D);
	}

	public float func_94207_b(double v)
	{
		return (float) (v / 16D);
	}

	@Override
	public String toString()
	{
		return "TextureAtlasSprite{" + iconName + "}";
	}
}
