// Small working replacement for HammerCore's RayTracer.
package com.valnevia.hammercore.raytracer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class RayTracer
{
	/**
	 * Walks block by block along the player's look vector from the eye, returning the first block that
	 * is not air with the face the ray entered through, or a MISS at the end of the reach.
	 */
	public static RayTraceResult retrace(EntityPlayer player, double reach)
	{
		World world = player.field_70170_p;
		double yaw = Math.toRadians(player.field_70177_z);
		double pitch = Math.toRadians(player.field_70125_A);
		double dx = -Math.sin(yaw) * Math.cos(pitch);
		double dy = -Math.sin(pitch);
		double dz = Math.cos(yaw) * Math.cos(pitch);
		double ox = player.field_70165_t;
		double oy = player.field_70163_u + player.func_70047_e();
		double oz = player.field_70161_v;

		int x = (int) Math.floor(ox), y = (int) Math.floor(oy), z = (int) Math.floor(oz);
		int sx = dx > 0 ? 1 : -1, sy = dy > 0 ? 1 : -1, sz = dz > 0 ? 1 : -1;
		double tdx = dx == 0 ? Double.POSITIVE_INFINITY : Math.abs(1 / dx);
		double tdy = dy == 0 ? Double.POSITIVE_INFINITY : Math.abs(1 / dy);
		double tdz = dz == 0 ? Double.POSITIVE_INFINITY : Math.abs(1 / dz);
		double tx = dx == 0 ? Double.POSITIVE_INFINITY : ((dx > 0 ? x + 1 - ox : ox - x) * tdx);
		double ty = dy == 0 ? Double.POSITIVE_INFINITY : ((dy > 0 ? y + 1 - oy : oy - y) * tdy);
		double tz = dz == 0 ? Double.POSITIVE_INFINITY : ((dz > 0 ? z + 1 - oz : oz - z) * tdz);
		double t = 0;
		EnumFacing side = EnumFacing.UP;

		while(t <= reach)
		{
			BlockPos pos = new BlockPos(x, y, z);
			IBlockState state = world.func_180495_p(pos);
			// Every block that is not air, liquids included, counts as a full cube and is hit
			// where the ray enters its cell; World.rayTraceBlocks, which the library's ray trace
			// goes through, tests each block's own box, so torches, slabs or fences hit
			// differently.
			if(state != null && state.func_177230_c() != null && state.func_177230_c() != Blocks.field_150350_a)
				return new RayTraceResult(new Vec3d(ox + dx * t, oy + dy * t, oz + dz * t), side, pos);
			if(tx <= ty && tx <= tz)
			{
				t = tx;
				tx += tdx;
				x += sx;
				side = sx > 0 ? EnumFacing.WEST : EnumFacing.EAST;
			}else if(ty <= tz)
			{
				t = ty;
				ty += tdy;
				y += sy;
				side = sy > 0 ? EnumFacing.DOWN : EnumFacing.UP;
			}else
			{
				t = tz;
				tz += tdz;
				z += sz;
				side = sz > 0 ? EnumFacing.NORTH : EnumFacing.SOUTH;
			}
		}
		Vec3d end = new Vec3d(ox + dx * reach, oy + dy * reach, oz + dz * reach);
		return new RayTraceResult(RayTraceResult.Type.MISS, end, side, new BlockPos((int) Math.floor(end.field_72450_a), (int) Math.floor(end.field_72448_b), (int) Math.floor(end.field_72449_c)));
	}
}
