/*
 * Builds the multiblocks category singleton with a blast furnace bricks icon and one entry, an
 * MBEBlastFurnace whose keys come from two helpers that wrap an entry id.
 */
package com.valnevia.machpcraft.mechbook;

import com.valnevia.machpcraft.api.mechbook.MechanicalBookCategory;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.mechbook.entries.MBEBlastFurnace;

import net.minecraft.item.ItemStack;

public class MBCategoryMultiblocks extends MechanicalBookCategory {
    public static final MBCategoryMultiblocks instance = new MBCategoryMultiblocks();

    private MBCategoryMultiblocks() {
        iconStack = new ItemStack(ModBlocks.blast_furnace_bricks);

        // The entry's icon is the blast furnace block, while the category icon is the bricks.
        addEntry(new MBEBlastFurnace(getNameKey("blast_furnace"), getDescKey("blast_furnace"), new ItemStack(ModBlocks.blast_furnace)));
    }

    @Override
    public String getTitle() {
        return "mbook.machpcraft2:category.multiblocks.name";
    }

    /**
     * For "blast_furnace" this gives mbook.machpcraft2:category.multiblocks-blast_furnace.name;
     * being static, it can be called without an instance.
     */
    public static String getNameKey(String entryId) {
        return "mbook.machpcraft2:category.multiblocks-" + entryId + ".name";
    }

    /**
     * Same pattern with .desc, but it needs an instance, which the constructor supplies as this.
     */
    public String getDescKey(String entryId) {
        return "mbook.machpcraft2:category.multiblocks-" + entryId + ".desc";
    }
}
