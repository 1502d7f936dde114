package com.valnevia.machpcraft.common.blocks.machinery;

import com.valnevia.machpcraft.client.gui.cg.GuiCompressor;
import com.valnevia.machpcraft.client.gui.container.ContainerCompressor;
import com.valnevia.machpcraft.common.blocks.BlockMachineBase;
import com.valnevia.machpcraft.common.tiles.TileCompressor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockCompressor extends BlockMachineBase
{
	public BlockCompressor()
	{
		super();
		func_149663_c("machinery.compressor");
	}
	
	@Override
	public boolean hasGui() {
		return true;
	}
	
	@Override
	public Object getClientGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		// Assumes the tile at x, y, z is a TileCompressor; any other tile type fails this cast.
		return new GuiCompressor(player, (TileCompressor) world.func_175625_s(new BlockPos(x, y, z)));
	}
	
	@Override
	public Object getServerGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		// Same cast rule as the client part.
		return new ContainerCompressor(player, (TileCompressor) world.func_175625_s(new BlockPos(x, y, z)));
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Each placed compressor gets its own new tile.
		return new TileCompressor();
	}
}
