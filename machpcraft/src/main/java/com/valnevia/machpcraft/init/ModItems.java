/*
 * Holds one static Item per mod item and registers all of them through reflection when the class
 * loads. Java runs static initializers in textual order, so the two sets and every item field are
 * set before the registration block below reads them. registerItem prefixes each item's
 * unlocalized name with the mod id, sets the creative tab, and registers the item under that name.
 * It then files the item into exactly one of the two sets.
 */
package com.valnevia.machpcraft.init;

import com.valnevia.machpcraft.MachinePowerCraft2;
import com.valnevia.machpcraft.common.items.ItemBackpack;
import com.valnevia.machpcraft.common.items.ItemBasicCooler;
import com.valnevia.machpcraft.common.items.ItemBattery;
import com.valnevia.machpcraft.common.items.ItemCalculator;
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
	/**
	 * These are HashSets, so registering the same instance twice records it only once.
	 */
	public static final transient Set<Item> items = new HashSet<>();
	public static final transient Set<MultiVariantItem> multiitems = new HashSet<>();
	
	/**
	 * The static block registers every field here, so a new item only needs a new public field of
	 * type Item.
	 */
	public static final Item
					mechanical_book			=	new ItemMechanicalBook(),
					circuit					=	new ItemCircuit(),
					ingot					=   new ItemIngot(),
					coordinator				=	new ItemCoordinator(),
					walkeytalkey			=	new ItemWalkeyTalkey(),
					amethyst				=	new Item().func_77655_b("amethyst"),
					ruby					=	new Item().func_77655_b("ruby"),
					sapphire				=	new Item().func_77655_b("sapphire"),
					topaz					=	new Item().func_77655_b("topaz"),
					fuel_cell				=	new Item().func_77655_b("fuel_cell"),
					uranium1_cell			=	new ItemUraniumCellX1(),
					uranium1_depleted_cell	=	new Item().func_77655_b("uranium1_depleted_cell"),
					basic_cooler			=	new ItemBasicCooler(),
					backpack                =   ItemBackpack.instance,
					ender_backpack          =   new ItemEnderBackpack(),
					legendary_hammer		=	new ItemLegendaryHammer(),
					dust					=	new ItemDust(),
					battery					=	new ItemBattery(),
					blast_brick				=	new Item().func_77655_b("blast_brick"),
					calculator				=	new ItemCalculator();
	
	// Registers every public Item field of this class via reflection
	static
	{
		Field[] fields = ModItems.class.getFields();
		for(Field field : fields)
		{
			// Matches fields declared as Item or a supertype, so the Set fields are skipped; any
			// failure is printed and that item stays unregistered.
			if(field.getType().isAssignableFrom(Item.class))
			{
				try
				{
					registerItem((Item) field.get(null));
				}
				catch(Throwable e)
				{
					e.printStackTrace();
				}
			}
		}
	}
	
	public static void registerItem(Item item)
	{
		// This drops the first five characters, the length of "item.". For example, "item.ruby"
		// gives "ruby", which becomes both the registry path and, with the prefix,
		// "machpcraft2:ruby" as the new unlocalized name.
		String name = item.func_77658_a().substring("item.".length());
		item.func_77655_b("machpcraft2:" + name);
        item.func_77637_a(MachinePowerCraft2.tab);
        try
        {
            // If this call throws, the item is registered instead through the older
            // GameRegistry.registerItem with the bare name.
            GameRegistry.register(item, new ResourceLocation("machpcraft2", name));
        }
        catch (Throwable err)
        {
        		GameRegistry.registerItem(item, name);
        }
        // MultiVariantItem instances get onRegistered called and are kept only in multiitems; all
        // other items go into items.
        if(item instanceof MultiVariantItem)
        { 	multiitems.add((MultiVariantItem) item); ((MultiVariantItem) item).onRegistered(); }
        else
        	items.add(item);	
	}
}
