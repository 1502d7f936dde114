// Stand-in for Minecraft's TextureMap.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureMap
{
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
	private final Map<String, TextureAtlasSprite> sprites = new HashMap<String, TextureAtlasSprite>();
	private final TextureAtlasSprite missing = new TextureAtlasSprite("missingno");

	public TextureAtlasSprite func_110572_b(String name)
	{
		return sprite(name);
	}

	public TextureAtlasSprite func_174942_a(ResourceLocation location)
	{
		return sprite(location.toString());
	}

	public TextureAtlasSprite func_174944_f()
	{
		return missing;
	}

	private synchronized TextureAtlasSprite sprite(String name)
	{
		if(name == null) return missing;
		String key = new ResourceLocation(name).toString();
		TextureAtlasSprite s = sprites.get(key);
		// An unknown name gets a new sprite here, where the game's lookup returns the missing
		// sprite for names never registered.
		if(s == null) sprites.put(key, s = new TextureAtlasSprite(key));
		return s;
	}
}
