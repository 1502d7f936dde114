/*
 * Builds the electricity category of the mechanical book as a singleton. The private constructor
 * sets a fuel generator stack as the category icon and adds eleven single-icon entries. Each
 * entry's keys follow mbook.machpcraft2:category.electricity-<id>.name and .desc, and its icon is
 * the block or item that <id> names, so a new entry should keep that pattern. getTitle returns the
 * category key.
 */
package com.valnevia.machpcraft.mechbook;

import com.valnevia.machpcraft.api.mechbook.MechanicalBookCategory;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.item.ItemStack;

public class MBCategoryElectricity extends MechanicalBookCategory {
    /**
     * Created when the class is initialised, so the ModBlocks and ModItems fields are read at that
     * moment and the stacks take whatever those fields hold then.
     */
    public static final MBCategoryElectricity instance = new MBCategoryElectricity();

    private MBCategoryElectricity() {
        // The same block serves as the category icon and as the first entry's icon.
        this.iconStack = new ItemStack(ModBlocks.fuel_generator);
        addEntry("mbook.machpcraft2:category.electricity-fuel_generator.name",
                "mbook.machpcraft2:category.electricity-fuel_generator.desc",
                new ItemStack(ModBlocks.fuel_generator));

        // circuit and walkeytalkey are the only ModItems stacks here; the other nine icons are
        // ModBlocks stacks.
        addEntry("mbook.machpcraft2:category.electricity-circuit.name",
                "mbook.machpcraft2:category.electricity-circuit.desc",
                new ItemStack(ModItems.circuit));

        addEntry("mbook.machpcraft2:category.electricity-machine_assembler.name",
                "mbook.machpcraft2:category.electricity-machine_assembler.desc",
                new ItemStack(ModBlocks.machine_assembler));

        addEntry("mbook.machpcraft2:category.electricity-electric_furnace.name",
                "mbook.machpcraft2:category.electricity-electric_furnace.desc",
                new ItemStack(ModBlocks.electric_furnace));

        addEntry("mbook.machpcraft2:category.electricity-solar_panel.name",
                "mbook.machpcraft2:category.electricity-solar_panel.desc",
                new ItemStack(ModBlocks.solar_panel));

        addEntry("mbook.machpcraft2:category.electricity-lunar_panel.name",
                "mbook.machpcraft2:category.electricity-lunar_panel.desc",
                new ItemStack(ModBlocks.lunar_panel));

        addEntry("mbook.machpcraft2:category.electricity-compressor.name",
                "mbook.machpcraft2:category.electricity-compressor.desc",
                new ItemStack(ModBlocks.compressor));

        addEntry("mbook.machpcraft2:category.electricity-walkeytalkey.name",
                "mbook.machpcraft2:category.electricity-walkeytalkey.desc",
                new ItemStack(ModItems.walkeytalkey));

        addEntry("mbook.machpcraft2:category.electricity-laser.name",
                "mbook.machpcraft2:category.electricity-laser.desc",
                new ItemStack(ModBlocks.laser));

        addEntry("mbook.machpcraft2:category.electricity-nuclear_reactor.name",
                "mbook.machpcraft2:category.electricity-nuclear_reactor.desc",
                new ItemStack(ModBlocks.nuclear_reactor));

        // Added last, after nuclear_reactor.
        addEntry("mbook.machpcraft2:category.electricity-computer.name",
                "mbook.machpcraft2:category.electricity-computer.desc",
                new ItemStack(ModBlocks.computer));
    }

    @Override
    public String getTitle() {
        return "mbook.machpcraft2:category.electricity.name";
    }
}
