/*
 * Makes the solar panel block backed by a TileSolarPanel, which can take its bounding box from the
 * tile's SolarCollection.
 */
package com.valnevia.machpcraft.common.blocks.machinery;

import com.valnevia.machpcraft.common.blocks.BlockMachineBase;
import com.valnevia.machpcraft.common.networking.SolarCollection;
import com.valnevia.machpcraft.common.tiles.TileSolarPanel;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSolarPanel extends BlockMachineBase
{
	public BlockSolarPanel()
	{
		this.func_149663_c("machinery.solar_panel");
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileSolarPanel();
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess access, BlockPos pos)
	{
		TileEntity te = access.func_175625_s(pos);
		// The custom box is used only when the tile exists, its world has field_72995_K set, it is
		// a TileSolarPanel and solar is non-null. A null tile enters this branch but still gets
		// the default box.
		if(te == null || te.func_145831_w().field_72995_K)
		{
			SolarCollection sc = te instanceof TileSolarPanel ? ((TileSolarPanel)te).solar : null;
			
			if(sc != null)
			{
				return sc.forPos(pos);
			}
			
			return super.func_185496_a(state, access, pos);
		}
		else return super.func_185496_a(state, access, pos);
	}
}
