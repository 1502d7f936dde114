package com.valnevia.machpcraft.init;

import com.valnevia.machpcraft.MachinePowerCraft2;
import com.valnevia.machpcraft.common.items.ItemBackpack;
import com.valnevia.machpcraft.common.items.ItemBasicCooler;
import com.valnevia.machpcraft.common.items.ItemBattery;
import com.valnevia.machpcraft.common.items.ItemCircuit;
import com.valnevia.machpcraft.common.items.ItemCoordinator;
import com.valnevia.machpcraft.common.items.ItemDust;
import com.valnevia.machpcraft.common.items.ItemEnderBackpack;
import com.valnevia.machpcraft.common.items.ItemIngot;
import com.valnevia.machpcraft.common.items.ItemLegendaryHammer;
import com.valnevia.machpcraft.common.items.ItemMechanicalBook;
import com.valnevia.machpcraft.common.items.ItemUraniumCellX1;
import com.valnevia.machpcraft.common.items.ItemWalkeyTalkey;
import com.valnevia.machpcraft.common.items.MultiVariantItem;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModItems
{
	/** Records all non-multi items that get registered. */
	public static final transient Set<Item> items = new HashSet<>();
	/** Records all multi-items that get registered. */
	public static final transient Set<MultiVariantItem> multiitems = new HashSet<>();
	
	/** Mechanical Book */
	public static final Item mechanical_book = new ItemMechanicalBook();
	/** Circuit */
	public static final Item circuit = new ItemCircuit();
	/** Metal ingots */
	public static final Item ingot = new ItemIngot();
	/** Coordinator tool */
	public static final Item coordinator = new ItemCoordinator();
	/** Walkey Talkey */
	public static final Item walkeytalkey = new ItemWalkeyTalkey();
	/** Amethyst gem */
	public static final Item amethyst = new Item().func_77655_b("amethyst");
	/** Ruby */
	public static final Item ruby = new Item().func_77655_b("ruby");
	/** Sapphire */
	public static final Item sapphire = new Item().func_77655_b("sapphire");
	/** Topaz */
	public static final Item topaz = new Item().func_77655_b("topaz");
	/** Dummy fuel cell */
	public static final Item fuel_cell = new Item().func_77655_b("fuel_cell");
	/** Uranium fuel cell */
	public static final Item uranium1_cell = new ItemUraniumCellX1();
	/** Depleted uranium fuel cell */
	public static final Item uranium1_depleted_cell = new Item().func_77655_b("uranium1_depleted_cell");
	/** Basic cooler */
	public static final Item basic_cooler = new ItemBasicCooler();
	/** Backpack */
	public static final Item backpack = ItemBackpack.instance;
	/** Ender backpack */
	public static final Item ender_backpack = new ItemEnderBackpack();
	/** Legendary hammer */
	public static final Item legendary_hammer = new ItemLegendaryHammer();
	/** Dusts */
	public static final Item dust = new ItemDust();
	/** Battery */
	public static final Item battery = new ItemBattery();
	/** Brick, used in Blast Furnace */
	public static final Item blast_brick = new Item().func_77655_b("blast_brick");
	
	/**
	 * This runs after the field initializers above it, so every item field is already set.
	 */
	static
	{
		// Java gives no fixed order for getFields, so items are registered in no guaranteed order.
		Field[] fs = ModItems.class.getFields();
		for(Field f : fs)
		{
			// This is true only for fields whose declared type is Item or a supertype of Item. The
			// Set fields, and any field declared with an Item subclass type, are skipped.
			if(f.getType().isAssignableFrom(Item.class))
			{
				try
				{
					registerItem((Item)f.get(null));
				}catch (Throwable e)
				{
					
				}
			}
		}
	}
	
	/**
	 * Registers specific item to the game.
	 * @param i - item object
	 */
	public static void registerItem(Item i)
	{
		// The name loses its "item." prefix: "item.ruby" becomes "ruby", which is then renamed to
		// "machpcraft2:ruby".
		String name = i.func_77658_a().substring("item.".length());
		i.func_77655_b("machpcraft2:" + name);
		i.func_77637_a(MachinePowerCraft2.tab);
		
		try
		{
			GameRegistry.register(i, new ResourceLocation("machpcraft2", name));
		} catch (Throwable err)
		{
			// Used only when the newer register call throws.
			GameRegistry.registerItem(i, name);
		}
		
		// Each item goes into exactly one of the two sets. Only multi-variant items get
		// onRegistered.
		if(i instanceof MultiVariantItem)
		{
			multiitems.add((MultiVariantItem) i);
			((MultiVariantItem) i).onRegistered();
		}
		else items.add(i);
	}
}
