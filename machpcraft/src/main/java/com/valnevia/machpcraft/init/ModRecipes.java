/*
 * Builds the mod's whole recipe set and records every entry it adds, so the set can be torn down
 * and rebuilt later. reload first deletes each recorded object from the crafting manager,
 * compressor, machine assembler and furnace tables and clears the four record lists. It then
 * registers ore names, smelting, compression, shaped crafting and machine assembler recipes again,
 * passing each one through register. register is the single point that both records an entry and,
 * for the three recipe types, adds it to the matching registry. The static initializer runs reload
 * once, when the class is first initialized.
 */
package com.valnevia.machpcraft.init;

import com.valnevia.machpcraft.api.crafting.compressor.CompressorRecipes;
import com.valnevia.machpcraft.api.crafting.compressor.CompressorRecipes.ICompression;
import com.valnevia.machpcraft.api.crafting.machineassembler.IMachineAssemblerRecipe;
import com.valnevia.machpcraft.api.crafting.machineassembler.MachineAssemblerRegistry;
import com.valnevia.machpcraft.intr.builtin.MPCLog;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class ModRecipes 
{
	/**
	 * Record lists filled only through register and emptied by reload; each holds the objects
	 * reload must later take back out of the matching shared registry. furnaceSmeltings stores
	 * smelting inputs rather than outputs, because the inputs are what reload removes from the
	 * furnace table.
	 */
	public static final List<IRecipe> recipes = new ArrayList<IRecipe>();
	public static final List<ICompression> compressions = new ArrayList<CompressorRecipes.ICompression>();
	public static final List<IMachineAssemblerRecipe> machassembl = new ArrayList<IMachineAssemblerRecipe>();
	public static final List<ItemStack> furnaceSmeltings = new ArrayList<ItemStack>();
	
	/**
	 * Dispatches on the runtime type with four independent instanceof checks, so an object that
	 * implements more than one handled type is recorded and registered once for each of them. A
	 * null argument, or an object of none of these types, fails every check and yields null with
	 * nothing recorded. An ItemStack is only recorded here; the caller adds the furnace recipe
	 * itself.
	 */
	public static ItemStack register(Object recipe)
	{
		if(recipe instanceof IRecipe)
		{
			recipes.add((IRecipe) recipe);
			CraftingManager.func_77594_a().func_180302_a((IRecipe) recipe);
		}
		
		if(recipe instanceof ICompression)
		{
			compressions.add((ICompression) recipe);
			CompressorRecipes.instance().putCompression((ICompression) recipe);
		}
		
		if(recipe instanceof IMachineAssemblerRecipe)
		{
			machassembl.add((IMachineAssemblerRecipe) recipe);
			MachineAssemblerRegistry.registerRecipe((IMachineAssemblerRecipe) recipe);
		}
		
		if(recipe instanceof ItemStack)
		{
			furnaceSmeltings.add((ItemStack) recipe);
		}
		
		// Returning the stack itself lets a call wrap a smelting input that is passed straight to
		// addSmelting, so one object is both the furnace input and the recorded entry.
		return recipe instanceof ItemStack ? (ItemStack) recipe : null;
	}
	
	/**
	 * This block sits after the four list initializers because static members run in source order;
	 * moving it above them would call reload while the lists are still null.
	 */
	static
	{
		reload();
	}
	
	/**
	 * Can run repeatedly: each call first removes the objects recorded by the previous call, so
	 * entries that other code added to these registries stay in place, and then rebuilds
	 * everything from scratch.
	 */
	public static void reload()
	{
		{
			// Total of the four record lists, e.g. 2 crafting + 1 compression + 0 assembler + 3
			// smelting = 6. On the first run from the static block every list is empty, so the sum
			// is 0 and no removal warning is logged.
			int recs = recipes.size() + compressions.size() + machassembl.size() + furnaceSmeltings.size();
			
			if(recs > 0)
			{
				MPCLog.bigWarning("Machine Power Craft 2 is removing " + recs + " recipes...");
			}
		}
		
		// Removal must run before the clear calls below, since clearing first would drop the only
		// references to the objects that need removing.
		for(int i = 0; i < recipes.size(); ++i)
		{
			CraftingManager.func_77594_a().func_77592_b().remove(recipes.get(i));
		}
		
		for(int i = 0; i < compressions.size(); ++i)
		{
			CompressorRecipes.instance().getCompressionList().remove(compressions.get(i));
		}
		
		for(int i = 0; i < machassembl.size(); ++i)
		{
			MachineAssemblerRegistry.REGISTERED.remove(machassembl.get(i));
		}
		
		for(int i = 0; i < furnaceSmeltings.size(); ++i)
		{
			FurnaceRecipes.func_77602_a().func_77599_b().remove(furnaceSmeltings.get(i));
		}
		
		// Emptying the records stops a later reload from trying to remove the same objects twice,
		// and lets this run's register calls start fresh lists.
		recipes.clear();
		compressions.clear();
		machassembl.clear();
		furnaceSmeltings.clear();
		
		MPCLog.bigWarning("Machine Power Craft 2 is loading recipes...");
		long startTime = System.currentTimeMillis();
		
		// Ore Dictionary Registrations
		{
			// Ore names are registered before any recipe is built, so ore-name keys used further
			// down, such as "ingotCopper" or "circuitBasic", already cover this mod's blocks and
			// items.
			OreDictionary.registerOre("oreCopper", ModBlocks.copper_ore);
			OreDictionary.registerOre("oreTin", ModBlocks.tin_ore);
			OreDictionary.registerOre("oreLead", ModBlocks.lead_ore);
			OreDictionary.registerOre("oreSilver", ModBlocks.silver_ore);
			OreDictionary.registerOre("oreUranium", ModBlocks.uranium_ore);
			OreDictionary.registerOre("oreZinc", ModBlocks.zinc_ore);
			
			OreDictionary.registerOre("oreAmethyst", ModBlocks.amethyst_ore);
			OreDictionary.registerOre("oreRuby", ModBlocks.ruby_ore);
			OreDictionary.registerOre("oreSapphire", ModBlocks.sapphire_ore);
			OreDictionary.registerOre("oreTopaz", ModBlocks.topaz_ore);
			
			OreDictionary.registerOre("circuitBasic", ModItems.circuit);
			
			OreDictionary.registerOre("itemLapis", new ItemStack(Items.field_151100_aR, 1, 4));
			
			OreDictionary.registerOre("gemAmethyst", ModItems.amethyst);
			OreDictionary.registerOre("gemRuby", ModItems.ruby);
			OreDictionary.registerOre("gemSapphire", ModItems.sapphire);
			OreDictionary.registerOre("gemTopaz", ModItems.topaz);
			
			OreDictionary.registerOre("ingotCopper", new ItemStack(ModItems.ingot, 1, 0));
			OreDictionary.registerOre("ingotTin", new ItemStack(ModItems.ingot, 1, 1));
			OreDictionary.registerOre("ingotLead", new ItemStack(ModItems.ingot, 1, 2));
			OreDictionary.registerOre("ingotSilver", new ItemStack(ModItems.ingot, 1, 3));
			OreDictionary.registerOre("ingotUranium", new ItemStack(ModItems.ingot, 1, 4));
			OreDictionary.registerOre("ingotZinc", new ItemStack(ModItems.ingot, 1, 5));
			
			OreDictionary.registerOre("ingotBrass", new ItemStack(ModItems.ingot, 1, 7));
			OreDictionary.registerOre("ingotSteel", new ItemStack(ModItems.ingot, 1, 8));
			
			OreDictionary.registerOre("furnaceCobblestone", Blocks.field_150460_al);
		}
		
		// Each ore block smelts to the ingot with the matching metadata, e.g. tin_ore gives ingot
		// metadata 1, with 0.3 experience. The input stack goes through register first so that
		// reload can later remove it.
		GameRegistry.addSmelting(register(new ItemStack(ModBlocks.copper_ore)), new ItemStack(ModItems.ingot, 1, 0), 0.3f);
		GameRegistry.addSmelting(register(new ItemStack(ModBlocks.tin_ore)), new ItemStack(ModItems.ingot, 1, 1), 0.3f);
		GameRegistry.addSmelting(register(new ItemStack(ModBlocks.lead_ore)), new ItemStack(ModItems.ingot, 1, 2), 0.3f);
		GameRegistry.addSmelting(register(new ItemStack(ModBlocks.silver_ore)), new ItemStack(ModItems.ingot, 1, 3), 0.3f);
		GameRegistry.addSmelting(register(new ItemStack(ModBlocks.uranium_ore)), new ItemStack(ModItems.ingot, 1, 4), 0.3f);
		GameRegistry.addSmelting(register(new ItemStack(ModBlocks.zinc_ore)), new ItemStack(ModItems.ingot, 1, 5), 0.3f);
		
		// Dust smelting grants no experience. Dust metadata does not map one-to-one onto ingot
		// metadata (dust 7 gives ingot 6 and dust 8 gives ingot 7), so each pair is listed
		// explicitly.
		GameRegistry.addSmelting(register(new ItemStack(ModItems.dust, 1, 0)), new ItemStack(ModItems.ingot, 1, 0), 0);
		GameRegistry.addSmelting(register(new ItemStack(ModItems.dust, 1, 1)), new ItemStack(ModItems.ingot, 1, 1), 0);
		GameRegistry.addSmelting(register(new ItemStack(ModItems.dust, 1, 2)), new ItemStack(ModItems.ingot, 1, 2), 0);
		GameRegistry.addSmelting(register(new ItemStack(ModItems.dust, 1, 3)), new ItemStack(ModItems.ingot, 1, 3), 0);
		GameRegistry.addSmelting(register(new ItemStack(ModItems.dust, 1, 4)), new ItemStack(ModItems.ingot, 1, 5), 0);
		GameRegistry.addSmelting(register(new ItemStack(ModItems.dust, 1, 5)), new ItemStack(Items.field_151042_j), 0);
		GameRegistry.addSmelting(register(new ItemStack(ModItems.dust, 1, 6)), new ItemStack(Items.field_151043_k), 0);
		GameRegistry.addSmelting(register(new ItemStack(ModItems.dust, 1, 7)), new ItemStack(ModItems.ingot, 1, 6), 0);
		GameRegistry.addSmelting(register(new ItemStack(ModItems.dust, 1, 8)), new ItemStack(ModItems.ingot, 1, 7), 0);
		
		GameRegistry.addSmelting(register(new ItemStack(Items.field_151118_aC)), new ItemStack(ModItems.blast_brick), 0.25f);
		
		// Each input stack carries its required count, e.g. 9 of one item compress into one block,
		// and the third entry uses 4. addCompression's return value goes to register, which
		// records it only if it is one of the handled types.
		register(CompressorRecipes.instance().addCompression(new ItemStack(Items.field_151042_j, 9), new ItemStack(Blocks.field_150339_S)));
		register(CompressorRecipes.instance().addCompression(new ItemStack(Items.field_151043_k, 9), new ItemStack(Blocks.field_150340_R)));
		register(CompressorRecipes.instance().addCompression(new ItemStack(Items.field_151128_bU, 4), new ItemStack(Blocks.field_150371_ca)));
		register(CompressorRecipes.instance().addCompression(new ItemStack(Items.field_151045_i, 9), new ItemStack(Blocks.field_150484_ah)));
		register(CompressorRecipes.instance().addCompression(new ItemStack(Items.field_151166_bC, 9), new ItemStack(Blocks.field_150475_bE)));
		register(CompressorRecipes.instance().addCompression(new ItemStack(Items.field_151100_aR, 9, 4), new ItemStack(Blocks.field_150368_y)));
		
		// Shaped recipes map each grid character to an ore name, item, block or stack, and an
		// ore-name key matches any stack registered under that name. Here the 3x3 grid takes six
		// silver ingots in the outer rows and lead, copper, lead in the middle row to make one
		// circuit.
		register(new ShapedOreRecipe(ModItems.circuit,
				"sss",
				"lcl",
				"sss",
				's', "ingotSilver",
				'l', "ingotLead",
				'c', "ingotCopper"));
		
		register(new ShapedOreRecipe(ModItems.mechanical_book,
				" c ",
				"cbc",
				" r ",
				'c', "dyeCyan",
				'r', "dustRedstone",
				'b', Items.field_151122_aG));
		
		register(new ShapedOreRecipe(ModBlocks.laser,
				"sit",
				"rda",
				"gig",
				's', "gemSapphire",
				'i', "ingotIron",
				't', "gemTopaz",
				'r', "gemRuby",
				'd', "gemDiamond",
				'a', "gemAmethyst",
				'g', "ingotGold"));
		
		register(new ShapedOreRecipe(ModItems.mechanical_book,
				" c ",
				"cbc",
				" r ",
				'c', "dyeCyan",
				'r', "dustRedstone",
				'b', Items.field_151122_aG));
		
		register(new ShapedOreRecipe(ModItems.coordinator,
				"sc",
				"ss",
				"s ",
				's', "ingotSilver",
				'c', Items.field_151111_aL));
		
		register(new ShapedOreRecipe(ModBlocks.fuel_generator,
				"iii",
				"rfr",
				"iii",
				'i', "ingotIron",
				'r', "dustRedstone",
				'f', "furnaceCobblestone"));
		
		register(new ShapedOreRecipe(ModBlocks.machine_assembler,
				"iti",
				"cuc",
				"iti",
				'i', "ingotIron",
				't', "circuitBasic",
				'c', "ingotCopper",
				'u', "ingotUranium"));
		
		register(new ShapedOreRecipe(ModBlocks.machine_block,
				"iti",
				"tst",
				"iti",
				'i', "ingotIron",
				't', "ingotTin",
				's', "ingotSteel"));
		
		register(new ShapedOreRecipe(ModItems.backpack,
				"lcl",
				"lil",
				"lcl",
				'i', "ingotIron",
				'c', "chestWood",
				'l', "leather"));
		
		register(new ShapedOreRecipe(ModItems.ender_backpack,
				"lcl",
				"lil",
				"lcl",
				'i', "gemDiamond",
				'c', "chestEnder",
				'l', "enderpearl"));
		
		register(new ShapedOreRecipe(ModItems.basic_cooler,
				"ctc",
				"trt",
				"ctc",
				'c', "ingotCopper",
				't', "ingotTin",
				'r', "circuitBasic"));
		
		register(new ShapedOreRecipe(ModItems.fuel_cell,
				"t t",
				"t t",
				"ttt",
				't', "ingotTin"));
		
		register(new ShapedOreRecipe(ModItems.uranium1_cell,
				"tut",
				"tut",
				"ttt",
				't', "ingotTin",
				'u', "ingotUranium"));
		
		// A second route to the same output. It uses a one-column shape with two uranium ingots
		// stacked over a fuel_cell item, instead of the seven tin ingots and two uranium ingots in
		// the recipe above.
		register(new ShapedOreRecipe(ModItems.uranium1_cell,
				"u",
				"u",
				"c",
				'c', ModItems.fuel_cell,
				'u', "ingotUranium"));
		
		register(new ShapedOreRecipe(ModBlocks.nuclear_reactor,
				"cuc",
				"fmf",
				"clc",
				'c', new ItemStack(ModItems.circuit, 1, 2),
				'u', "ingotUranium",
				'f', ModBlocks.fuel_generator,
				'm', ModBlocks.machine_block,
				'l', ModItems.basic_cooler));
		
		register(new ShapedOreRecipe(ModBlocks.ender_port,
				"oeo",
				"ede",
				"oeo",
				'o', Blocks.field_150343_Z,
				'e', "enderpearl",
				'd', "gemDiamond"));
		
		// When the output is an ItemStack, its count is the yield: here six glass and three iron
		// give 32 pipes.
		register(new ShapedOreRecipe(new ItemStack(ModBlocks.item_pipe, 32),
				"gpg",
				"gpg",
				"gpg",
				'g', "blockGlass",
				'p', "ingotIron"));
		
		register(new ShapedOreRecipe(new ItemStack(ModBlocks.base_wire, 8),
				"clc",
				"crc",
				"clc",
				'c', "ingotCopper",
				'l', "ingotLead",
				'r', "dustRedstone"));
		
		register(new ShapedOreRecipe(new ItemStack(ModItems.circuit, 1, 1),
				"cgc",
				"gig",
				"wcw",
				'c', "ingotCopper",
				'g', "ingotGold",
				'i', "circuitBasic",
				'w', ModBlocks.base_wire));
		
		register(new ShapedOreRecipe(new ItemStack(ModItems.circuit, 1, 2),
				"tct",
				"wiw",
				"ctc",
				'c', "ingotCopper",
				't', "ingotTin",
				'i', new ItemStack(ModItems.circuit, 1, 1),
				'w', ModBlocks.base_wire));
		
		register(new ShapedOreRecipe(ModBlocks.grinder,
				"fcf",
				"tst",
				"tpt",
				'f', Items.field_151145_ak,
				'c', new ItemStack(ModItems.circuit, 1, 1),
				't', "ingotTin",
				's', ModBlocks.machine_block,
				'p', Blocks.field_150331_J));
		
		register(new ShapedOreRecipe(ModBlocks.router,
				"lcl",
				"psp",
				"lcl",
				'l', "ingotLead",
				'c', new ItemStack(ModItems.circuit, 1, 1),
				's', ModBlocks.machine_block,
				'p', Blocks.field_150331_J));
		
		register(new ShapedOreRecipe(new ItemStack(ModItems.battery, 1, 9),
				" c ",
				"trt",
				"trt",
				't', "ingotTin",
				'r', "dustRedstone",
				'c', "circuitBasic"));
		
		register(new ShapedOreRecipe(ModBlocks.blast_furnace_bricks,
				"bb",
				"bb",
				'b', ModItems.blast_brick));
		
		// Three copper dust and one tin dust in a 2x2 shape give four dust of metadata 7; the next
		// recipe does the same with zinc for metadata 8.
		register(new ShapedOreRecipe(new ItemStack(ModItems.dust, 4, 7),
				"cc",
				"ct",
				't', "dustTin",
				'c', "dustCopper"));
		
		register(new ShapedOreRecipe(new ItemStack(ModItems.dust, 4, 8),
				"cc",
				"cz",
				'z', "dustZinc",
				'c', "dustCopper"));
		
		register(new ShapedOreRecipe(ModBlocks.bronze_machine_block,
				"bbb",
				"brb",
				"bbb",
				'b', "ingotBronze",
				'r', "dustRedstone"));
		
		register(new ShapedOreRecipe(ModBlocks.blast_furnace,
				"bbb",
				"brb",
				"bfb",
				'b', ModBlocks.blast_furnace_bricks,
				'r', ModBlocks.bronze_machine_block,
				'f', "furnaceCobblestone"));
		
		// Assembler recipes take a leading number, then the output, then ingredients given as ore
		// names, items, blocks or stacks. The returned object goes to register so that reload can
		// remove it from MachineAssemblerRegistry.REGISTERED.
		register(MachineAssemblerRegistry.registerRecipe(3745, new ItemStack(ModBlocks.electric_furnace),
				"ingotIron",
				"ingotUranium",
				"ingotIron",
				"circuitBasic",
				"furnaceCobblestone",
				"circuitBasic",
				"ingotIron",
				"ingotSilver",
				"ingotIron"));
		
		register(MachineAssemblerRegistry.registerRecipe(6313, new ItemStack(ModBlocks.compressor),
				"ingotIron",
				"ingotSilver",
				"ingotIron",
				"ingotIron",
				ModBlocks.machine_block,
				"ingotIron",
				"ingotSilver",
				new ItemStack(ModItems.circuit, 1, 1),
				"ingotSilver"));
		
		register(MachineAssemblerRegistry.registerRecipe(16000, new ItemStack(ModBlocks.solar_panel),
				"blockGlass",
				"blockGlass",
				"blockGlass",
				"itemLapis",
				"gemQuartz",
				"itemLapis",
				"circuitBasic",
				ModBlocks.fuel_generator,
				"circuitBasic"));
		
		register(MachineAssemblerRegistry.registerRecipe(12000, new ItemStack(ModBlocks.lunar_panel),
				"blockGlass",
				"blockGlass",
				"blockGlass",
				"dyeBlack",
				"gemQuartz",
				"dyeBlack",
				"circuitBasic",
				ModBlocks.fuel_generator,
				"circuitBasic"));
		
		register(MachineAssemblerRegistry.registerRecipe(200000, new ItemStack(ModBlocks.teleporter),
				new ItemStack(ModItems.circuit, 1, 2),
				"ingotLead",
				new ItemStack(ModItems.circuit, 1, 2),
				new ItemStack(ModItems.circuit, 1, 2),
				Blocks.field_150461_bJ,
				new ItemStack(ModItems.circuit, 1, 2),
				"ingotSilver",
				ModBlocks.machine_block,
				"ingotSilver"));
		
		register(MachineAssemblerRegistry.registerRecipe(50000, new ItemStack(ModItems.walkeytalkey),
				"dustRedstone",
				"ingotCopper",
				new ItemStack(ModItems.circuit, 1, 1),
				Blocks.field_150323_B,
				new ItemStack(ModItems.circuit, 1, 1),
				"ingotTin",
				"ingotTin",
				"ingotTin"));
		
		register(MachineAssemblerRegistry.registerRecipe(200000, new ItemStack(ModBlocks.quarry),
				new ItemStack(ModItems.circuit, 1, 1),
				Blocks.field_150438_bZ,
				new ItemStack(ModItems.circuit, 1, 1),
				"ingotUranium",
				ModBlocks.machine_block,
				"ingotUranium",
				ModItems.coordinator,
				"ingotUranium",
				ModItems.coordinator));
		
		// Elapsed time is the difference between two millisecond clock readings taken around the
		// load, passed as a string argument for the %s slot.
		MPCLog.bigWarning("Machine Power Craft 2 loaded recipes in %s ms!", "" + (System.currentTimeMillis() - startTime));
	}
}
