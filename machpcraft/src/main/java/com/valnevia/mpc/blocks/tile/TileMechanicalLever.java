/*
 * Provides a junction block that takes rotation in on one face and splits it evenly across the
 * other faces that can carry it. Each share is pushed in a straight line through shafts, and each
 * shaft's weight divides the degrees that reach the first acceptor. The lever keeps a rotation
 * angle, the last step and client frame timestamps for each face, indexed by the EnumFacing
 * ordinal. callsPerTick counts the inputs it has passed on during the current tick. The tick
 * resets the counter and blows the block up once it exceeds 2. A stack-depth limit also stops
 * endless recursion through chains of levers.
 */
package com.valnevia.mpc.blocks.tile;

import com.valnevia.hammercore.common.utils.WorldUtil;
import com.valnevia.hammercore.tile.TileSyncableTickable;
import com.valnevia.mpc.api.tile.IKineticAcceptor;
import com.valnevia.mpc.api.tile.IKineticSRC;
import com.valnevia.mpc.api.tile.IStraightKineticTransporter;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class TileMechanicalLever extends TileSyncableTickable implements IKineticAcceptor
{
	/**
	 * Faces that are either fed by a source or can pass motion on; this is rebuilt every 40 ticks
	 * and its size sets the weight.
	 */
	public Set<EnumFacing> CONNECTIONS = new HashSet<>();
	public double[] rotation = new double[6];
	public double[] rotationStep = new double[6];
	
	public double[] _client_rotation = new double[6];
	public long[] _client_frame_1 = new long[6], _client_frame_2 = new long[6];
	
	/**
	 * Counts propagations handled since the last tick; acceptKinetic can raise it to 3 before the
	 * next tick sees it.
	 */
	private int callsPerTick = 0;
	
	@Override
	public void tick()
	{
		if(ticksExisted % 40 == 0)
			updateConnections();
		
		// Overloaded by too many kinetic inputs in one tick: blow up
		if(callsPerTick > 2)
		{
			if(!field_145850_b.field_72995_K)
			{
				field_145850_b.func_72876_a(null, field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), 1.0F, false);
				field_145850_b.func_175655_b(field_174879_c, true);
			}
			
			return;
		}
		
		callsPerTick = 0;
	}
	
	public void updateConnections()
	{
		// Builds a fresh set and swaps it in at the end, so the field never holds a half-built
		// set.
		Set<EnumFacing> CONNECTIONS = new HashSet<>();
		
		for(EnumFacing f : EnumFacing.field_82609_l)
		{
			boolean canConnect = false;
			
			TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(f));
			IKineticSRC src = WorldUtil.cast(te, IKineticSRC.class);
			// A face counts as connected if the neighbour emits toward this lever, using the
			// opposite face, or if this lever can send into it.
			if(src != null && src.isSourceEmittingTo(f.func_176734_d()))
				canConnect = true;
			else canConnect = canSendTo(f);
			
			if(canConnect) CONNECTIONS.add(f);
			else
			{
				// A disconnected face has all its animation and angle state zeroed, so it does not
				// keep a stale angle.
				rotation[f.ordinal()] = 0;
				rotationStep[f.ordinal()] = 0;
				
				_client_rotation[f.ordinal()] = 0;
				_client_frame_1[f.ordinal()] = 0;
				_client_frame_2[f.ordinal()] = 0;
			}
		}
		
		this.CONNECTIONS = CONNECTIONS;
	}
	
	@Override
	public void readNBT(NBTTagCompound nbt)
	{
		// Only the angles are stored; steps, connections and the call counter start over after
		// loading.
		for(int i = 0; i < 6; ++i)
			rotation[i] = nbt.func_74769_h("rotation" + i);
	}
	
	@Override
	public void writeNBT(NBTTagCompound nbt)
	{
		for(int i = 0; i < 6; ++i)
			nbt.func_74780_a("rotation" + i, rotation[i]);
	}

	@Override
	public boolean canAcceptKineticFrom(EnumFacing facing)
	{
		return true;
	}

	@Override
	public void acceptKinetic(double deg, EnumFacing facing)
	{
		rotationStep[facing.ordinal()] = deg;
		rotation[facing.ordinal()] += deg;
		rotation[facing.ordinal()] %= 360;
		
		_client_frame_1[facing.ordinal()] = System.currentTimeMillis();
		_client_frame_2[facing.ordinal()] = _client_frame_1[facing.ordinal()] + 50L;
		
		// Limits calls per tick and recursion depth through chained levers
		if(callsPerTick <= 2 && Thread.currentThread().getStackTrace().length < 80)
		{
			++callsPerTick;
			
			int sides = 0;
			// Counts the outgoing faces first, so each gets an equal share; for example, 90
			// degrees over 3 faces sends 30 to each.
			for(EnumFacing side : EnumFacing.field_82609_l)
				if(side != facing && canSendTo(side)) ++sides;
				
			if(sides == 0) return;
			for(EnumFacing side : EnumFacing.field_82609_l)
			{
				if(side != facing && canSendTo(side))
					sendTo(side, deg / sides);
				
				// Replaces any non-finite angle on each face with 0, such as one produced by a
				// zero-weight divisor further down the line.
				if(Double.isNaN(rotation[side.ordinal()]) || Double.isInfinite(rotation[side.ordinal()]))
					rotation[side.ordinal()] = 0;
			}
		} else
		{
			if(!field_145850_b.field_72995_K)
			{
				field_145850_b.func_72876_a(null, field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), 1.0F, false);
				field_145850_b.func_175655_b(field_174879_c, true);
			}
		}
	}
	
	public boolean canSendTo(EnumFacing face)
	{
		BlockPos pos = field_174879_c.func_177972_a(face);
		// An unloaded neighbour position is never a target.
		if(!field_145850_b.func_175707_a(pos, pos)) return false;
		TileEntity te = field_145850_b.func_175625_s(pos);
		
		IStraightKineticTransporter transporter = WorldUtil.cast(te, IStraightKineticTransporter.class);
		if(transporter != null && transporter.canTransport(field_145850_b.func_180495_p(pos), face.func_176734_d()))
			return true;
			
		IKineticAcceptor acceptor = WorldUtil.cast(te, IKineticAcceptor.class);
		if(acceptor != null && acceptor.canAcceptKineticFrom(face.func_176734_d()))
			return true;
		
		return false;
	}
	
	/**
	 * Divides rather than subtracts, so heavier blocks cut the motion proportionally: 30 degrees
	 * into 2 kg gives 15.
	 */
	public double decreaseDegs(double deg, double kg)
	{
		return deg / kg;
	}
	
	public void sendTo(EnumFacing facing, double deg)
	{
		Set<IStraightKineticTransporter> shafts = new HashSet<>();
		IKineticAcceptor acc = null;
		
		// Walks up to 128 blocks out from the lever. It stops at an unloaded position, a block
		// that neither carries nor accepts motion, the first acceptor, or when the degrees fall to
		// 0 or below.
		for(int i = 0; deg > 0 && ++i <= 128;)
		{
			BlockPos check = field_174879_c.func_177967_a(facing, i);
			if(!field_145850_b.func_175707_a(check, check))
				break;
			IBlockState s0 = field_145850_b.func_180495_p(check);
			TileEntity te = field_145850_b.func_175625_s(check);
			
			IStraightKineticTransporter transporter = WorldUtil.cast(te, IStraightKineticTransporter.class);
			IKineticAcceptor acceptor = WorldUtil.cast(te, IKineticAcceptor.class);
			// The acceptor check comes first, so a block that both accepts and transports ends the
			// line. Example: 30 degrees through two 2 kg shafts into a 1 kg crusher arrives as
			// 30/2/2/1 = 7.5.
			if(acceptor != null && acceptor.canAcceptKineticFrom(facing.func_176734_d()))
			{
				acc = acceptor;
				deg = decreaseDegs(deg, acceptor.getWeightInKilograms());
				break;
			} else if(transporter != null && transporter.canTransport(s0, facing.func_176734_d()))
			{
				deg = decreaseDegs(deg, transporter.getWeightInKilograms());
				shafts.add(transporter);
			} else
				break;
		}
		
		rotationStep[facing.ordinal()] = deg;
		rotation[facing.ordinal()] += deg;
		rotation[facing.ordinal()] %= 360;
		
		if(Double.isNaN(rotation[facing.ordinal()]) || Double.isInfinite(rotation[facing.ordinal()]))
			rotation[facing.ordinal()] = 0;
		
		// All shafts on the line are set to this face's new angle, not to their own reduced share.
		for(IStraightKineticTransporter shaft : shafts)
			shaft.rotate(rotation[facing.ordinal()]);
		
		if(acc != null && acc.canAcceptKineticFrom(facing.func_176734_d()))
			acc.acceptKinetic(deg, facing.func_176734_d());
		
		_client_frame_1[facing.ordinal()] = System.currentTimeMillis();
		_client_frame_2[facing.ordinal()] = _client_frame_1[facing.ordinal()] + 50L;
		
		// A lever at the end of the line first handles the input through acceptKinetic. Its
		// receiving face's angle is then overwritten with this face's angle, so both ends show the
		// same rotation.
		if(acc instanceof TileMechanicalLever)
		{
			TileMechanicalLever l = (TileMechanicalLever) acc;
			l.rotationStep[facing.func_176734_d().ordinal()] = deg;
			l.rotation[facing.func_176734_d().ordinal()] = rotation[facing.ordinal()];
			l.rotation[facing.func_176734_d().ordinal()] %= 360;
			
			if(Double.isNaN(l.rotation[facing.func_176734_d().ordinal()]) || Double.isInfinite(l.rotation[facing.func_176734_d().ordinal()]))
				l.rotation[facing.func_176734_d().ordinal()] = 0;
			
			l._client_frame_1[facing.func_176734_d().ordinal()] = System.currentTimeMillis();
			l._client_frame_2[facing.func_176734_d().ordinal()] = l._client_frame_1[facing.func_176734_d().ordinal()] + 50L;
		}
	}

	@Override
	public double getWeightInKilograms()
	{
		// Each connected face adds 0.625 kg; for example, 4 connections weigh 2.5 kg, and a lever
		// with none weighs 0.
		return CONNECTIONS.size() * 0.625;
	}
}
