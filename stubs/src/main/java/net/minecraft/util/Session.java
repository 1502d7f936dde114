// Stand-in for Minecraft's Session.
package net.minecraft.util;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

public class Session
{
	private final String username;
	private final String playerID;
	private final String token;
	private final String type;

	public Session(String username, String playerID, String token, String type)
	{
		this.username = username;
		this.playerID = playerID;
		this.token = token;
		this.type = type;
	}

	public String func_111285_a()
	{
		return username;
	}

	public String func_148255_b()
	{
		return playerID;
	}

	public String func_148254_d()
	{
		return token;
	}

	public GameProfile func_148256_e()
	{
		UUID id;
		try
		{
			// Undashed player IDs, which Minecraft parses, give a null id here.
			id = UUID.fromString(playerID);
		} catch(RuntimeException e)
		{
			id = null;
		}
		return new GameProfile(id, username);
	}
}
