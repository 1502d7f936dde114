package com.valnevia.machpcraft.common.blocks;

import com.valnevia.machpcraft.client.gui.cg.GuiBlastFurnace;
import com.valnevia.machpcraft.client.gui.container.ContainerBlastFurnace;
import com.valnevia.machpcraft.common.items.ItemBlockMachineBase;
import com.valnevia.machpcraft.common.tiles.TileBlastFurnace;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A Blast Furnace block
 * 
 * @see TileBlastFurnace
 * @see ContainerBlastFurnace
 * @see GuiBlastFurnace
 */
public class BlockBlastFurnace extends BlockMachineBase implements ItemBlockMachineBase.INoRFContainerBlock
{
	/**
	 * Uses the base machine material and sound; only the name differs from the base.
	 */
	public BlockBlastFurnace()
	{
		super();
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
		// If no TileBlastFurnace is at these coordinates, null is handed to the GUI rather than
		// failing the cast.
		TileBlastFurnace tbf = te instanceof TileBlastFurnace ? (TileBlastFurnace) te : null;
		return new GuiBlastFurnace(tbf, player);
	}

	@Override
	public Object getServerGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
		// Same lookup as the client side, so both halves get the same tile or both get null.
		TileBlastFurnace tbf = te instanceof TileBlastFurnace ? (TileBlastFurnace) te : null;
		return new ContainerBlastFurnace(tbf, player);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		// Meta is ignored; every placement gets a fresh TileBlastFurnace.
		return new TileBlastFurnace();
	}
}
