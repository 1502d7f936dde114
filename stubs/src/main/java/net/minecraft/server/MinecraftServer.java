// Stand-in for Minecraft's MinecraftServer (a plain server object a launcher or a test builds and fills).
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class MinecraftServer implements ICommandSender
{
	private static MinecraftServer runningServer;

	private final Map<Integer, WorldServer> worlds = new TreeMap<Integer, WorldServer>();
	private final PlayerList playerList;
	private final CommandHandler commandManager;
	public final List<String> consoleOutput = new ArrayList<String>();
	private boolean running = true;
	/**
	 * The thread that builds the server counts as its thread; in Minecraft it is the thread
	 * running the server loop.
	 */
	private final Thread serverThread = Thread.currentThread();
	private final ConcurrentLinkedQueue<Runnable> scheduledTasks = new ConcurrentLinkedQueue<Runnable>();

	public MinecraftServer()
	{
		this.playerList = new PlayerList(this);
		this.commandManager = new CommandHandler(this);
		runningServer = this;
	}

	public static MinecraftServer getRunningServer()
	{
		return runningServer;
	}

	public void setWorld(int dimension, WorldServer world)
	{
		worlds.put(dimension, world);
	}

	public WorldServer func_71218_a(int dimension)
	{
		WorldServer world = worlds.get(dimension);
		return world != null || worlds.isEmpty() ? world : worlds.get(worlds.containsKey(0) ? 0 : worlds.keySet().iterator().next());
	}

	/** Runs the task at once on the thread that runs the server, else queues it for the server's next tick. */
	public void func_152344_a(Runnable task)
	{
		if(Thread.currentThread() == serverThread)
			task.run();
		else
			scheduledTasks.add(task);
	}

	public void runScheduledTasks()
	{
		for(Runnable task = scheduledTasks.poll(); task != null; task = scheduledTasks.poll())
			task.run();
	}

	public WorldServer[] getWorlds()
	{
		return worlds.values().toArray(new WorldServer[0]);
	}

	public PlayerList func_184103_al()
	{
		return playerList;
	}

	public ICommandManager func_71187_D()
	{
		return commandManager;
	}

	public CommandHandler getCommandHandler()
	{
		return commandManager;
	}

	public boolean func_71278_l()
	{
		return running;
	}

	public void func_71263_m()
	{
		running = false;
	}

	@Override
	public String func_70005_c_()
	{
		return "Server";
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		return new TextComponentString(func_70005_c_());
	}

	/**
	 * Each message is kept in consoleOutput and printed to standard output; Minecraft's server
	 * writes it to its log instead.
	 */
	@Override
	public void func_145747_a(ITextComponent component)
	{
		String text = component.func_150260_c();
		consoleOutput.add(text);
		System.out.println(text);
	}

	@Override
	public boolean func_70003_b(int permLevel, String commandName)
	{
		return true;
	}

	@Override
	public BlockPos func_180425_c()
	{
		return BlockPos.field_177992_a;
	}

	@Override
	public World func_130014_f_()
	{
		return func_71218_a(0);
	}

	@Override
	public Entity func_174793_f()
	{
		return null;
	}

	@Override
	public MinecraftServer func_184102_h()
	{
		return this;
	}
}
