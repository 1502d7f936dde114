/*
 * Defines the blast furnace block. It is a BlockMachineBase that reports a GUI and creates a new
 * TileBlastFurnace for each placed block. When a player opens it, it builds a GUI on the client
 * and a container on the server, both around the tile entity found at the given coordinates.
 */
package com.valnevia.machpcraft.common.blocks;

import com.valnevia.machpcraft.client.gui.GuiBlastFurnace;
import com.valnevia.machpcraft.client.gui.container.ContainerBlastFurnace;
import com.valnevia.machpcraft.common.items.ItemBlockMachineBase;
import com.valnevia.machpcraft.common.tiles.TileBlastFurnace;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockBlastFurnace extends BlockMachineBase implements ItemBlockMachineBase.INoRFContainerBlock
{
	public BlockBlastFurnace()
	{
		func_149663_c("blast_furnace");
	}
	
	@Override
	public boolean hasGui()
	{
		return true;
	}

	@Override
	public Object getClientGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
		
		// A missing tile entity, or one of another type, gives null here, and the GUI is still
		// constructed with that null.
		TileBlastFurnace tbf = te instanceof TileBlastFurnace ? (TileBlastFurnace) te : null;
		
		return new GuiBlastFurnace(tbf, player);
	}

	@Override
	public Object getServerGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
		
		// This uses the same type test as the client side, so the container also receives null
		// when no TileBlastFurnace is at the position.
		TileBlastFurnace tbf = te instanceof TileBlastFurnace ? (TileBlastFurnace) te : null;
		
		return new ContainerBlastFurnace(tbf, player);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileBlastFurnace();
	}
}
