/*
 * Defines a nine-variant ingot item and registers each variant in the Forge ore dictionary. The
 * order of ingots sets the metadata, which must line up with the indices used in onRegistered.
 */
package com.valnevia.machpcraft.common.items;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class ItemIngot extends MultiVariantItem
{
	public static final String[] ingots = new String[]{"copper_ingot","tin_ingot","lead_ingot","silver_ingot","uranium_ingot","zinc_ingot","bronze_ingot","brass_ingot", "steel_ingot"};

	/**
	 * Adds the mod-id prefix to each entry in place when the class loads, before the constructor
	 * passes the array to the superclass.
	 */
	static
	{
		for(int i = 0; i < ingots.length; ++i)
			ingots[i] = "machpcraft2:" + ingots[i];
	}

	public ItemIngot()
	{
		super("ingot", ingots);
	}

	@Override
	public void onRegistered()
	{
        // Example of the mapping: uranium is meta 4 and steel meta 8, matching their positions in
        // ingots.
        OreDictionary.registerOre("ingotCopper", new ItemStack(this, 1, 0));
        OreDictionary.registerOre("ingotTin", new ItemStack(this, 1, 1));
        OreDictionary.registerOre("ingotLead", new ItemStack(this, 1, 2));
        OreDictionary.registerOre("ingotSilver", new ItemStack(this, 1, 3));
        OreDictionary.registerOre("ingotUranium", new ItemStack(this, 1, 4));
        OreDictionary.registerOre("ingotZinc", new ItemStack(this, 1, 5));
        OreDictionary.registerOre("ingotBronze", new ItemStack(this, 1, 6));
        OreDictionary.registerOre("ingotBrass", new ItemStack(this, 1, 7));
        OreDictionary.registerOre("ingotSteel", new ItemStack(this, 1, 8));
	}
}
