// Stand-in for Minecraft's SkinManager.
package net.minecraft.client.resources;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class SkinManager
{
	public Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> func_152788_a(GameProfile profile)
	{
		// Always empty in this stub, so no profile has skin textures; the game looks them up.
		return new HashMap<MinecraftProfileTexture.Type, MinecraftProfileTexture>();
	}

	public ResourceLocation func_152792_a(MinecraftProfileTexture texture, MinecraftProfileTexture.Type type)
	{
		return new ResourceLocation("skins/" + texture.getHash());
	}
}
