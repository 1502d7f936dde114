/*
 * Defines the machine assembler block. It reports a GUI, creates a TileMachineAssembler for each
 * placed block, and builds a GuiMachineAssembler on the client and a ContainerMachineAssembler on
 * the server around the tile entity at the given coordinates.
 */
package com.valnevia.machpcraft.common.blocks.machinery;

import com.valnevia.machpcraft.client.gui.GuiMachineAssembler;
import com.valnevia.machpcraft.client.gui.container.ContainerMachineAssembler;
import com.valnevia.machpcraft.common.blocks.BlockMachineBase;
import com.valnevia.machpcraft.common.tiles.TileMachineAssembler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockMachineAssembler extends BlockMachineBase
{
	public BlockMachineAssembler()
	{
		super();
		func_149663_c("machinery.machine_assembler");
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
		return new GuiMachineAssembler(player, (TileMachineAssembler) world.func_175625_s(new BlockPos(x, y, z)));
	}

	@Override
	public Object getServerGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		// The server container uses the same direct cast, so it fails or receives null in the same
		// cases as the client.
		return new ContainerMachineAssembler(player, (TileMachineAssembler) world.func_175625_s(new BlockPos(x, y, z)));
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileMachineAssembler();
	}
}
