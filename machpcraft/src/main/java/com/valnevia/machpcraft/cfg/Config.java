/*
 * Holds the mod's settings in static fields and fills them from a Forge Configuration file. init
 * must run first: it creates the Configuration once, registers an instance on the Forge event bus
 * so that config-change events trigger reload, and then calls reload. reload reads every entry and
 * writes some values into this class and others straight into static fields of TileQuarry and
 * TileNuclearReactor. It saves the file only when an entry was added or altered. reload
 * dereferences cfg, so calling it before init throws a NullPointerException.
 */
package com.valnevia.machpcraft.cfg;

import com.valnevia.machpcraft.common.tiles.TileNuclearReactor;
import com.valnevia.machpcraft.common.tiles.TileQuarry;

import java.io.File;
import java.text.DecimalFormat;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class Config {
    /**
     * Stays null until init runs; init uses it as the guard against running twice.
     */
    public static Configuration cfg;
    public static int wtBytes = 28000;

    public static boolean mechanicalBookOpenQCheckVersion = true;

    /**
     * These initial values hold only until reload runs, and the config defaults for every ore flag
     * are true.
     */
    public static boolean generateCopper = false, generateTin = false,
            generateSilver = false, generateLead = false,
            generateUranium = false, generateZinc = false;

    public static boolean generateAmethyst = false, generateRuby = false,
            generateSapphire = false, generateTopaz = false;

    public static boolean logGrinderRecipeRegistration = false;

    public static boolean machinesExplodeOnRain = true;

    /**
     * Inits configurations from 'dest' configuration
     * 
     * @param dest
     *            Destination file
     */
    public static void init(File dest) {
        // Returning early on a second call keeps the first Configuration and stops a second change
        // handler from being registered, which would make every change event reload twice.
        if (cfg != null)
            return;

        // The second argument is the config version string that Configuration stores with the
        // file.
        cfg = new Configuration(dest, "1.2.3");
        // cfgRef is an instance method, so an instance has to be registered for the bus to deliver
        // ConfigChangedEvent to it.
        MinecraftForge.EVENT_BUS.register(new Config());
        reload();
    }

    /**
     * Reloads configuration
     */
    public static void reload() {
        // Each getter creates the entry with its default and comment when it is missing, which
        // marks the configuration as changed so the save at the end writes it out.
        mechanicalBookOpenQCheckVersion = cfg.getBoolean(
                "Check Web, when Mechaical Book is Opened", "Mechanical Book",
                true,
                "Should MPC2 connect to internet, to check new version status? (can cause lags)");

        TileQuarry.verticalMode = cfg.getBoolean(
                "Quarry:VertMode",
                "Machines",
                true,
                "If true, then quarry will dig vertically (by row, more efficient for ores very deep). If false, then quarry will dig horizontally (by square, less efficient for ores very deep)");

        // The string is used as a DecimalFormat pattern: with "#0.00", 12.3 formats as "12.30" and
        // 0.5 as "0.50". A malformed pattern makes the constructor throw, which ends reload before
        // any later entry is read.
        TileNuclearReactor.heatFormat = new DecimalFormat(cfg.getString(
                "Temperature Parse",
                "Nuclear Reactor",
                "#0.00",
                "Decimal format for reactor temperature (#0.00 means, that if we have 367.585388, it will return 367.58. More 0 added after #0. will increase text, but will be more precise)"));

        // getFloat keeps the result within 1000 to Float.MAX_VALUE, so a stored 500 comes back as
        // 1000.
        TileNuclearReactor.MAXIMAL_TEMPERATURE = cfg
                .getFloat("Max Temperature", "Nuclear Reactor", 16000F, 1000F,
                        Float.MAX_VALUE,
                        "Maximal temperature, that nuclear reactor can reach before explosion happens.");

        // This value is kept within 0 to 1000 in the same way.
        TileNuclearReactor.EXPLOSION_STENGHT = cfg.getFloat(
                "Explosion Strength",
                "Nuclear Reactor",
                15F,
                0F,
                1000F,
                "Explosion strenght of nuclear reactor on overheat.");

        TileNuclearReactor.SHOULD_CAUSE_PHYSICAL_DAMAGE = cfg
                .getBoolean(
                        "Causes World Damage",
                        "Nuclear Reactor",
                        true,
                        "Should nuclear reactor cause physical damage to the world (explosion)?");

        generateCopper = cfg.getBoolean("Generate Copper", "Ores 'n stuff",
                true, "Should copper ore generate in the world?");
        generateTin = cfg.getBoolean("Generate Tin", "Ores 'n stuff", true,
                "Should tin ore generate in the world?");
        generateSilver = cfg.getBoolean("Generate Silver", "Ores 'n stuff",
                true, "Should silver ore generate in the world?");
        generateLead = cfg.getBoolean("Generate Lead", "Ores 'n stuff", true,
                "Should lead ore generate in the world?");
        generateUranium = cfg.getBoolean("Generate Uranium", "Ores 'n stuff",
                true, "Should uranium ore generate in the world?");
        generateZinc = cfg.getBoolean("Generate Zinc", "Ores 'n stuff", true,
                "Should zinc ore generate in the world?");

        generateAmethyst = cfg.getBoolean("Generate Amethyst", "Ores 'n stuff",
                true, "Should amethyst ore generate in the world?");
        generateRuby = cfg.getBoolean("Generate Ruby", "Ores 'n stuff", true,
                "Should ruby ore generate in the world?");
        generateSapphire = cfg.getBoolean("Generate Sapphire", "Ores 'n stuff",
                true, "Should sapphire ore generate in the world?");

        generateTopaz = cfg.getBoolean("Generate Topaz", "Ores 'n stuff",
                true, "Should topaz ore generate in the world?");

        machinesExplodeOnRain = cfg.getBoolean("MachineRainExplode",
                "Machinery", true,
                "Should machines explode when they are open to rain?");

        logGrinderRecipeRegistration = cfg.getBoolean("Grinder Register Log",
                "debug", false,
                "Should MPC2 inform you when new grinder recipes are added?");

        // Saving only on change keeps an unchanged file from being rewritten on every reload.
        if (cfg.hasChanged())
            cfg.save();
    }

    /**
     * Reloads configuration, on it's change
     * 
     * @param event
     *            Change event
     */
    @SubscribeEvent
    public void cfgRef(ConfigChangedEvent event) {
        // The mod ID comparison ignores case, and change events for any other mod ID are ignored.
        if ("machpcraft2".equalsIgnoreCase(event.getModID()))
            reload();
    }
}
