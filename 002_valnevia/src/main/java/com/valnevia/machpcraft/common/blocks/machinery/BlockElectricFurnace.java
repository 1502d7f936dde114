package com.valnevia.machpcraft.common.blocks.machinery;

import com.valnevia.machpcraft.client.gui.cg.GuiElectricFurnace;
import com.valnevia.machpcraft.client.gui.container.ContainerElectricFurnace;
import com.valnevia.machpcraft.common.blocks.BlockMachineBase;
import com.valnevia.machpcraft.common.tiles.TileElectricFurnace;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockElectricFurnace extends BlockMachineBase
{
	public BlockElectricFurnace()
	{
		super();
		func_149663_c("machinery.electric_furnace");
	}
	
	@Override
	public boolean hasGui() {
		return true;
	}
	
	@Override
	public Object getClientGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		// Assumes the tile here is a TileElectricFurnace; any other tile type fails the cast.
		return new GuiElectricFurnace(player, (TileElectricFurnace) world.func_175625_s(new BlockPos(x, y, z)));
	}
	
	@Override
	public Object getServerGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		// The server container relies on the same cast, so both sides need the same tile type.
		return new ContainerElectricFurnace(player, (TileElectricFurnace) world.func_175625_s(new BlockPos(x, y, z)));
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileElectricFurnace();
	}
}
