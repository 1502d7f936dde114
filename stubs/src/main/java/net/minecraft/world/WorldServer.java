// Stand-in for Minecraft's WorldServer.
package net.minecraft.world;

import net.minecraft.profiler.Profiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;

public class WorldServer extends World
{
	private final MinecraftServer server;

	public WorldServer(MinecraftServer server, ISaveHandler saveHandler, WorldInfo info, int dimension, Profiler profiler)
	{
		// A plain provider holds the number, while Forge builds the provider type registered for
		// that dimension.
		super(saveHandler, info, new WorldProvider(dimension), profiler, false);
		this.server = server;
	}

	public WorldServer(MinecraftServer server, int dimension)
	{
		this(server, null, null, dimension, null);
	}

	@Override
	public MinecraftServer func_73046_m()
	{
		return server;
	}
}
