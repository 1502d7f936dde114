// Stand-in for Forge's mod loader and the dedicated server's start: boots one mod as they would, then reads console commands.
package net.minecraftforge.fml.launcher;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import com.google.common.eventbus.EventBus;
import com.valnevia.hammercore.HammerCore;

import mcp.mobius.waila.api.WailaRegistrarStandIn;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.JeiRegistryStandIn;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.command.ICommand;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.DummyModContainer;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.LoadController;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLConstructionEvent;
import net.minecraftforge.fml.common.event.FMLEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLInterModComms;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Usage: Launcher [--client] [--dir FOLDER] [--mod CLASS]. Boots the mod, prints what it registered, then runs each
 * line of standard input as a console command until "stop" or the end of input.
 */
public class Launcher
{
	public static final String DEFAULT_MOD = "com.valnevia.machpcraft.MachinePowerCraft2";

	private static Launcher booted;

	public final Side side;
	public final File dir;
	public final Object mod;
	public final String modId;
	public final ASMDataTable table = new ASMDataTable();
	public final WailaRegistrarStandIn waila = new WailaRegistrarStandIn();
	public final JeiRegistryStandIn jei = new JeiRegistryStandIn();
	public final List<IFMLLoadingPlugin> coreMods = new ArrayList<IFMLLoadingPlugin>();
	public final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();
	public final List<DummyModContainer> coreModContainers = new ArrayList<DummyModContainer>();
	public MinecraftServer server;
	public WorldServer world;

	private Launcher(Class<?> modClass, Side side, File dir) throws Exception
	{
		this.side = side;
		this.dir = dir;
		modId = modClass.getAnnotation(Mod.class).modid();
		loadCoreMods(new File(modClass.getProtectionDomain().getCodeSource().getLocation().getPath()));
		scanAnnotations(modClass);
		mod = modClass.newInstance();
		for(Field f : modClass.getDeclaredFields())
		{
			if(!Modifier.isStatic(f.getModifiers()))
				continue;
			f.setAccessible(true);
			Mod.Instance instance = f.getAnnotation(Mod.Instance.class);
			if(instance != null && (instance.value().isEmpty() || instance.value().equals(modId)))
				f.set(null, mod);
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if(proxy != null)
				f.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).newInstance());
		}
	}

	/** Boots the mod once per process (the registries are global) and returns the running instance. */
	public static synchronized Launcher boot(boolean client, File dir) throws Exception
	{
		if(booted == null)
		{
			if(System.getProperty("org.apache.logging.log4j.simplelog.level") == null)
				System.setProperty("org.apache.logging.log4j.simplelog.level", "INFO");
			Launcher l = new Launcher(Class.forName(System.getProperty("launcher.mod", DEFAULT_MOD)), client ? Side.CLIENT : Side.SERVER, dir);
			l.start();
			booted = l;
		}
		return booted;
	}

	/**
	 * Forge also sends an IMC event between initialization and post-initialization, an
	 * FMLLoadCompleteEvent after post-initialization and an FMLServerAboutToStartEvent before the
	 * server starts; none of these are sent here, and only Waila's register messages are handed
	 * on, by reflection.
	 */
	private void start() throws Exception
	{
		File configDir = new File(dir, "config");
		configDir.mkdirs();
		send(new FMLConstructionEvent(table, side));
		send(new FMLPreInitializationEvent(new File(configDir, modId + ".cfg"), table, side));
		HammerCore.registerMCFBusHandlers(table);
		send(new FMLInitializationEvent());
		for(FMLInterModComms.IMCMessage message : FMLInterModComms.fetchMessagesFor("Waila"))
			if("register".equals(message.key))
			{
				String target = message.getStringValue();
				int dot = target.lastIndexOf('.');
				Class.forName(target.substring(0, dot)).getMethod(target.substring(dot + 1), mcp.mobius.waila.api.IWailaRegistrar.class).invoke(null, waila);
			}
		send(new FMLPostInitializationEvent());
		if(side.isClient())
			for(ASMDataTable.ASMData data : table.getAll(JEIPlugin.class.getName()))
			{
				IModPlugin plugin = (IModPlugin) Class.forName(data.getClassName()).newInstance();
				plugin.register(jei);
				plugin.onRuntimeAvailable(jei);
			}
		server = new MinecraftServer();
		world = new WorldServer(server, 0);
		server.setWorld(0, world);
		if(side.isClient())
		{
			Minecraft mc = Minecraft.func_71410_x();
			mc.field_71441_e = new WorldClient(0);
			mc.field_71439_g = new EntityPlayerSP(mc, mc.field_71441_e);
			EntityPlayerMP player = new EntityPlayerMP(server, world, mc.field_71439_g.func_146103_bH());
			server.func_184103_al().func_72377_c(player);
			SimpleNetworkWrapper.setClientPlayer(player);
		}
		send(new FMLServerStartingEvent(server));
		send(new FMLServerStartedEvent());
	}

	/**
	 * Only the stopping event is sent; Forge's server also saves its worlds and then sends
	 * FMLServerStoppedEvent.
	 */
	public void stop() throws Exception
	{
		send(new FMLServerStoppingEvent());
	}

	private void send(FMLEvent event) throws Exception
	{
		// getMethods finds only public methods, while Forge also calls private and protected
		// @EventHandler methods.
		for(Method m : mod.getClass().getMethods())
			if(m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
				try
				{
					m.invoke(mod, event);
				}
				catch(InvocationTargetException e)
				{
					throw (Exception) (e.getCause() instanceof Exception ? e.getCause() : e);
				}
	}

	/**
	 * Loads the coremods as Forge's CoreModManager does: the FMLCorePlugin named in the manifest of the mod's jar, and in a
	 * development run (classes in a folder) the classes listed in the fml.coreMods.load property.
	 */
	private void loadCoreMods(File root) throws Exception
	{
		Set<String> names = new LinkedHashSet<String>();
		if(root.isFile())
			try(JarFile jar = new JarFile(root))
			{
				String name = jar.getManifest() == null ? null : jar.getManifest().getMainAttributes().getValue("FMLCorePlugin");
				if(name != null)
					names.add(name.trim());
			}
		for(String name : System.getProperty("fml.coreMods.load", "").split(","))
			if(!name.trim().isEmpty())
				names.add(name.trim());
		for(String name : names)
		{
			IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) Class.forName(name).newInstance();
			Map<String, Object> data = new HashMap<String, Object>();
			data.put("mcLocation", dir);
			data.put("coremodList", coreMods);
			data.put("runtimeDeobfuscationEnabled", false);
			data.put("coremodLocation", root.isFile() ? root : null);
			plugin.injectData(data);
			// The transformers are only created and listed; no class passes through them, whereas
			// Forge's launch class loader runs each loaded class through every registered
			// transformer. The plugin's setup class and access transformer are not used here
			// either, while Forge calls the setup class.
			if(plugin.getASMTransformerClass() != null)
				for(String transformer : plugin.getASMTransformerClass())
					transformers.add((IClassTransformer) Class.forName(transformer).newInstance());
			if(plugin.getModContainerClass() != null)
			{
				DummyModContainer container = (DummyModContainer) Class.forName(plugin.getModContainerClass()).newInstance();
				if(container.registerBus(new EventBus(container.getModId()), new LoadController()))
					coreModContainers.add(container);
			}
			coreMods.add(plugin);
		}
	}

	/**
	 * Fills the table with the class annotations of every class beside the mod's class and in every folder on the class
	 * path, as Forge's discoverer reads them.
	 */
	private void scanAnnotations(Class<?> modClass) throws IOException
	{
		File root = new File(modClass.getProtectionDomain().getCodeSource().getLocation().getPath());
		Set<File> folders = new LinkedHashSet<File>();
		if(root.isDirectory())
			folders.add(root.getCanonicalFile());
		else
			try(JarFile jar = new JarFile(root))
			{
				for(Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();)
				{
					JarEntry entry = e.nextElement();
					if(entry.getName().endsWith(".class"))
						try(InputStream in = jar.getInputStream(entry))
						{
							scanClass(in);
						}
				}
			}
		for(String entry : System.getProperty("java.class.path", "").split(File.pathSeparator))
			if(new File(entry).isDirectory())
				folders.add(new File(entry).getCanonicalFile());
		for(File folder : folders)
			scanFolder(folder);
	}

	private void scanFolder(File folder) throws IOException
	{
		File[] files = folder.listFiles();
		if(files != null)
			for(File f : files)
				if(f.isDirectory())
					scanFolder(f);
				else if(f.getName().endsWith(".class"))
					try(InputStream in = new java.io.FileInputStream(f))
					{
						scanClass(in);
					}
	}

	private void scanClass(InputStream in) throws IOException
	{
		ClassNode node = new ClassNode();
		new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
		// Only class-level annotations are recorded, while Forge's discoverer also records
		// annotations on fields and methods.
		for(List<AnnotationNode> annotations : Arrays.asList(node.visibleAnnotations, node.invisibleAnnotations))
			if(annotations != null)
				for(AnnotationNode a : annotations)
					table.add(a.desc.substring(1, a.desc.length() - 1).replace('/', '.'), node.name.replace('/', '.'));
	}

	public void printRegistered()
	{
		List<String> blocks = new ArrayList<String>();
		for(ResourceLocation name : Block.field_149771_c.func_148742_b())
			if(name.func_110624_b().equals(modId))
				blocks.add(name.func_110623_a());
		List<String> items = new ArrayList<String>();
		for(ResourceLocation name : Item.field_150901_e.func_148742_b())
			if(name.func_110624_b().equals(modId))
				items.add(name.func_110623_a());
		Map<String, Integer> recipes = new TreeMap<String, Integer>();
		for(IRecipe r : CraftingManager.func_77594_a().func_77592_b())
			recipes.put(r.getClass().getSimpleName(), recipes.containsKey(r.getClass().getSimpleName()) ? recipes.get(r.getClass().getSimpleName()) + 1 : 1);
		recipes.put("smelting", FurnaceRecipes.func_77602_a().func_77599_b().size());
		List<String> cores = new ArrayList<String>();
		for(IFMLLoadingPlugin core : coreMods)
			cores.add(core.getClass().getName());
		for(Object o : transformers)
			cores.add(o.getClass().getName());
		for(DummyModContainer container : coreModContainers)
			cores.add(container.getModId());
		System.out.println("Coremods: " + cores);
		System.out.println("Blocks (" + blocks.size() + "): " + blocks);
		System.out.println("Items (" + items.size() + "): " + items);
		System.out.println("Tile entities: " + net.minecraft.tileentity.TileEntity.getRegisteredIds().size());
		System.out.println("Recipes: " + recipes);
		System.out.println("Commands: " + server.getCommandHandler().func_71555_a().keySet());
		for(SimpleNetworkWrapper channel : SimpleNetworkWrapper.getChannels())
			System.out.println("Messages on " + channel.getChannelName() + ": " + channel.getRegisteredMessages());
		System.out.println("GUI handler: " + NetworkRegistry.INSTANCE.getGuiHandler(mod));
		List<String> generators = new ArrayList<String>();
		for(IWorldGenerator g : GameRegistry.getWorldGenerators())
			generators.add(g.getClass().getName());
		System.out.println("World generators: " + generators);
		List<String> handlers = new ArrayList<String>();
		for(Object owner : MinecraftForge.EVENT_BUS.getListenerOwners())
			handlers.add(owner instanceof Class ? ((Class<?>) owner).getName() : owner.getClass().getName());
		System.out.println("Event handlers: " + handlers);
		System.out.println("Waila providers: " + waila.headProviders.size() + " head, " + waila.bodyProviders.size() + " body, " + waila.stackProviders.size() + " stack, " + waila.nbtProviders.size() + " NBT");
		if(side.isClient())
			System.out.println("JEI: " + jei.categories.size() + " categories, " + jei.handlers.size() + " handlers, " + jei.recipes.size() + " recipes");
	}

	/** One server tick: the tasks queued for the server (and the client) from other threads, then the tick events around the world's tick and each player's. */
	public void tick()
	{
		// No WorldTickEvent is posted, and each player's start and end events come back to back
		// with no player update between them, whereas Forge's server posts world tick events
		// around each world's tick and player tick events around each player's update.
		server.runScheduledTasks();
		if(side.isClient())
			Minecraft.func_71410_x().runScheduledTasks();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		world.tick();
		for(EntityPlayerMP player : server.func_184103_al().func_181057_v())
		{
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** Runs one console line through the registered commands as the server console. */
	public void runCommand(String line)
	{
		server.func_71187_D().func_71556_a(server, line.startsWith("/") ? line.substring(1) : line);
	}

	public static void main(String[] args) throws Exception
	{
		boolean client = false;
		File dir = new File("target/run");
		for(int i = 0; i < args.length; i++)
			if("--client".equals(args[i]))
				client = true;
			else if("--dir".equals(args[i]) && i + 1 < args.length)
				dir = new File(args[++i]);
			else if("--mod".equals(args[i]) && i + 1 < args.length)
				System.setProperty("launcher.mod", args[++i]);
		Launcher l = boot(client, dir);
		l.printRegistered();
		System.out.println("Ready (" + l.side + "). Type commands; \"stop\" ends.");
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		final BlockingQueue<String> lines = new LinkedBlockingQueue<String>();
		Thread console = new Thread("Server console")
		{
			@Override
			public void run()
			{
				try
				{
					for(String line = in.readLine(); line != null; line = in.readLine())
						lines.add(line.trim());
				}
				catch(IOException e)
				{
				}
				lines.add("stop");
			}
		};
		console.setDaemon(true);
		console.start();
		// The server thread: twenty ticks a second, console commands run between ticks.
		for(String line = ""; !"stop".equals(line); line = lines.poll(50, TimeUnit.MILLISECONDS))
		{
			if(line != null && !line.isEmpty())
				l.runCommand(line);
			l.tick();
		}
		l.stop();
		System.out.println("Stopped.");
		System.exit(0);
	}
}
