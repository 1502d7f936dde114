/*
 * Defines the fuel generator machine block. It reports a GUI, creates a TileFuelGenerator for each
 * placed block, and builds a GuiFuelGenerator on the client and a ContainerFuelGenerator on the
 * server around the tile entity at the given coordinates.
 */
package com.valnevia.machpcraft.common.blocks.machinery;

import com.valnevia.machpcraft.client.gui.GuiFuelGenerator;
import com.valnevia.machpcraft.client.gui.container.ContainerFuelGenerator;
import com.valnevia.machpcraft.common.blocks.BlockMachineBase;
import com.valnevia.machpcraft.common.tiles.TileFuelGenerator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockFuelGenerator extends BlockMachineBase
{
	public BlockFuelGenerator()
	{
		super();
		func_149663_c("machinery.fuel_generator");
	}
	
	@Override
	public boolean hasGui()
	{
		return true;
	}
	
	@Override
	public Object getClientGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		// The tile entity is cast directly, so a tile of another type at the position throws
		// ClassCastException, while an empty position passes null on to the GUI.
		return new GuiFuelGenerator(player, (TileFuelGenerator) world.func_175625_s(new BlockPos(x, y, z)));
	}
	
	@Override
	public Object getServerGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		// The server container uses the same direct cast, so it fails or receives null in the same
		// cases as the client.
		return new ContainerFuelGenerator(player, (TileFuelGenerator) world.func_175625_s(new BlockPos(x, y, z)));
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileFuelGenerator();
	}
}
