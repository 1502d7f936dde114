package com.valnevia.machpcraft.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Maps which neighbouring faces of a position hold a tile entity of the given class
 * (or no tile entity at all, if the class is null).
 * */
public class TileMapper
{
	private static Map<EnumFacing, Boolean> conns = new HashMap<EnumFacing, Boolean>();
	
	/**
	 * Returns one shared map that is cleared on every call, so copy the result before calling
	 * again. Faces that don't match are absent, never false.
	 */
	public static Map<EnumFacing, Boolean> request(World world, BlockPos pos, Class<?> tileclass)
	{
		conns.clear();
		for(EnumFacing facing : EnumFacing.field_82609_l)
		{
			TileEntity te = world.func_175625_s(pos.func_177972_a(facing));
			
			// A null class marks faces with no tile entity at all. A face holding any tile entity
			// is then left out.
			if(te == null && tileclass == null)
			{
				conns.put(facing, true);
			} else if(te != null && tileclass != null)
			{
				// Subclasses and implementors of tileclass also count as a match.
				if(tileclass.isAssignableFrom(te.getClass()))
				{
					conns.put(facing, true);
				}
			}
		}
		return conns;
	}
}
