/*
 * A WorldServer subclass built with null arguments, dimension 0 and a new Profiler.
 */
package com.valnevia.machpcraft.client.hud;

import net.minecraft.profiler.Profiler;
import net.minecraft.world.WorldServer;

public class WorldServerFake extends WorldServer
{
	public WorldServerFake()
	{
		super(null, null, null, 0, new Profiler());
	}
}
