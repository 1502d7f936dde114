/*
 * Drives the mod through Forge's lifecycle: construction hooks grinder logging, preInit registers
 * operating systems, discovers plugins and loads config, init wires GUIs, world generation and
 * recipes, and postInit fills the mechanical book, fetches update data and adds ore and ingot
 * grinding recipes. Plugins found by annotation in preInit are called at each matching stage, so
 * every later stage relies on the plugins field set there. The static isWorldLoaded flag follows
 * the server's start and stop events.
 */
package com.valnevia.machpcraft;

import com.mojang.realmsclient.gui.ChatFormatting;
import com.valnevia.hammercore.common.utils.AnnotatedInstanceUtil;
import com.valnevia.hammercore.common.utils.ColorUtil;
import com.valnevia.hammercore.common.utils.HammerCoreUtils;
import com.valnevia.hammercore.json.JSONObject;
import com.valnevia.hammercore.json.JSONTokener;
import com.valnevia.machpcraft.api.core.IMPCPlugin;
import com.valnevia.machpcraft.api.core.MPCPlug;
import com.valnevia.machpcraft.api.crafting.grinder.GrinderManager;
import com.valnevia.machpcraft.api.crafting.grinder.GrinderManager.Function;
import com.valnevia.machpcraft.api.crafting.grinder.GrinderManager.GrindingData;
import com.valnevia.machpcraft.api.mechbook.MechanicalBookRegistry;
import com.valnevia.machpcraft.cfg.Config;
import com.valnevia.machpcraft.command.CommandExportVW;
import com.valnevia.machpcraft.command.CommandReloadRecipes;
import com.valnevia.machpcraft.common.ItemStackPreps;
import com.valnevia.machpcraft.common.Oregen;
import com.valnevia.machpcraft.common.command.CommandListWalkeytalkey;
import com.valnevia.machpcraft.init.ModAchievements;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.init.ModDispenser;
import com.valnevia.machpcraft.init.ModItems;
import com.valnevia.machpcraft.init.ModRecipes;
import com.valnevia.machpcraft.intr.builtin.MPCLog;
import com.valnevia.machpcraft.intr.builtin.MPCRuntime;
import com.valnevia.machpcraft.mechbook.MBCategoryBases;
import com.valnevia.machpcraft.mechbook.MBCategoryElectricity;
import com.valnevia.machpcraft.mechbook.MBCategoryHitech;
import com.valnevia.machpcraft.mechbook.MBCategoryMultiblocks;
import com.valnevia.machpcraft.net.MPCNetwork;
import com.valnevia.machpcraft.osapi.addn.IOSContainer;
import com.valnevia.machpcraft.osapi.addn.OSContainer;
import com.valnevia.machpcraft.osapi.impl.OSList;
import com.valnevia.machpcraft.predefos.msdos.MsdOS;
import com.valnevia.machpcraft.predefos.windows.WinOS;
import com.valnevia.machpcraft.reference.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.common.AchievementPage;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.Mod.Instance;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLConstructionEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLInterModComms;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.common.versioning.ComparableVersion;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The version given here is the same literal that checkForUpdates compares the remote version
 * against, so the two must change together.
 */
@Mod(modid = "machpcraft2", name = "Machine Power Craft 2", version = "1.2.3", 
	guiFactory = "com.valnevia.machpcraft.cfg.ConfigGuiFactory", 
	dependencies = "required-after:hammercore@[1.1.6,)",
	acceptedMinecraftVersions = "[1.10.2]"
)
public class MachinePowerCraft2
{
	/**
	 * Kept from preInit so the annotation scan data stays reachable after that event.
	 */
	public static ASMDataTable table;
	/**
	 * Null until preInit runs; init, postInit and serverStarting all iterate it, so they depend on
	 * preInit having filled it.
	 */
	public static List<IMPCPlugin> plugins;
	public static final AchievementPage achievements = HammerCoreUtils.createAchievementPage("Machine Power Craft 2", new Achievement[0]);
	public static final CreativeTabs tab = HammerCoreUtils.createDynamicCreativeTab("machpcraft2", 150);
	@SidedProxy(modId = "machpcraft2", clientSide = "com.valnevia.machpcraft.client.P", serverSide = "com.valnevia.machpcraft.P")
	public static P proxy;
	@Instance("machpcraft2")
	public static MachinePowerCraft2 mod;
	/**
	 * True only between the server started and server stopping events.
	 */
	public static boolean isWorldLoaded = false;
	
	@EventHandler
	public void construct(FMLConstructionEvent e)
	{
		// Hooks a logging callback into grinder recipe registration
		try{
			// "callback" is GrinderManager's private static field, looked up by name. If it is absent
			// or cannot be set, the Throwable is dropped and recipes register without this logging.
			Field f = GrinderManager.class.getDeclaredField("callback");
			f.setAccessible(true);
			// The Config flag is read on each recipe, not when the hook is set, which matters
			// because construction runs before preInit loads the config.
			f.set(null, new Function<GrindingData>() {
				@Override
				public void apply(GrindingData data)
				{
					if(Config.logGrinderRecipeRegistration)
						MPCLog.info("New Grinder Recipe Registered: "+data);
				}
			});
		}catch(Throwable r){}
	}
	
	@EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// The two built-in systems go into the shared list before any annotated containers add
		// theirs.
		OSList.list.registerOS(new MsdOS(), "Msd", "MSDOS");
		OSList.list.registerOS(new WinOS(), "Win", "WindowsMC 7");
		
		table = event.getAsmData();
		// Each class carrying the OSContainer annotation is instantiated and given the same list
		// to register into.
		for(IOSContainer c : AnnotatedInstanceUtil.getInstances(table, OSContainer.class, IOSContainer.class)) c.registerOS(OSList.list);
		plugins = AnnotatedInstanceUtil.getInstances(table, MPCPlug.class, IMPCPlugin.class);
		// Config is loaded after plugin discovery but before items, blocks, the proxy and the
		// plugins' own preInit run.
		Config.init(event.getSuggestedConfigurationFile());
		
		// The instances are not kept; only the work their constructors do matters.
		new ModItems();
		new ModBlocks();
		new ModDispenser();
		
		proxy.preInit();
		// Iterating a copied array means a plugin that changes the plugins list during its call
		// cannot disturb the loop.
		for(IMPCPlugin p : plugins.toArray(new IMPCPlugin[0])) p.preInit();
	}
	
	@EventHandler
	public void init(FMLInitializationEvent event)
	{
		proxy.init();
		// Registering GuiFactory against the mod instance is what makes its ID switch reachable
		// when a GUI is opened for this mod.
		NetworkRegistry.INSTANCE.registerGuiHandler(mod, new GuiFactory());
		GameRegistry.registerWorldGenerator(new Oregen(), 0);
		// The registration method is named only inside a string, so renaming or moving it is not
		// caught by the compiler.
		FMLInterModComms.sendMessage("Waila", "register", "com.valnevia.machpcraft.intr.waila.WDataPump.registerWAIA");
		
		new ModRecipes();
		new ModAchievements();
		new MPCNetwork();
		
		for(IMPCPlugin p : plugins.toArray(new IMPCPlugin[0])) p.init();
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		proxy.postInit();
		
		MechanicalBookRegistry.registerCategory(MBCategoryBases.instance);
		MechanicalBookRegistry.registerCategory(MBCategoryElectricity.instance);
		MechanicalBookRegistry.registerCategory(MBCategoryHitech.instance);
		MechanicalBookRegistry.registerCategory(MBCategoryMultiblocks.instance);
		// Runs on the calling thread, so postInit waits for both downloads or their failure before
		// going on.
		checkForUpdates();
		
		for(IMPCPlugin p : plugins.toArray(new IMPCPlugin[0])) p.postInit();
		
		// Runs after the plugins' postInit, so ore dictionary names registered up to that point
		// are included.
		loadBuiltinGrinderIntegration();
	}
	
	public static void loadBuiltinGrinderIntegration()
	{
		List<String> oresList = new ArrayList<String>();
		Map<String, List<ItemStack>> oresMap = new LinkedHashMap<String, List<ItemStack>>();
		Map<String, List<ItemStack>> dictOresMap = new LinkedHashMap<String, List<ItemStack>>();

		List<String> ingotsList = new ArrayList<String>();
		Map<String, List<ItemStack>> ingotsMap = new LinkedHashMap<String, List<ItemStack>>();
		Map<String, List<ItemStack>> dictIngotsMap = new LinkedHashMap<String, List<ItemStack>>();

		// Each name is sorted by prefix; the linked maps keep the ore dictionary's name order for
		// the loops below.
		String[] ores = OreDictionary.getOreNames();
		
		for(String ore : ores) {
			if(ore.startsWith("ore")) {
				// For example "oreCopper" gives "Copper", and the stacks under dustCopper,
				// gemCopper and blendCopper become the possible outputs.
				String metal = ore.substring(3);
				List<ItemStack> dusts = new ArrayList();
				dusts.addAll(OreDictionary.getOres("dust" + metal));
				dusts.addAll(OreDictionary.getOres("gem" + metal));
				dusts.addAll(OreDictionary.getOres("blend" + metal));
				// A name with no matching outputs is dropped, so every name in oresList has a
				// non-empty entry in both maps.
				if(dusts.size() > 0) {
					oresList.add(ore);
					oresMap.put(ore, dusts);
					dictOresMap.put(ore, OreDictionary.getOres(ore));
				}
			} else if(ore.startsWith("ingot") || ore.startsWith("plate")) {
				// Both prefixes are five letters long, so "ingotIron" and "plateIron" both give
				// "Iron"; gems are not looked up for these.
				String metal = ore.substring(5);
				List<ItemStack> dusts = new ArrayList<ItemStack>();
				dusts.addAll(OreDictionary.getOres("dust" + metal));
				dusts.addAll(OreDictionary.getOres("blend" + metal));
				if(dusts.size() > 0) {
					ingotsList.add(ore);
					ingotsMap.put(ore, dusts);
					dictIngotsMap.put(ore, OreDictionary.getOres(ore));
				}
			}
		}
		// Every stack under an ore name gets one recipe per output: 2 ore stacks and 3 outputs add
		// 6 recipes.
		for(int oid = 0; oid < oresList.size(); oid++) {
			String ore = oresList.get(oid);
			List<ItemStack> oreBlocks = dictOresMap.get(ore);
			List<ItemStack> dustItems = oresMap.get(ore);
			for(int b = 0; b < oreBlocks.size(); b++) {
				ItemStack block = oreBlocks.get(b);
				for(int i = 0; i < dustItems.size(); i++) {
					ItemStack dust = dustItems.get(i).func_77946_l();
					// Ore outputs have field_77994_a doubled, so an output listed at 1 gives 2;
					// the ingot loop below leaves it as listed.
					dust.field_77994_a *= 2;
					GrinderManager.addRecipe(block.func_77946_l(), dust);
				}
			}
		}
		for(int oid = 0; oid < ingotsList.size(); oid++) {
			String ore = ingotsList.get(oid);
			List<ItemStack> ingotItems = dictIngotsMap.get(ore);
			List<ItemStack> dustItems = ingotsMap.get(ore);
			for(int b = 0; b < ingotItems.size(); b++) {
				ItemStack block = ingotItems.get(b);
				for(int i = 0; i < dustItems.size(); i++) {
					ItemStack dust = dustItems.get(i).func_77946_l();
					GrinderManager.addRecipe(block.func_77946_l(), dust);
				}
			}
		}
	}
	
	@EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
		// Runs on every server start, which for a single-player client means each world opened, so
		// plugins can receive the runtime more than once.
		ItemStackPreps.refresh();
		
		event.registerServerCommand(new CommandListWalkeytalkey());
		event.registerServerCommand(new CommandExportVW());
		event.registerServerCommand(new CommandReloadRecipes());
		
		for(IMPCPlugin p : plugins.toArray(new IMPCPlugin[0])) p.runtimeAvaliable(MPCRuntime.instance);
	}
	
	@EventHandler
	public void serverStarted(FMLServerStartedEvent e)
	{
		// Set only after the server has fully started, not at starting time.
		isWorldLoaded = true;
	}
	
	@EventHandler
	public void serverStopping(FMLServerStoppingEvent e)
	{
		// Cleared before the proxy's closing work runs.
		isWorldLoaded = false;
		proxy.onServerClosing();
	}
	
	/**
	 * Reads two remote texts: the first is JSON whose version, changelog and modlink values fill
	 * R.Web, the second is stored raw as PLANS. Any failure, such as no connection, malformed JSON
	 * or a missing key, is swallowed, and fields assigned before the failure keep their new
	 * values; for example, a missing changelog key leaves MOD_VERSION updated but SHOW_UPDATES
	 * untouched.
	 */
	public static void checkForUpdates()
	{
		try
		{
			URL pastebin = new URL("https://pastebin.com/raw/iA1s0aRD");
			URLConnection connection = pastebin.openConnection();
			InputStreamReader input = new InputStreamReader(connection.getInputStream(), "UTF-8");
			BufferedReader reader = new BufferedReader(input);
			String content = "";
			try
			{
				// Lines are joined with no separator, so line breaks in the remote text are lost
				// and only the "<br>" markers below split lines.
				for(String line = reader.readLine(); line != null; line = reader.readLine()) content += line;
			} finally
			{
				// Closing in finally releases the connection's stream even when reading throws.
				reader.close();
			}
			JSONObject json = (JSONObject) new JSONTokener(content).nextValue();
			R.Web.MOD_VERSION = json.getString("version");
			// The localized notice line with the red remote version is put in front of the
			// changelog and split off again on "<br>", so it becomes the first entry of
			// MOD_CHANGELOG.
			R.Web.MOD_CHANGELOG = ColorUtil.format(I18n.func_74837_a("gui.machpcraft2:newveravaliable", ChatFormatting.RED + R.Web.MOD_VERSION) + "<br>" + json.getString("changelog")).split("<br>");
			R.Web.DOWNLOAD_LINK = json.getString("modlink");
			// SHOW_UPDATES is true only when the remote version sorts after 1.2.3, so for example
			// "1.2.4" shows updates and "1.2.3" does not.
			R.Web.SHOW_UPDATES = new ComparableVersion(R.Web.MOD_VERSION).compareTo(new ComparableVersion("1.2.3")) > 0;
			
			pastebin = new URL("https://pastebin.com/raw/mGKbAt92");
			connection = pastebin.openConnection();
			input = new InputStreamReader(connection.getInputStream(), "UTF-8");
			reader = new BufferedReader(input);
			content = "";
			try
			{
				for(String line = reader.readLine(); line != null; line = reader.readLine()) content += line;
			} finally
			{
				reader.close();
			}
			// PLANS is set only if the first text was read and parsed without error.
			R.Web.PLANS = content;
		}
		catch(Throwable r){}
	}
}
