// Stand-in for Minecraft's WorldClient.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

public class WorldClient extends World
{
	public WorldClient()
	{
		this(0);
	}

	public WorldClient(int dimension)
	{
		// Minecraft's WorldClient is built from a network handler, world settings, difficulty and
		// profiler as well as a dimension, but this stub takes only the dimension.
		super(null, null, new WorldProvider(dimension), null, true);
	}
}
