/*
 * Registers the mod's ore dictionary names, extractor recipes, furnace smelting and crafting
 * recipes, all from one static initializer. The work runs once, when the class is first
 * initialized, and does nothing after that. Every recipe reads objects from ModBlocks and
 * ModItems, so those fields must already hold their blocks and items before this class is touched.
 * Many recipes use ore-name strings instead of concrete items, so any item registered under that
 * name fits the slot.
 */
package com.valnevia.mpc.init;

import com.valnevia.mpc.api.recipes.ExtractorRecipes;
import com.valnevia.mpc.items.ItemHammer;
import com.valnevia.mpc.items.ItemMultiMaterial.EnumMultiMaterialType;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

/**
 * Has no fields or methods; loading the class is the only way to trigger the registration.
 */
public class ModRecipes
{
	/**
	 * The JVM runs a static initializer once per class load, so these recipes cannot be registered
	 * twice within one class loader.
	 */
	static
	{
		// Gives the five ore blocks shared ore names so recipes elsewhere that ask for, say,
		// "oreCopper" accept this block too.
		OreDictionary.registerOre("oreCopper", ModBlocks.COPPER_ORE);
		OreDictionary.registerOre("oreLead", ModBlocks.LEAD_ORE);
		OreDictionary.registerOre("oreSilver", ModBlocks.SILVER_ORE);
		OreDictionary.registerOre("oreTin", ModBlocks.TIN_ORE);
		OreDictionary.registerOre("oreZinc", ModBlocks.ZINC_ORE);
		// The extractor turns one resin into three rubber, while smelting the same resin further
		// down gives only one.
		ExtractorRecipes.instance().addExtractionRecipe(EnumMultiMaterialType.RESIN.stack(), EnumMultiMaterialType.RUBBER.stack(3));
		// A rubber log and a rubber sapling each extract to a single rubber.
		ExtractorRecipes.instance().addExtractionRecipe(new ItemStack(ModBlocks.RUBBER_LOG), EnumMultiMaterialType.RUBBER.stack());
		ExtractorRecipes.instance().addExtractionRecipe(new ItemStack(ModBlocks.RUBBER_SAPLING), EnumMultiMaterialType.RUBBER.stack());
		
		{
			// Dusts smelt back to ingots for zero experience; the gold and iron dusts give vanilla
			// items from Items rather than mod ingots.
			GameRegistry.addSmelting(EnumMultiMaterialType.BRASS_DUST.stack(), EnumMultiMaterialType.BRASS_INGOT.stack(), 0.0F);
			GameRegistry.addSmelting(EnumMultiMaterialType.BRONZE_DUST.stack(), EnumMultiMaterialType.BRONZE_INGOT.stack(), 0.0F);
			GameRegistry.addSmelting(EnumMultiMaterialType.COPPER_DUST.stack(), EnumMultiMaterialType.COPPER_INGOT.stack(), 0.0F);
			GameRegistry.addSmelting(EnumMultiMaterialType.GOLD_DUST.stack(), new ItemStack(Items.field_151043_k), 0.0F);
			GameRegistry.addSmelting(EnumMultiMaterialType.IRON_DUST.stack(), new ItemStack(Items.field_151042_j), 0.0F);
			GameRegistry.addSmelting(EnumMultiMaterialType.LEAD_DUST.stack(), EnumMultiMaterialType.LEAD_INGOT.stack(), 0.0F);
			GameRegistry.addSmelting(EnumMultiMaterialType.SILVER_DUST.stack(), EnumMultiMaterialType.SILVER_INGOT.stack(), 0.0F);
			GameRegistry.addSmelting(EnumMultiMaterialType.STEEL_DUST.stack(), EnumMultiMaterialType.STEEL_INGOT.stack(), 0.0F);
			GameRegistry.addSmelting(EnumMultiMaterialType.TIN_DUST.stack(), EnumMultiMaterialType.TIN_INGOT.stack(), 0.0F);
			GameRegistry.addSmelting(EnumMultiMaterialType.ZINC_DUST.stack(), EnumMultiMaterialType.ZINC_INGOT.stack(), 0.0F);
			// Uses the Item overload of addSmelting rather than an ItemStack input.
			GameRegistry.addSmelting(Items.field_151118_aC, EnumMultiMaterialType.REFINED_BRICK.stack(), 0.0F);
			GameRegistry.addSmelting(EnumMultiMaterialType.RESIN.stack(), EnumMultiMaterialType.RUBBER.stack(), 0.0F);
			GameRegistry.addSmelting(EnumMultiMaterialType.FLOUR.stack(), new ItemStack(Items.field_151025_P), 0.0F);
		}
		
		{
			// The Block overload smelts mined ores directly to ingots; tungsten awards 0.3
			// experience, twice the 0.15 of the others.
			GameRegistry.addSmelting(ModBlocks.COPPER_ORE, EnumMultiMaterialType.COPPER_INGOT.stack(), 0.15F);
			GameRegistry.addSmelting(ModBlocks.LEAD_ORE, EnumMultiMaterialType.LEAD_INGOT.stack(), 0.15F);
			GameRegistry.addSmelting(ModBlocks.SILVER_ORE, EnumMultiMaterialType.SILVER_INGOT.stack(), 0.15F);
			GameRegistry.addSmelting(ModBlocks.TIN_ORE, EnumMultiMaterialType.TIN_INGOT.stack(), 0.15F);
			GameRegistry.addSmelting(ModBlocks.TUNGSTEN_ORE, EnumMultiMaterialType.TUNGSTEN_INGOT.stack(), 0.3F);
			GameRegistry.addSmelting(ModBlocks.ZINC_ORE, EnumMultiMaterialType.ZINC_INGOT.stack(), 0.15F);
		}
		
		// Shaped patterns are three strings of three characters where a space is an empty slot,
		// followed by character-to-ingredient pairs; here three iron ingots form the head and two
		// sticks the diagonal handle.
		GameRegistry.addRecipe(new ShapedOreRecipe(ModItems.HAMMER, " ii", " si", "s  ", 's', "stickWood", 'i', "ingotIron"));
		// Same shape as the hammer but the top-right slot needs a brass plate, which itself is
		// made with the hammer recipe below.
		GameRegistry.addRecipe(new ShapedOreRecipe(ModItems.WRENCH, " ib", " si", "s  ", 's', "stickWood", 'i', "ingotIron", 'b', "plateBrass"));
		
		// Hammer Recipes
		GameRegistry.addRecipe(new ShapelessOreRecipe(EnumMultiMaterialType.COPPER_DUST.stack(), ItemHammer.recipeItem(), "ingotCopper", "cobblestone"));
		// Shapeless, so slot position is ignored; the hammer's recipe item plus one ingot and one
		// cobblestone yield one dust.
		GameRegistry.addRecipe(new ShapelessOreRecipe(EnumMultiMaterialType.ZINC_DUST.stack(), ItemHammer.recipeItem(), "ingotZinc", "cobblestone"));
		GameRegistry.addRecipe(new ShapelessOreRecipe(EnumMultiMaterialType.TIN_DUST.stack(), ItemHammer.recipeItem(), "ingotTin", "cobblestone"));
		// Two ingots of the same metal press into one plate.
		GameRegistry.addRecipe(new ShapelessOreRecipe(EnumMultiMaterialType.BRASS_PLATE.stack(), ItemHammer.recipeItem(), "ingotBrass", "ingotBrass"));
		GameRegistry.addRecipe(new ShapelessOreRecipe(EnumMultiMaterialType.BRONZE_PLATE.stack(), ItemHammer.recipeItem(), "ingotBronze", "ingotBronze"));
		
		// Alloy Recipes
		GameRegistry.addRecipe(new ShapelessOreRecipe(EnumMultiMaterialType.BRONZE_DUST.stack(2), "dustCopper", "dustCopper", "dustCopper", "dustTin"));
		// Three copper dusts and one zinc dust give two brass dust, so four dusts shrink to two,
		// each of which then smelts to one brass ingot; the bronze line above does the same with
		// tin.
		GameRegistry.addRecipe(new ShapelessOreRecipe(EnumMultiMaterialType.BRASS_DUST.stack(2), "dustCopper", "dustCopper", "dustCopper", "dustZinc"));
		
		// Pipe Recipes
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModItems.STEAM_PIPE, 3), "p p", "p p", "p p", 'p', "plateBrass")); // Steam Pipe

		// Steam Related Recipes
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.STEAM_BOILER), "ppp", "prp", "bbb", 'p', "plateBrass", 'b', "brickRefined", 'r', "blockCoal")); // Steam Boiler
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.STEAM_GRINDER), "pb ", "pb ", "pb ", 'p', "plateBrass", 'b', Blocks.field_150411_aY)); // Steam Grinder
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.STEAM_OVEN), "ppp", "pfp", "bbb", 'p', "plateBrass", 'f', Blocks.field_150460_al, 'b', "brickRefined")); // Steam Oven
		// Needs a kinetic shaft and a steam pipe, so the shaft and pipe recipes must be reachable
		// for the engine to be craftable.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.STEAM_ENGINE), "psp", "pnp", "ptp", 'p', "plateBrass", 's', ModBlocks.KINETIC_SHAFT, 'n', Blocks.field_150331_J,'t', ModItems.STEAM_PIPE)); // Steam Engine
		// Seven iron ingots around one redstone dust yield two shafts.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.KINETIC_SHAFT, 2), "i i", "iri", "i i", 'i', "ingotIron", 'r', "dustRedstone")); // Kinetic Shaft
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.MECHANICAL_CRUSHER), "pfp", "fpf", "rbr", 'r', "brickRefined", 'p', "plateBrass", 'b', ModBlocks.KINETIC_SHAFT, 'f', Items.field_151145_ak)); // Mechanical Crusher
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.MECHANICAL_COMPRESSOR), "ppp", "psp", "rbr", 'r', "brickRefined", 'p', "plateBrass", 'b', ModBlocks.KINETIC_SHAFT, 's', Blocks.field_150331_J)); // Mechanical Compressor
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.MECHANICAL_LEVER), "psp", "sbs", "psp", 'b', "plateBrass", 's', ModBlocks.KINETIC_SHAFT, 'p', "plateIron")); // Mechanical Lever
		// Passing the block itself as output yields a single crank.
		GameRegistry.addRecipe(new ShapedOreRecipe(ModBlocks.MANUAL_CRANK, "iss", "s  ", "s  ", 's', "stickWood", 'i', "ingotCopper")); // Manual Crank
		
		// Wiring Recipes
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModItems.TIN_WIRE, 8), " t ", "ttt", " t ", 't', "ingotTin")); // Basic Tin Wire
		// One plain tin wire plus any "itemRubber" gives one insulated wire.
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(ModItems.TIN_WIRE_INSULATED), new ItemStack(ModItems.TIN_WIRE), "itemRubber")); // Basic Insulated Tin Wire
		
		// Coil Recipes
		GameRegistry.addRecipe(new ShapedOreRecipe(EnumMultiMaterialType.TIN_COIL.stack(), " t ", "trt", " t ", 't', ModItems.TIN_WIRE, 'r', "dustRedstone")); // Tin Coil
		
		// Electricity Related Machine Recipes
		GameRegistry.addRecipe(new ShapedOreRecipe(ModBlocks.KINETIC_GENERATOR, "bcb", "bsb", "bbb", 'b', "brickRefined", 'c', "coilTin", 's', ModBlocks.KINETIC_SHAFT));
		
		// Electrical Machine Recipes
		GameRegistry.addRecipe(new ShapedOreRecipe(ModBlocks.ELECTRICAL_FURNACE, "pfp", "tct", "pwp", 'c', ModBlocks.MACHINE_CASING, 'w', ModItems.TIN_WIRE, 't', "coilTin", 'f', Blocks.field_150460_al, 'p', "plateCopper"));
		// The casing is the centre ingredient of the electrical furnace, extractor and electrical
		// crusher recipes.
		GameRegistry.addRecipe(new ShapedOreRecipe(ModBlocks.MACHINE_CASING, "pip", "iri", "pip", 'p', "plateIron", 'i', Blocks.field_150411_aY, 'r', "dustRedstone"));
		// The whole top row is tree taps, so three taps are consumed per extractor.
		GameRegistry.addRecipe(new ShapedOreRecipe(ModBlocks.EXTRACTOR, "rrr", "tct", "pwp", 'c', ModBlocks.MACHINE_CASING, 'w', ModItems.TIN_WIRE, 't', "coilTin", 'r', ModItems.TREE_TAP, 'p', "plateTin"));
		// Tree taps need "itemResin"; the resin then feeds the extractor and furnace rubber
		// recipes above.
		GameRegistry.addRecipe(new ShapedOreRecipe(ModItems.TREE_TAP, " r ", "ppp", "  p", 'p', "plankWood", 'r', "itemResin"));
		// Like the furnace and extractor, this machine uses the casing, tin coils and tin wire,
		// here with a zinc plate on each bottom corner.
		GameRegistry.addRecipe(new ShapedOreRecipe(ModBlocks.ELECTRICAL_CRUSHER, "fff", "tct", "pwp", 'c', ModBlocks.MACHINE_CASING, 'w', ModItems.TIN_WIRE, 't', "coilTin", 'f', Items.field_151145_ak, 'p', "plateZinc"));
	}
}
