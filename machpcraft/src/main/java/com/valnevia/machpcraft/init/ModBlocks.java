/*
 * Declares the mod's blocks as public static Block fields and registers them when the class is
 * initialized. The field initializers run first because they come before the static block, which
 * then reflects over the public fields and passes each Block to registerBlock. registerBlock gives
 * the block its namespaced name and creative tab, picks an ItemBlock, and registers both with
 * Forge. It also registers the block's tile entity class if it has one, and adds the block's Item
 * to ModItems.items. The crystal ore initializers read ModItems fields, so Java initializes
 * ModItems first if it isn't already.
 */
package com.valnevia.machpcraft.init;

import com.valnevia.machpcraft.MachinePowerCraft2;
import com.valnevia.machpcraft.common.blocks.BlockBlastFurnace;
import com.valnevia.machpcraft.common.blocks.BlockBlastFurnaceBrick;
import com.valnevia.machpcraft.common.blocks.BlockCrystalOre;
import com.valnevia.machpcraft.common.blocks.BlockEnderPort;
import com.valnevia.machpcraft.common.blocks.BlockItemPipe;
import com.valnevia.machpcraft.common.blocks.BlockMPC2Ore;
import com.valnevia.machpcraft.common.blocks.BlockMachineBase;
import com.valnevia.machpcraft.common.blocks.BlockRouter;
import com.valnevia.machpcraft.common.blocks.BlockWire;
import com.valnevia.machpcraft.common.blocks.item.IItemBlock;
import com.valnevia.machpcraft.common.blocks.machinery.BlockCompressor;
import com.valnevia.machpcraft.common.blocks.machinery.BlockComputer;
import com.valnevia.machpcraft.common.blocks.machinery.BlockElectricFurnace;
import com.valnevia.machpcraft.common.blocks.machinery.BlockFuelGenerator;
import com.valnevia.machpcraft.common.blocks.machinery.BlockGrinder;
import com.valnevia.machpcraft.common.blocks.machinery.BlockLaser;
import com.valnevia.machpcraft.common.blocks.machinery.BlockLunarPanel;
import com.valnevia.machpcraft.common.blocks.machinery.BlockMachineAssembler;
import com.valnevia.machpcraft.common.blocks.machinery.BlockNuclearReactor;
import com.valnevia.machpcraft.common.blocks.machinery.BlockQuarry;
import com.valnevia.machpcraft.common.blocks.machinery.BlockSolarPanel;
import com.valnevia.machpcraft.common.blocks.machinery.BlockTeleporter;
import com.valnevia.machpcraft.common.items.ItemBlockMachineBase;
import com.valnevia.machpcraft.common.tiles.teleporter.TileSubteleporter;
import com.valnevia.machpcraft.intr.builtin.MPCLog;

import java.lang.reflect.Field;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModBlocks
{
	/**
	 * Adding a public static field of type Block here is enough to get it registered by the static
	 * block. Blocks with no explicit name keep whatever unlocalized name they already have.
	 */
	public static final Block 
	copper_ore = new BlockMPC2Ore().func_149663_c("copper_ore"),
	tin_ore = new BlockMPC2Ore().func_149663_c("tin_ore"), 
	silver_ore = new BlockMPC2Ore().func_149663_c("silver_ore"),
	lead_ore = new BlockMPC2Ore().func_149663_c("lead_ore"), 
	uranium_ore = new BlockMPC2Ore().func_149663_c("uranium_ore"),
	zinc_ore = new BlockMPC2Ore().func_149663_c("zinc_ore"),
	machine_block = new BlockMachineBase<TileEntity>().func_149711_c(1.5f), 
	bronze_machine_block = new BlockMachineBase<TileEntity>().func_149663_c("bronze_machine_block").func_149711_c(1.5f), 
	fuel_generator = new BlockFuelGenerator().func_149711_c(1.5f),
	machine_assembler = new BlockMachineAssembler().func_149711_c(1.5f),
	electric_furnace = new BlockElectricFurnace().func_149711_c(1.5f),
	solar_panel = new BlockSolarPanel().func_149711_c(1.5f),
	lunar_panel = new BlockLunarPanel().func_149711_c(1.5f),
	compressor = new BlockCompressor().func_149711_c(1.5f),
	teleporter = new BlockTeleporter().func_149711_c(1.5f),
	quarry = new BlockQuarry().func_149711_c(1.5f), 
	laser = new BlockLaser().func_149711_c(4.0f), 
	amethyst_ore = new BlockCrystalOre(7, new ItemStack(ModItems.amethyst)).setHL("pickaxe", 2).func_149663_c("amethyst_ore").func_149711_c(2.0f),
	ruby_ore = new BlockCrystalOre(9, new ItemStack(ModItems.ruby)).setHL("pickaxe", 2).func_149663_c("ruby_ore").func_149711_c(2.0f),
	sapphire_ore = new BlockCrystalOre(12, new ItemStack(ModItems.sapphire)).setHL("pickaxe", 2).func_149663_c("sapphire_ore").func_149711_c(2.0f),
	topaz_ore = new BlockCrystalOre(20, new ItemStack(ModItems.topaz)).setHL("pickaxe", 2).func_149663_c("topaz_ore").func_149711_c(2.0f),
	computer = new BlockComputer().func_149711_c(2.0f),
	nuclear_reactor = new BlockNuclearReactor().func_149711_c(2.0f),
	base_wire = new BlockWire(),
	item_pipe = new BlockItemPipe(),
	ender_port = new BlockEnderPort(),
	grinder = new BlockGrinder(),
	router = new BlockRouter(),
	blast_furnace_bricks = new BlockBlastFurnaceBrick(),
	blast_furnace = new BlockBlastFurnace();
	
	/**
	 * Strips the first five characters, expecting the "tile." prefix. For example,
	 * "tile.copper_ore" gives the name "copper_ore", the block is renamed
	 * "machpcraft2:copper_ore", and both block and item are registered as machpcraft2:copper_ore.
	 */
	public static void registerBlock(Block b)
	{
		String name = b.func_149739_a().substring("tile.".length());
		b.func_149663_c("machpcraft2:" + name);
		b.func_149647_a(MachinePowerCraft2.tab);
		ItemBlock ib = null;
		// BlockMachineBase is tested before IItemBlock, so a machine block that also implements
		// IItemBlock still gets ItemBlockMachineBase.
		if(b instanceof BlockMachineBase)
		{
			ib = new ItemBlockMachineBase(b);
		}
		else if(b instanceof IItemBlock)
		{
			ib = ((IItemBlock)b).getItemBlock();
		}
		else
		{
			ib = new ItemBlock(b);
		}
		
		try
		{
			GameRegistry.register(b, new ResourceLocation("machpcraft2", name));
			// The item takes the block's registry name, which the register call just above has
			// set.
			GameRegistry.register(ib.setRegistryName(b.getRegistryName()));
		}
		catch(Throwable err)
		{
			err.printStackTrace();
			MPCLog.warning("Your forge environment is very old! Please consider updating! " + name);
			// If either new-style call throws, the block is registered through the older
			// GameRegistry.registerBlock under the bare name instead.
			GameRegistry.registerBlock(b, name);
		}
		
		if(b instanceof ITileEntityProvider)
		{
			ITileEntityProvider provider = (ITileEntityProvider)b;
			// A throwaway tile is created with a null world and 0 only to learn its class. That
			// class is registered under machpcraft2: plus its fully qualified class name, and a
			// provider that returns null registers nothing.
			TileEntity tile = provider.func_149915_a(null, 0);
			if(tile != null)
			{
				TileEntity.func_145826_a(tile.getClass(), "machpcraft2:" + tile.getClass().getName());
			}
		}
		
		// Only blocks that have an Item bound to them are added to ModItems.items.
		Item item = Item.func_150898_a(b);
		
		if(item != null)
		{
			ModItems.items.add(item);
		}
	}
	
	static
	{
		Field[] fs = ModBlocks.class.getFields();
		for(Field f : fs)
		{
			// Matches fields declared as Block; a failure on one block is printed and the rest
			// still register.
			if(f.getType().isAssignableFrom(Block.class))
			{
				try
				{
					registerBlock((Block)f.get(null));
				}
				catch(Throwable e)
				{
					e.printStackTrace();
				}
			}
		}
		
		// TileSubteleporter is registered directly here rather than through a block field, using
		// the same machpcraft2: plus class name scheme.
		TileEntity.func_145826_a(TileSubteleporter.class, "machpcraft2:" + TileSubteleporter.class.getName());
	}
}
