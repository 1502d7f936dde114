// Stand-in for Mojang's MinecraftProfileTexture.
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture
{
	public enum Type
	{
		SKIN, CAPE, ELYTRA
	}

	private final String url;

	public MinecraftProfileTexture(String url)
	{
		this.url = url;
	}

	public String getUrl()
	{
		return url;
	}

	/**
	 * Keeps any file extension, which authlib's version strips.
	 */
	public String getHash()
	{
		int i = url.lastIndexOf('/');
		return i < 0 ? url : url.substring(i + 1);
	}
}
