// Stand-in for Minecraft's NetHandlerPlayServer.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer
{
	public final NetworkManager field_147371_a;
	private final MinecraftServer field_147367_d;
	public EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(EntityPlayerMP player)
	{
		this(player.func_184102_h(), new NetworkManager(), player);
	}

	/**
	 * Unlike Minecraft's, never registers itself with the network manager.
	 */
	public NetHandlerPlayServer(MinecraftServer server, NetworkManager manager, EntityPlayerMP player)
	{
		this.field_147367_d = server;
		this.field_147371_a = manager;
		this.field_147369_b = player;
		player.field_71135_a = this;
	}
}
