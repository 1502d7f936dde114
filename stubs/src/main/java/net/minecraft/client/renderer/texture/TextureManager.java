// Stand-in for Minecraft's TextureManager.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	private ResourceLocation bound;

	public void func_110577_a(ResourceLocation location)
	{
		// Only remembered in this stub; nothing is loaded or bound.
		bound = location;
	}

	public ResourceLocation getBoundTexture()
	{
		return bound;
	}
}
