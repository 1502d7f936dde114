/*
 * Defines the grinder machine block. It creates a TileGrinder for each placed block and opens a
 * GuiGrinder and ContainerGrinder around that tile. Unlike the plainer machine blocks, it renders
 * in the cutout layer and reports itself as not opaque.
 */
package com.valnevia.machpcraft.common.blocks.machinery;

import com.valnevia.machpcraft.client.gui.GuiGrinder;
import com.valnevia.machpcraft.client.gui.container.ContainerGrinder;
import com.valnevia.machpcraft.common.blocks.BlockMachineBase;
import com.valnevia.machpcraft.common.tiles.TileGrinder;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockGrinder extends BlockMachineBase
{
	public BlockGrinder()
	{
		super();
		func_149663_c("machinery.grinder");
		func_149711_c(2.0F);
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileGrinder();
	}
	
	@Override
	public boolean hasGui()
	{
		return true;
	}
	
	@Override
	public Object getClientGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		// The tile entity is cast directly, so a tile of another type throws ClassCastException
		// and an empty position passes null.
		return new GuiGrinder(player, (TileGrinder) world.func_175625_s(new BlockPos(x, y, z)));
	}
	
	@Override
	public Object getServerGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		return new ContainerGrinder(player, (TileGrinder) world.func_175625_s(new BlockPos(x, y, z)));
	}

	@Override
	public BlockRenderLayer func_180664_k()
	{
		// Together with func_149662_c returning false below, the cutout layer keeps the faces of
		// neighbouring blocks visible through the model's cut-out parts.
		return BlockRenderLayer.CUTOUT;
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
}
