/*
 * Models a steam pipe block entity that holds between 0 and 1 unit of steam and pushes it into
 * neighbouring acceptors. On each tick it rescans the six neighbours every 20th tick, dispenses
 * every 2nd tick, and then clamps the store. The cached per-face connection map drives both
 * dispensing and the drawn arms through canConnectTo. Blocked faces are saved in NBT along with
 * the steam level. Steam goes up first, then down, then to every side but down, and a connected
 * face with nothing accepting vents the whole store as smoke.
 */
package com.valnevia.mpc.blocks.tile;

import com.valnevia.hammercore.tile.TileSyncableTickable;
import com.valnevia.mpc.api.tile.ISteamAcceptor;
import com.valnevia.mpc.api.tile.ISteamSender;
import com.valnevia.mpc.utils.WorldUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;

public class TileSteamPipe extends TileSyncableTickable implements ISteamAcceptor, ISteamSender
{
	public Object model = null;
	/**
	 * Lower-case names of the faces found connected by the last scan, rebuilt on each
	 * updateConnections.
	 */
	public final List<String> conditions = new ArrayList<>();
	/**
	 * A face missing from the map counts as unconnected, because every lookup compares with
	 * Boolean.TRUE.
	 */
	private Map<EnumFacing, Boolean> CONNECTS = new HashMap<>();
	/**
	 * Faces marked blocked; a missing key means not blocked.
	 */
	public Map<EnumFacing, Boolean> BLOCKED_CONNECTIONS = new HashMap<>();
	public double steamStored = 0;

	@Override
	public void tick()
	{
		if(ticksExisted % 20 == 0)
			updateConnections();

		if(ticksExisted % 2 == 0)
			dispenseSteam();

		// Applied after dispensing; remainders below 1e-5 are zeroed so the pipe reads as empty.
		steamStored = Math.max(0, Math.min(steamStored, 1));
		if(steamStored < 0.00001) steamStored = 0;
	}

	@Override
	public void writeNBT(NBTTagCompound nbt)
	{
		NBTTagCompound blocked = new NBTTagCompound();
		for(EnumFacing facing : BLOCKED_CONNECTIONS.keySet())
			blocked.func_74757_a(facing.func_176610_l(), BLOCKED_CONNECTIONS.get(facing) == Boolean.TRUE);

		nbt.func_74782_a("BlockedConnections", blocked);
		nbt.func_74780_a("steamStored", steamStored);
	}

	@Override
	public void readNBT(NBTTagCompound nbt)
	{
		NBTTagCompound blocked = nbt.func_74775_l("BlockedConnections");
		for(String key : blocked.func_150296_c())
		{
			boolean blockedState = blocked.func_74767_n(key);
			EnumFacing facing = EnumFacing.func_176739_a(key);
			// Entries are merged into the existing map, so faces absent from the tag keep whatever
			// value they already had.
			BLOCKED_CONNECTIONS.put(facing, blockedState);
		}

		steamStored = nbt.func_74769_h("steamStored");
	}

	@Override
	public double acceptSteam(double amt)
	{
		// Above 0.75 the pipe is over-full: off the client side it explodes and breaks its own
		// block, and it reports the whole offer as taken.
		if(steamStored > 0.75)
		{
			if(!field_145850_b.field_72995_K)
			{
				field_145850_b.func_72876_a(null, field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), 1F, false);
				field_145850_b.func_175655_b(field_174879_c, true);
			}

			return amt;
		}
		else
		{
			// Takes only the room left below 1: at 0.6, an offer of 0.5 accepts 0.4 and returns
			// it, so the sender subtracts exactly that.
			double canAccept = Math.min(1 - steamStored, amt);
			steamStored += canAccept;
			return canAccept;
		}
	}

	public void dispenseSteam()
	{
		steamStored = Math.max(0, steamStored);
		if(steamStored < 0.00001) steamStored = 0;
		if(steamStored <= 0) return;

		{
			// Up gets the whole store, but only if the block above is not a pipe or is a pipe
			// holding at most 0.25; otherwise this step does nothing.
			EnumFacing face = EnumFacing.UP;
			boolean isConnected = CONNECTS.get(face) == Boolean.TRUE;
			if(isConnected)
			{
				TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(face));
				TileSteamPipe pipe = WorldUtil.cast(te, TileSteamPipe.class);
				ISteamAcceptor acc = WorldUtil.cast(te, ISteamAcceptor.class);

				if(pipe == null || (pipe != null && pipe.steamStored <= 0.25))
				{
					if(acc != null && acc.canConnectTo(face.func_176734_d()))
					{
						steamStored -= acc.acceptSteam(steamStored);
					}
					else
					{
						// Connected, but nothing accepts from this face, so the pipe vents: it
						// shows smoke and empties completely.
						BlockPos ppos = field_174879_c;
						field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, ppos.func_177958_n()+0.5d, ppos.func_177956_o()+1, ppos.func_177952_p()+0.5d, face.func_82601_c()*0.15d, face.func_96559_d()*0.15d, face.func_82599_e()*0.15d);
						steamStored = 0;
					}
				}
			}
		}

		// Down is tried only while more than 0.25 remains and is offered a sixth of it, e.g. 0.9
		// offers 0.15.
		if(steamStored > 0.25)
		{
			EnumFacing face = EnumFacing.DOWN;
			boolean isConnected = CONNECTS.get(face) == Boolean.TRUE;
			if(isConnected)
			{
				TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(face));
				ISteamAcceptor acc = WorldUtil.cast(te, ISteamAcceptor.class);

				if(acc != null && acc.canConnectTo(face.func_176734_d()))
				{
					steamStored -= acc.acceptSteam(steamStored/6d);
				}
				else
				{
					BlockPos ppos = field_174879_c;
					field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, ppos.func_177958_n()+0.5d, ppos.func_177956_o()+1, ppos.func_177952_p()+0.5d, face.func_82601_c()*0.15d, face.func_96559_d()*0.15d, face.func_82599_e()*0.15d);
					steamStored = 0;
				}
			}
		}

		// Up is offered steam again here; each face gets a sixth of what remains at that moment,
		// e.g. from 0.6 a full acceptance leaves 0.5 and the next face is offered about 0.083.
		if(steamStored > 0) for(EnumFacing side : EnumFacing.field_82609_l)
		{
			if(side != EnumFacing.DOWN)
			{
				boolean isConnected = CONNECTS.get(side) == Boolean.TRUE;
				if(isConnected)
				{
					TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(side));
					ISteamAcceptor acc = WorldUtil.cast(te, ISteamAcceptor.class);

					if(acc != null && acc.canConnectTo(side.func_176734_d()))
					{
						steamStored -= acc.acceptSteam(steamStored/6d);
					}
					else
					{
						BlockPos ppos = field_174879_c;
						field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, ppos.func_177958_n()+0.5d, ppos.func_177956_o()+0.5d, ppos.func_177952_p()+0.5d, side.func_82601_c()*0.15d, side.func_96559_d()*0.15d, side.func_82599_e()*0.15d);
						steamStored = 0;
					}
				}
			}
		}
	}

	public void updateConnections()
	{
		conditions.clear();
		CONNECTS.clear();
		int conns = 0;
		EnumFacing last = null;

		for(EnumFacing face : EnumFacing.field_82609_l)
		{
			CONNECTS.put(face, false);

			BlockPos pos = field_174879_c.func_177972_a(face);
			// A neighbour is examined only when the world's area check on that single position
			// passes; otherwise the face stays unconnected unless it is blocked.
			if(field_145850_b.func_175707_a(pos, pos))
			{
				TileEntity te = field_145850_b.func_175625_s(pos);
				ISteamAcceptor acceptor = WorldUtil.cast(te, ISteamAcceptor.class);
				ISteamSender sender = WorldUtil.cast(te, ISteamSender.class);

				// An adjacent pipe always connects; if this face is blocked, the neighbour also
				// blocks the opposite face, so both ends agree.
				if(te instanceof TileSteamPipe)
				{
					CONNECTS.put(face, true);

					if(isSideBlocked(face))
					{
						WorldUtil.cast(te, TileSteamPipe.class).BLOCKED_CONNECTIONS.put(face.func_176734_d(), true);
					}
				}
				else if(acceptor != null && acceptor.canConnectTo(face.func_176734_d()))
				{
					CONNECTS.put(face, true);
				}
				else if(sender != null && sender.canConnectTo(face.func_176734_d()))
				{
					CONNECTS.put(face, true);
				}
			}

			// Blocking inverts the result: a blocked unconnected face becomes connected, and a
			// blocked connected face becomes unconnected.
			if(CONNECTS.get(face) != Boolean.TRUE && isSideBlocked(face))
			{
				CONNECTS.put(face, true);
			}
			else if(CONNECTS.get(face) == Boolean.TRUE && isSideBlocked(face))
			{
				CONNECTS.put(face, false);
			}

			if(CONNECTS.get(face) == Boolean.TRUE)
			{
				++conns;
				last = face;
			}
		}

		// With exactly one connection the opposite face is added too, so a lone NORTH link also
		// sets SOUTH; conns does not count this addition.
		if(conns == 1 && last != null)
			CONNECTS.put(last.func_176734_d(), true);

		for(EnumFacing facing : CONNECTS.keySet())
			if(CONNECTS.get(facing) == Boolean.TRUE)
				conditions.add(facing.name().toLowerCase());
	}

	public boolean isSideBlocked(EnumFacing facing)
	{
		return BLOCKED_CONNECTIONS.get(facing) == Boolean.TRUE;
	}

	@Override
	public boolean canConnectTo(EnumFacing facing)
	{
		// Read by neighbouring pipes' scans and dispensing, and by the cased pipe model to choose
		// which arms to draw.
		return CONNECTS.get(facing) == Boolean.TRUE;
	}

	@Override
	public boolean canRenderBreaking()
	{
		return true;
	}
}
