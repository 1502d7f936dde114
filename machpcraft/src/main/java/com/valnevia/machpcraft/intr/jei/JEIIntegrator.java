/*
 * Plugs the mod's machines into JEI. register first builds the compressor, grinder and machine
 * assembler categories and their handlers. It then ties GUI regions, container slot ranges and
 * machine blocks to those categories, or to vanilla smelting and fuel, and finally hands JEI the
 * recipe lists. Each category cuts its drawables from the JEI helpers passed in, and each recipe
 * object reaches a category through whichever registered handler accepts it. The JEIPrefs uids
 * link click areas, transfer handlers and crafting items to categories, so each must match the
 * getUid of the category it targets.
 */
package com.valnevia.machpcraft.intr.jei;

import com.valnevia.machpcraft.api.crafting.compressor.CompressorRecipes;
import com.valnevia.machpcraft.api.crafting.grinder.GrinderManager;
import com.valnevia.machpcraft.api.crafting.machineassembler.MachineAssemblerRegistry;
import com.valnevia.machpcraft.client.gui.GuiCompressor;
import com.valnevia.machpcraft.client.gui.GuiElectricFurnace;
import com.valnevia.machpcraft.client.gui.GuiGrinder;
import com.valnevia.machpcraft.client.gui.GuiMachineAssembler;
import com.valnevia.machpcraft.client.gui.container.ContainerElectricFurnace;
import com.valnevia.machpcraft.client.gui.container.ContainerMachineAssembler;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.intr.jei.compressor.CCategory;
import com.valnevia.machpcraft.intr.jei.compressor.CHandler;
import com.valnevia.machpcraft.intr.jei.grinder.GCategory;
import com.valnevia.machpcraft.intr.jei.grinder.GHandler;
import com.valnevia.machpcraft.intr.jei.machineassembler.MACategory;
import com.valnevia.machpcraft.intr.jei.machineassembler.MAHandler;

import java.util.Arrays;

import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.VanillaRecipeCategoryUid;

import net.minecraft.item.ItemStack;

@JEIPlugin
public class JEIIntegrator implements IModPlugin
{
	/**
	 * No runtime reference is kept; all setup happens in register.
	 */
	@Override
	public void onRuntimeAvailable(IJeiRuntime jeiRuntime){}

	@Override
	public void register(IModRegistry reg)
	{
		reg.addRecipeCategories(new MACategory(reg.getJeiHelpers()), new CCategory(reg.getJeiHelpers()), new GCategory(reg.getJeiHelpers()));
		reg.addRecipeHandlers(new MAHandler(), new CHandler(), new GHandler());

		// Clicking the 14 by 14 area at (100, 35) of the electric furnace screen opens the vanilla
		// smelting recipes.
		reg.addRecipeClickArea(GuiElectricFurnace.class, 100, 35, 14, 14, VanillaRecipeCategoryUid.SMELTING);
		// Transfer fills only container slot 0, as one recipe slot, and takes items from the 36
		// slots starting at index 1.
		reg.getRecipeTransferRegistry().addRecipeTransferHandler(ContainerElectricFurnace.class, VanillaRecipeCategoryUid.SMELTING, 0, 1, 1, 36);
		
		reg.addRecipeClickArea(GuiMachineAssembler.class, 106, 7, 18, 65, JEIPrefs.PREF_MACHINE_ASSEMBLER);
		// Recipe slots 0 to 8 take the grid, and the player inventory is the 36 slots from index
		// 10, so slot 9 is in neither range.
		reg.getRecipeTransferRegistry().addRecipeTransferHandler(ContainerMachineAssembler.class, JEIPrefs.PREF_MACHINE_ASSEMBLER, 0, 9, 10, 36);

		reg.addRecipeClickArea(GuiCompressor.class, 100, 35, 28, 13, JEIPrefs.PREF_COMPRESSOR);
		reg.addRecipeClickArea(GuiGrinder.class, 100, 35, 28, 13, JEIPrefs.PREF_GRINDER);

		// Each block stack is shown as the machine for recipes of the given category; the furnace
		// and the fuel generator are attached to vanilla smelting and fuel.
		reg.addRecipeCategoryCraftingItem(new ItemStack(ModBlocks.compressor), JEIPrefs.PREF_COMPRESSOR);
		reg.addRecipeCategoryCraftingItem(new ItemStack(ModBlocks.machine_assembler), JEIPrefs.PREF_MACHINE_ASSEMBLER);
		reg.addRecipeCategoryCraftingItem(new ItemStack(ModBlocks.grinder), JEIPrefs.PREF_GRINDER);
		
		reg.addRecipeCategoryCraftingItem(new ItemStack(ModBlocks.electric_furnace), VanillaRecipeCategoryUid.SMELTING);
		reg.addRecipeCategoryCraftingItem(new ItemStack(ModBlocks.fuel_generator), VanillaRecipeCategoryUid.FUEL);

		// toArray followed by asList turns each collection into a plain list of recipe objects for
		// JEI.
		reg.addRecipes(Arrays.asList(MachineAssemblerRegistry.REGISTERED.toArray()));
		reg.addRecipes(Arrays.asList(CompressorRecipes.instance().getCompressionList().toArray()));
		reg.addRecipes(GrinderManager.getAllRecipes());
	}

}
