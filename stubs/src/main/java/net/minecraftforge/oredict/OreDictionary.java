// Stand-in for Forge's OreDictionary.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary
{
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;

	private static final List<String> idToName = new ArrayList<String>();
	private static final Map<String, Integer> nameToId = new HashMap<String, Integer>();
	private static final List<List<ItemStack>> idToStack = new ArrayList<List<ItemStack>>();
	private static boolean vanillaDone;
	private static boolean initializing;

	private static final String[] DYES = {"Black", "Red", "Green", "Brown", "Blue", "Purple", "Cyan", "LightGray", "Gray", "Pink", "Lime", "Yellow", "LightBlue", "Magenta", "Orange", "White"};

	/**
	 * Forge registers more vanilla entries, among them logWood, plankWood, stickWood, treeSapling
	 * and treeLeaves; those names start empty here.
	 */
	private static synchronized void initVanilla()
	{
		if(vanillaDone || initializing)
			return;
		initializing = true;
		try
		{
			add("oreIron", new ItemStack(Blocks.field_150366_p));
			add("oreGold", new ItemStack(Blocks.field_150352_o));
			add("oreDiamond", new ItemStack(Blocks.field_150482_ag));
			add("oreEmerald", new ItemStack(Blocks.field_150412_bP));
			add("oreLapis", new ItemStack(Blocks.field_150369_x));
			add("oreRedstone", new ItemStack(Blocks.field_150450_ax));
			add("oreQuartz", new ItemStack(Blocks.field_150449_bY));
			add("ingotIron", new ItemStack(Items.field_151042_j));
			add("ingotGold", new ItemStack(Items.field_151043_k));
			add("gemDiamond", new ItemStack(Items.field_151045_i));
			add("gemEmerald", new ItemStack(Items.field_151166_bC));
			add("gemQuartz", new ItemStack(Items.field_151128_bU));
			add("gemLapis", new ItemStack(Items.field_151100_aR, 1, 4));
			add("dustRedstone", new ItemStack(Items.field_151137_ax));
			add("blockIron", new ItemStack(Blocks.field_150339_S));
			add("blockGold", new ItemStack(Blocks.field_150340_R));
			add("blockDiamond", new ItemStack(Blocks.field_150484_ah));
			add("blockEmerald", new ItemStack(Blocks.field_150475_bE));
			add("blockLapis", new ItemStack(Blocks.field_150368_y));
			add("blockQuartz", new ItemStack(Blocks.field_150371_ca));
			add("stone", new ItemStack(Blocks.field_150348_b));
			add("cobblestone", new ItemStack(Blocks.field_150347_e));
			add("sand", new ItemStack(Blocks.field_150354_m));
			add("obsidian", new ItemStack(Blocks.field_150343_Z));
			add("blockGlass", new ItemStack(Blocks.field_150359_w));
			add("glass", new ItemStack(Blocks.field_150359_w));
			add("enderpearl", new ItemStack(Items.field_151079_bi));
			add("leather", new ItemStack(Items.field_151116_aA));
			add("chestWood", new ItemStack(Blocks.field_150486_ae));
			add("chestEnder", new ItemStack(Blocks.field_150477_bB));
			add("chest", new ItemStack(Blocks.field_150486_ae));
			add("chest", new ItemStack(Blocks.field_150477_bB));
			for(int i = 0; i < DYES.length; i++)
			{
				add("dye" + DYES[i], new ItemStack(Items.field_151100_aR, 1, i));
				add("dye", new ItemStack(Items.field_151100_aR, 1, i));
			}
			vanillaDone = true;
		}
		finally
		{
			initializing = false;
		}
	}

	private static void add(String name, ItemStack stack)
	{
		if(stack == null || stack.func_77973_b() == null)
			return;
		List<ItemStack> list = idToStack.get(id(name));
		ItemStack copy = stack.func_77946_l();
		copy.field_77994_a = 1;
		list.add(copy);
	}

	private static synchronized int id(String name)
	{
		Integer id = nameToId.get(name);
		if(id == null)
		{
			id = idToName.size();
			idToName.add(name);
			nameToId.put(name, id);
			idToStack.add(new ArrayList<ItemStack>());
		}
		return id;
	}

	public static synchronized int getOreID(String name)
	{
		initVanilla();
		return id(name);
	}

	public static synchronized String getOreName(int id)
	{
		initVanilla();
		return id >= 0 && id < idToName.size() ? idToName.get(id) : "Unknown";
	}

	public static synchronized String[] getOreNames()
	{
		initVanilla();
		return idToName.toArray(new String[idToName.size()]);
	}

	public static synchronized boolean doesOreNameExist(String name)
	{
		initVanilla();
		return nameToId.containsKey(name);
	}

	public static synchronized List<ItemStack> getOres(String name)
	{
		initVanilla();
		return Collections.unmodifiableList(idToStack.get(id(name)));
	}

	public static synchronized List<ItemStack> getOres(String name, boolean alwaysCreateEntry)
	{
		initVanilla();
		if(!alwaysCreateEntry && !nameToId.containsKey(name))
			return Collections.<ItemStack>emptyList();
		return getOres(name);
	}

	public static synchronized int[] getOreIDs(ItemStack stack)
	{
		initVanilla();
		if(stack == null || stack.func_77973_b() == null)
			return new int[0];
		List<Integer> ids = new ArrayList<Integer>();
		for(int id = 0; id < idToStack.size(); id++)
			for(ItemStack ore : idToStack.get(id))
				if(itemMatches(ore, stack, false))
				{
					ids.add(id);
					break;
				}
		int[] out = new int[ids.size()];
		for(int i = 0; i < out.length; i++)
			out[i] = ids.get(i);
		return out;
	}

	public static synchronized void registerOre(String name, Item ore)
	{
		registerOre(name, new ItemStack(ore));
	}

	public static synchronized void registerOre(String name, Block ore)
	{
		registerOre(name, new ItemStack(ore));
	}

	/**
	 * Forge also posts an OreRegisterEvent on its event bus for each registration; nothing is
	 * posted here.
	 */
	public static synchronized void registerOre(String name, ItemStack ore)
	{
		initVanilla();
		if(name == null || name.isEmpty() || ore == null || ore.func_77973_b() == null)
			return;
		add(name, ore);
	}

	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict)
	{
		if(input == null || target == null)
			return input == target;
		if(target.func_77973_b() != input.func_77973_b())
			return false;
		return target.func_77960_j() == WILDCARD_VALUE && !strict || target.func_77960_j() == input.func_77960_j();
	}

	public static boolean containsMatch(boolean strict, List<ItemStack> inputs, ItemStack... targets)
	{
		for(ItemStack input : inputs)
			for(ItemStack target : targets)
				if(itemMatches(target, input, strict))
					return true;
		return false;
	}
}
