/*
 * Builds the hitech category singleton, with a teleporter stack as its icon and two entries,
 * teleporter then quarry, each keyed as mbook.machpcraft2:category.hitech-<id>.name and .desc with
 * its own block as icon.
 */
package com.valnevia.machpcraft.mechbook;

import com.valnevia.machpcraft.api.mechbook.MechanicalBookCategory;
import com.valnevia.machpcraft.init.ModBlocks;

import net.minecraft.item.ItemStack;

public class MBCategoryHitech extends MechanicalBookCategory {
    public static final MBCategoryHitech instance = new MBCategoryHitech();

    private MBCategoryHitech() {
        this.iconStack = new ItemStack(ModBlocks.teleporter);
        addEntry("mbook.machpcraft2:category.hitech-teleporter.name",
                "mbook.machpcraft2:category.hitech-teleporter.desc",
                new ItemStack(ModBlocks.teleporter));

        // Added after teleporter, following the same key pattern.
        addEntry("mbook.machpcraft2:category.hitech-quarry.name",
                "mbook.machpcraft2:category.hitech-quarry.desc",
                new ItemStack(ModBlocks.quarry));
    }

    @Override
    public String getTitle() {
        return "mbook.machpcraft2:category.hitech.name";
    }
}
