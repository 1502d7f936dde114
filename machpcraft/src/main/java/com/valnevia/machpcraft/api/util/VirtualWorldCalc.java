package com.valnevia.machpcraft.api.util;

import com.valnevia.machpcraft.client.world.VirtualWorld;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;

public class VirtualWorldCalc
{
	/**
	 * Adds to the tooltip one "count of name" line for each block id among the non-air blocks
	 * placed in the VirtualWorld.
	 */
	public static void calculate(List<String> tooltip, VirtualWorld world)
	{
		// A null world leaves the tooltip unchanged.
		if(world == null) return;
		Map<Integer, Integer> amounts = new HashMap<Integer, Integer>();
		
		for(BlockPos pos : world.getAllPlacedStatePositions())
		{
			IBlockState state = world.func_180495_p(pos);
			// Counting is by block id, so different metadata of one block share a single entry.
			int id = Block.func_149682_b(state.func_177230_c());
			if(state.func_177230_c().isAir(state, world, pos)) continue;
			
			// For a block seen three times the count goes 1, 2, 3.
			amounts.put(id, amounts.get(id) != null ? amounts.get(id) + 1 : 1);
		}
		
		// HashMap key order is unspecified, so the tooltip lines have no fixed order.
		for(Integer blockId : amounts.keySet())
		{
			IBlockState state = Block.func_176220_d(blockId);
			String name = "";
			
			// The block's item translation key is preferred. A fluid block with no item falls back
			// to the display name of the first registered filled container holding that fluid.
			if(Item.func_150898_a(state.func_177230_c()) != null)
				name = Item.func_150898_a(state.func_177230_c()).func_77667_c(new ItemStack(state.func_177230_c(), amounts.get(blockId), state.func_177230_c().func_176201_c(state)));
			else if(FluidRegistry.lookupFluidForBlock(state.func_177230_c()) != null)
				for(FluidContainerRegistry.FluidContainerData data : FluidContainerRegistry.getRegisteredFluidContainerData())
					if(data.fluid != null && data.fluid.getFluid() == FluidRegistry.lookupFluidForBlock(state.func_177230_c()) && data.filledContainer != null)
					{
						name = data.filledContainer.func_82833_r();
						break;
					}
			// When the key has no translation the formatter returns it unchanged, so the block's
			// own local name is used instead.
			if((name + ".name").equals(I18n.func_74838_a(name + ".name"))) name = state.func_177230_c().func_149732_F();
			else name = I18n.func_74838_a(name + ".name");
			tooltip.add(amounts.get(blockId) + " of " + name);
		}
	}
}
