/*
 * Registers ore generation features with WorldGenRegistry from a static initializer, which runs
 * once when the class is first initialized. Each braced block builds one or two WorldGenFeatureOre
 * objects, sets their Y range and cluster limits, and registers them.
 */
package com.valnevia.mpc.world;

import com.valnevia.hammercore.world.WorldGenRegistry;
import com.valnevia.hammercore.world.gen.WorldGenFeatureOre;
import com.valnevia.mpc.init.ModBlocks;

import net.minecraft.init.Blocks;

public class WorldGenOres
{
    /**
     * Has no body. Calling it forces class initialization, which runs the static block below.
     */
    public static void register()
    {}

    static
    {
        {
            WorldGenFeatureOre ore = new WorldGenFeatureOre(ModBlocks.COPPER_ORE.func_176223_P());
            ore.minY = 3;
            // 0x40 is 64. Other hex maxY values below are 0x3c = 60, 0x28 = 40 and 0x19 = 25.
            ore.maxY = 0x40;
            ore.maxClusters = 6;
            ore.maxCusterSize = 8;
            WorldGenRegistry.registerFeature(ore);
        }

        {
            WorldGenFeatureOre ore = new WorldGenFeatureOre(ModBlocks.TIN_ORE.func_176223_P());
            ore.minY = 3;
            ore.maxY = 0x3c;
            ore.maxClusters = 5;
            ore.maxCusterSize = 7;
            WorldGenRegistry.registerFeature(ore);
        }

        {
            WorldGenFeatureOre ore = new WorldGenFeatureOre(ModBlocks.SILVER_ORE.func_176223_P());
            ore.minY = 5;
            ore.maxY = 0x28;
            ore.maxClusters = 4;
            ore.maxCusterSize = 6;
            WorldGenRegistry.registerFeature(ore);
        }

        {
            // Lead is registered twice. This feature allows 20 clusters of up to 4 and sets
            // sourceState to silver ore's state. The next feature does not set sourceState and
            // allows one cluster of up to 5.
            WorldGenFeatureOre ore = new WorldGenFeatureOre(ModBlocks.LEAD_ORE.func_176223_P());
            ore.minY = 5;
            ore.maxY = 0x28;
            ore.maxClusters = 20;
            ore.maxCusterSize = 4;
            ore.sourceState = ModBlocks.SILVER_ORE.func_176223_P();
            WorldGenRegistry.registerFeature(ore);

            ore = new WorldGenFeatureOre(ModBlocks.LEAD_ORE.func_176223_P());
            ore.minY = 5;
            ore.maxY = 0x28;
            ore.maxClusters = 1;
            ore.maxCusterSize = 5;
            WorldGenRegistry.registerFeature(ore);
        }

        {
            WorldGenFeatureOre ore = new WorldGenFeatureOre(ModBlocks.ZINC_ORE.func_176223_P());
            ore.minY = 5;
            ore.maxY = 0x19;
            ore.maxClusters = 3;
            ore.maxCusterSize = 4;
            WorldGenRegistry.registerFeature(ore);
        }

        {
            WorldGenFeatureOre ore = new WorldGenFeatureOre(ModBlocks.TUNGSTEN_ORE.func_176223_P());
            // Tungsten and its paired feature are the only entries starting at Y 0, capped at Y
            // 10.
            ore.minY = 0;
            ore.maxY = 10;
            ore.maxClusters = 1;
            ore.maxCusterSize = 14;
            WorldGenRegistry.registerFeature(ore);

            // Uses a block from Blocks with sourceState set to tungsten ore's state, in the same
            // pairing pattern as lead with silver.
            ore = new WorldGenFeatureOre(Blocks.field_150482_ag.func_176223_P());
            ore.minY = 0;
            ore.maxY = 10;
            ore.maxClusters = 20;
            ore.maxCusterSize = 4;
            ore.sourceState = ModBlocks.TUNGSTEN_ORE.func_176223_P();
            WorldGenRegistry.registerFeature(ore);
        }
    }
}
