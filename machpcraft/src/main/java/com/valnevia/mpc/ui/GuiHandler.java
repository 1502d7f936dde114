/*
 * Routes Forge GUI requests for machine blocks. openGui acts only on the server side of a world
 * and sends the enum ordinal as the GUI id. Both sides map that id back, check the block at the
 * position, and ask that machine block for its server or client GUI part for the tile there. Any
 * other id or block yields null.
 */
package com.valnevia.mpc.ui;

import com.valnevia.mpc.MachinePowerCraft;
import com.valnevia.mpc.blocks.BlockMachineBaseUnrotateable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public class GuiHandler implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		BlockPos pos = new BlockPos(x, y, z);
		
		// Ids are enum ordinals, so reordering ID constants changes which GUI an id means on both
		// ends.
		if(id == ID.MACHINE.ordinal())
		{
			IBlockState state = world.func_180495_p(pos);
			
			// Only machine blocks supply GUI parts; any other block at the position falls through
			// to null.
			if(state.func_177230_c() instanceof BlockMachineBaseUnrotateable)
			{
				BlockMachineBaseUnrotateable mach = (BlockMachineBaseUnrotateable) state.func_177230_c();
				return mach.getServerGuiPart(player, world.func_175625_s(pos));
			}
		}
		
		return null;
	}
	
	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		BlockPos pos = new BlockPos(x, y, z);
		
		if(id == ID.MACHINE.ordinal())
		{
			IBlockState state = world.func_180495_p(pos);
			
			if(state.func_177230_c() instanceof BlockMachineBaseUnrotateable)
			{
				BlockMachineBaseUnrotateable mach = (BlockMachineBaseUnrotateable) state.func_177230_c();
				return mach.getClientGuiPart(player, world.func_175625_s(pos));
			}
		}
		
		return null;
	}
	
	public static void openGui(EntityPlayer entityPlayer, ID id, World world, BlockPos pos)
	{
		// On the client world this does nothing, so callers may invoke it from both sides.
		if(!world.field_72995_K) FMLNetworkHandler.openGui(entityPlayer, MachinePowerCraft.instance, id.ordinal(), world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}
	
	public static enum ID
	{
		MACHINE;
	}
}
