/*
 * Defines the "bases" category of the mechanical book as an eagerly built singleton whose private
 * constructor sets the category icon and registers six entries through the inherited addEntry. Two
 * of those entries are MechanicalBookEntryMultiIcons built from stack arrays, while the other four
 * pass a name key, a description key and one icon stack. getTitle supplies only the category's own
 * key.
 */
package com.valnevia.machpcraft.mechbook;

import com.valnevia.machpcraft.api.mechbook.MechanicalBookCategory;
import com.valnevia.machpcraft.api.mechbook.MechanicalBookEntryMultiIcons;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class MBCategoryBases extends MechanicalBookCategory {
    /**
     * Built during class initialisation, so every ModItems and ModBlocks field the constructor
     * reads is read at that moment, and the stacks take whatever those fields hold then.
     */
    public static final MBCategoryBases instance = new MBCategoryBases();

    /**
     * Private, so nothing outside this class can create a second object; entries are added in the
     * order written below.
     */
    private MBCategoryBases() {
        iconStack = new ItemStack(ModItems.mechanical_book);
        // Each entry's keys share the prefix mbook.machpcraft2:category.bases- and differ only in
        // the .name or .desc suffix.
        addEntry("mbook.machpcraft2:category.bases-gstart.name",
                "mbook.machpcraft2:category.bases-gstart.desc",
                new ItemStack(Items.field_151137_ax));

        // Nine ore block stacks back this entry instead of a single icon, passed in this array's
        // order.
        addEntry(new MechanicalBookEntryMultiIcons("mbook.machpcraft2:category.bases-ores.name",
                "mbook.machpcraft2:category.bases-ores.desc",
                new ItemStack[]
                        {
                                new ItemStack(ModBlocks.copper_ore),
                                new ItemStack(ModBlocks.tin_ore),
                                new ItemStack(ModBlocks.silver_ore),
                                new ItemStack(ModBlocks.lead_ore),
                                new ItemStack(ModBlocks.uranium_ore),
                                new ItemStack(ModBlocks.amethyst_ore),
                                new ItemStack(ModBlocks.ruby_ore),
                                new ItemStack(ModBlocks.sapphire_ore),
                                new ItemStack(ModBlocks.topaz_ore)
                        }));

        // Four gem item stacks, built the same way as the ore entry above.
        addEntry(new MechanicalBookEntryMultiIcons("mbook.machpcraft2:category.bases-gems.name",
                "mbook.machpcraft2:category.bases-gems.desc",
                new ItemStack[]
                        {
                                new ItemStack(ModItems.amethyst),
                                new ItemStack(ModItems.ruby),
                                new ItemStack(ModItems.sapphire),
                                new ItemStack(ModItems.topaz),
                        }));

        // The last three entries each use one ModItems stack as icon and follow the same key
        // pattern.
        addEntry("mbook.machpcraft2:category.bases-coordinator.name", "mbook.machpcraft2:category.bases-coordinator.desc", new ItemStack(ModItems.coordinator));
        addEntry("mbook.machpcraft2:category.bases-backpack.name", "mbook.machpcraft2:category.bases-backpack.desc", new ItemStack(ModItems.backpack));
        addEntry("mbook.machpcraft2:category.bases-enderbackpack.name", "mbook.machpcraft2:category.bases-enderbackpack.desc", new ItemStack(ModItems.ender_backpack));
    }

    @Override
    public String getTitle() {
        return "mbook.machpcraft2:category.bases.name";
    }
}
