package com.valnevia.machpcraft.cfg;

import com.valnevia.machpcraft.common.tiles.TileNuclearReactor;
import com.valnevia.machpcraft.common.tiles.TileQuarry;

import java.io.File;
import java.text.DecimalFormat;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class Config
{
	public static Configuration cfg;
	
	// ======= GENERAL CONFIGS =======
	public static int wtBytes = 28000;
	public static boolean mechanicalBookOpenQCheckVersion = true;
	
	// ======= GENERAL CONFIGS =======
	
	// ======= ORE GENERATION CONFIGS =======
	
	public static boolean generateCopper;
	public static boolean generateTin;
	public static boolean generateSilver;
	public static boolean generateLead;
	public static boolean generateUranium;
	public static boolean generateZinc;
	public static boolean generateAmethyst;
	public static boolean generateRuby;
	public static boolean generateSapphire;
	public static boolean generateTopaz;
	
	// ======= ORE GENERATION CONFIGS =======
	
	// ======= DEBUG CONFIGS =======
	
	public static boolean logGrinderRecipeRegistration = false;
	
	// ======= DEBUG CONFIGS =======
	
	// ======= MACHINERY CONFIGS =======
	
	public static boolean machinesExplodeOnRain = true;
	
	// ======= MACHINERY CONFIGS =======
	
	public static void init(File dest)
	{
		// Runs only once. Later calls keep the first file.
		if(cfg == null)
		{
			cfg = new Configuration(dest, "1.2.4");
			// cfgRef is an instance method, so an instance must be registered on the bus.
			MinecraftForge.EVENT_BUS.register(new Config());
			reload();
		}
	}
	
	public static void reload()
	{
		mechanicalBookOpenQCheckVersion = cfg.getBoolean("Check Web, when Mechaical Book is Opened", "Mechanical Book", true, "Should MPC2 connect to internet, to check new version status? (can cause lags)");
		
		// reload writes straight into static fields of other classes. A change in the config GUI
		// therefore takes effect at runtime.
		TileQuarry.verticalMode = cfg.getBoolean("Quarry:VertMode", "Machines", true, "If true, then quarry will dig vertically (by row, more efficient for ores very deep). If false, then quarry will dig horizontally (by square, less efficient for ores very deep)");
		// A pattern from the file that DecimalFormat cannot parse throws IllegalArgumentException
		// here.
		TileNuclearReactor.heatFormat = new DecimalFormat(cfg.getString("Temperature Parse", "Nuclear Reactor", "#0.00", "Decimal format for reactor temperature (#0.00 means, that if we have 367.585388, it will return 367.58. More 0 added after #0. will increase text, but will be more precise)"));
		// Allowed range is 1000 up to Float.MAX_VALUE, default 16000.
		TileNuclearReactor.MAXIMAL_TEMPERATURE = cfg.getFloat("Max Temperature", "Nuclear Reactor", 16000f, 1000f, Float.MAX_VALUE, "Maximal temperature, that nuclear reactor can reach before explosion happens.");
		TileNuclearReactor.EXPLOSION_STENGHT = cfg.getFloat("Explosion Strenght", "Nuclear Reactor", 15F, 0F, 1000F, "Explosion strenght of nuclear reactor on overheat.");
		TileNuclearReactor.SHOULD_CAUSE_PHYSICAL_DAMAGE = cfg.getBoolean("Causes World Damage", "Nuclear Reactor", true, "Should nuclear reactor cause physical damage to the world (explosion)?");
		
		generateCopper = cfg.getBoolean("Generate Copper", "Ores 'n stuff", true, "Should copper ore generate in the world?");
		generateTin = cfg.getBoolean("Generate Tin", "Ores 'n stuff", true, "Should tin ore generate in the world?");
		generateSilver = cfg.getBoolean("Generate Silver", "Ores 'n stuff", true, "Should silver ore generate in the world?");
		generateLead = cfg.getBoolean("Generate Lead", "Ores 'n stuff", true, "Should lead ore generate in the world?");
		generateUranium = cfg.getBoolean("Generate Uranium", "Ores 'n stuff", true, "Should uranium ore generate in the world?");
		generateZinc = cfg.getBoolean("Generate Zinc", "Ores 'n stuff", true, "Should zinc ore generate in the world?");
		generateAmethyst = cfg.getBoolean("Generate Amethyst", "Ores 'n stuff", true, "Should amethyst ore generate in the world?");
		generateRuby = cfg.getBoolean("Generate Ruby", "Ores 'n stuff", true, "Should ruby ore generate in the world?");
		generateSapphire = cfg.getBoolean("Generate Sapphire", "Ores 'n stuff", true, "Should sapphire ore generate in the world?");
		generateTopaz = cfg.getBoolean("Generate Topaz", "Ores 'n stuff", true, "Should topaz ore generate in the world?");
		
		machinesExplodeOnRain = cfg.getBoolean("MachineRainExplode", "Machinery", true, "Should machines explode when they are open to rain?");
		
		logGrinderRecipeRegistration = cfg.getBoolean("Grinder Register Log", "debug", false, "Should MPC2 inform you when new grinder recipes are added?");
		
		// Writes the file only when a value was added or changed, so an unchanged config is not
		// rewritten on each reload.
		if(cfg.hasChanged())
			cfg.save();
	}
	
	@SubscribeEvent
	public void cfgRef(ConfigChangedEvent event)
	{
		// Case-insensitive match. Must equal the mod id that ConfigGui passes to GuiConfig.
		if("machpcraft2".equalsIgnoreCase(event.getModID()))
			reload();
	}
}
