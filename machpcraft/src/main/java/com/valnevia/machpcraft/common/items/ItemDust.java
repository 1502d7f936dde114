/*
 * Defines a nine-variant dust item and registers each variant in the Forge ore dictionary. A
 * name's index in dusts is the metadata used in onRegistered, so reordering the array means
 * updating those indices too.
 */
package com.valnevia.machpcraft.common.items;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class ItemDust extends MultiVariantItem
{
	public static final String[] dusts = new String[]{"copper_dust","tin_dust","lead_dust","silver_dust","zinc_dust","iron_dust","gold_dust","bronze_dust","brass_dust"};

	/**
	 * Prefixes each name with "machpcraft2:" in place when the class loads, so every reader of the
	 * public array, including the constructor, sees the prefixed names.
	 */
	static
	{
		for(int i = 0; i < dusts.length; ++i)
			dusts[i] = "machpcraft2:" + dusts[i];
	}

	public ItemDust()
	{
		super("dust", dusts);
	}

	@Override
	public void onRegistered()
	{
        // Metadata follows the array order, copper at 0 through brass at 8.
        OreDictionary.registerOre("dustCopper", new ItemStack(this, 1, 0));
        OreDictionary.registerOre("dustTin", new ItemStack(this, 1, 1));
        OreDictionary.registerOre("dustLead", new ItemStack(this, 1, 2));
        OreDictionary.registerOre("dustSilver", new ItemStack(this, 1, 3));
        OreDictionary.registerOre("dustZinc", new ItemStack(this, 1, 4));
        OreDictionary.registerOre("dustIron", new ItemStack(this, 1, 5));
        OreDictionary.registerOre("dustGold", new ItemStack(this, 1, 6));
        OreDictionary.registerOre("dustBronze", new ItemStack(this, 1, 7));
        OreDictionary.registerOre("dustBrass", new ItemStack(this, 1, 8));
	}
}
