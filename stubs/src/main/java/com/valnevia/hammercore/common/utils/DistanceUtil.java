// Small working replacement for HammerCore's DistanceUtil.
package com.valnevia.hammercore.common.utils;

import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class DistanceUtil
{
	public static EnumFacing[] sortByDistance(final BlockPos from, final BlockPos to)
	{
		EnumFacing[] facings = EnumFacing.values().clone();
		Arrays.sort(facings, new Comparator<EnumFacing>()
		{
			@Override
			public int compare(EnumFacing a, EnumFacing b)
			{
				return Double.compare(distanceSq(from.func_177972_a(a), to), distanceSq(from.func_177972_a(b), to));
			}
		});
		return facings;
	}

	private static double distanceSq(BlockPos a, BlockPos b)
	{
		double dx = a.func_177958_n() - b.func_177958_n();
		double dy = a.func_177956_o() - b.func_177956_o();
		double dz = a.func_177952_p() - b.func_177952_p();
		return dx * dx + dy * dy + dz * dz;
	}
}
