package com.valnevia.machpcraft;

import net.minecraft.block.state.IBlockState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Server side proxy. The client proxy (client.P) extends it; a server has nothing to show, so the
 * lifecycle hooks and particle calls do nothing here.
 */
public class P
{
	public void preInit()
	{
	}
	
	public void init()
	{
	}
	
	public void postInit()
	{
	}
	
	public void onServerClosing()
	{
	}
	
	public void spawnFlames(World w, double x, double y, double z)
	{
	}
	
	public void spawnColoredRedstone(World w, double x, double y, double z, int color)
	{
	}
	
	public void spawnColoredPotionSwirl(World w, double x, double y, double z, int color)
	{
	}
	
	public void spawnBlockBreakParticles(World world, IBlockState s, BlockPos pos)
	{
	}
	
	/**
	 * The running server (dedicated or integrated), or null when none runs.
	 */
	public MinecraftServer getCurrentServer()
	{
		return MinecraftServer.getRunningServer();
	}
}
