/*
 * Variant of BlockSolarPanel that keeps its parent's behaviour but registers its own name and
 * creates a TileLunarPanel as its tile.
 */
package com.valnevia.machpcraft.common.blocks.machinery;

import com.valnevia.machpcraft.common.tiles.TileLunarPanel;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockLunarPanel extends BlockSolarPanel
{
	public BlockLunarPanel()
	{
		super();
		func_149663_c("machinery.lunar_panel");
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileLunarPanel();
	}
}
