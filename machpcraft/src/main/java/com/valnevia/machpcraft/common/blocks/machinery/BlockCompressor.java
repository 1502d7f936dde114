/*
 * Defines the compressor machine block. It reports a GUI, creates a TileCompressor for each placed
 * block, and builds a GuiCompressor on the client and a ContainerCompressor on the server around
 * the tile entity at the given coordinates.
 */
package com.valnevia.machpcraft.common.blocks.machinery;

import com.valnevia.machpcraft.client.gui.GuiCompressor;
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
	public boolean hasGui()
	{
		return true;
	}

	@Override
	public Object getClientGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		// The tile entity is cast directly, so another tile type at the position throws
		// ClassCastException, while an empty position passes null through.
		return new GuiCompressor(player, (TileCompressor) world.func_175625_s(new BlockPos(x, y, z)));
	}

	@Override
	public Object getServerGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		// The server container uses the same unchecked cast, so both sides fail or receive null in
		// the same cases.
		return new ContainerCompressor(player, (TileCompressor) world.func_175625_s(new BlockPos(x, y, z)));
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileCompressor();
	}
}
