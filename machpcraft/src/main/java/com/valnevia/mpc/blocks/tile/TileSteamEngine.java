/*
 * Turns steam from a sender into rotation passed down a straight line of shafts to a kinetic
 * acceptor. Each acceptSteam call converts the steam to degrees and walks up to 128 blocks behind
 * the engine. It divides the degrees by the weight of every shaft and of the final acceptor. It
 * then turns the shafts to the running angle and hands the remaining degrees to the acceptor.
 */
package com.valnevia.mpc.blocks.tile;

import com.valnevia.hammercore.common.EnumRotation;
import com.valnevia.hammercore.common.utils.WorldUtil;
import com.valnevia.hammercore.tile.TileSyncable;
import com.valnevia.mpc.api.tile.IKineticAcceptor;
import com.valnevia.mpc.api.tile.IKineticSRC;
import com.valnevia.mpc.api.tile.ISteamAcceptor;
import com.valnevia.mpc.api.tile.IStraightKineticTransporter;
import com.valnevia.mpc.init.ModBlocks;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class TileSteamEngine extends TileSyncable implements ISteamAcceptor, IKineticSRC
{
	public double rotation = 0, rotationStep = 0;
	
	@Override
	public boolean canConnectTo(EnumFacing facing)
	{
		// Steam is accepted only on the face that the block's EFACING property points to, and only
		// while the block here is still a steam engine.
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		if(state.func_177230_c() == ModBlocks.STEAM_ENGINE)
		{
			EnumFacing facing0 = state.func_177229_b(EnumRotation.EFACING);
			if(facing == facing0)
				return true;
		}
		return false;
	}
	
	public double toDegrees(double steam)
	{
		// One unit of steam is worth 3600 degrees.
		return steam * 3600d;
	}

	public double decreaseDegs(double deg, double kg)
	{
		// Heavier parts reduce rotation in proportion: 360 degrees through a 2 kg shaft become
		// 180.
		return deg / kg;
	}
	
	@Override
	public double acceptSteam(double amt)
	{
		double deg = toDegrees(amt);
		
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		
		if(state.func_177230_c() == ModBlocks.STEAM_ENGINE)
		{
			// Power goes out of the side opposite the steam inlet.
			EnumFacing facing = state.func_177229_b(EnumRotation.EFACING).func_176734_d();
			
			Set<IStraightKineticTransporter> shafts = new HashSet<IStraightKineticTransporter>();
			IKineticAcceptor acc = null;
			
			// Walk along the shaft line until an acceptor is reached or the chain breaks
			int i = 0;
			while(deg > 0)
			{
				i++;
				// The walk stops after 128 blocks, at a position that fails the world check, or at
				// the first block that is neither an acceptor nor a transporter facing back at the
				// engine.
				if(i > 128)
					break;
				BlockPos check = field_174879_c.func_177967_a(facing, i);
				if(field_145850_b.func_175707_a(check, check))
				{
					IBlockState s0 = field_145850_b.func_180495_p(check);
					TileEntity te = field_145850_b.func_175625_s(check);
					
					IStraightKineticTransporter transporter = WorldUtil.cast(te, IStraightKineticTransporter.class);
					IKineticAcceptor acceptor = WorldUtil.cast(te, IKineticAcceptor.class);
					
					if(acceptor != null && acceptor.canAcceptKineticFrom(facing.func_176734_d()))
					{
						// Example: 0.01 steam gives 36 degrees, a 2 kg shaft leaves 18, and a 3 kg
						// acceptor leaves 6, which the acceptor then receives.
						deg = decreaseDegs(deg, acceptor.getWeightInKilograms());
						acc = acceptor;
						break;
					} else if(transporter != null && transporter.canTransport(s0, facing.func_176734_d()))
					{
						deg = decreaseDegs(deg, transporter.getWeightInKilograms());
						shafts.add(transporter);
					} else break;
				} else break;
			}
			
			// The degrees added this call.
			rotationStep = deg;
			rotation += deg;
			// The stored angle wraps at 3600 and is reset to 0 if it has become NaN or infinite.
			rotation %= 3600;
			
			if(Double.isNaN(rotation) || Double.isInfinite(rotation))
				rotation = 0;
			
			// Every shaft is set to the engine's total angle, not to its own share.
			for(IStraightKineticTransporter shaft : shafts)
				shaft.rotate(rotation);
			
			if(acc != null && acc.canAcceptKineticFrom(facing.func_176734_d()))
				acc.acceptKinetic(deg, facing.func_176734_d());
			
			// Two timestamps 50 ms apart are recorded for each accepted batch; they are not saved
			// to NBT.
			_client_frame_1 = System.currentTimeMillis();
			_client_frame_2 = _client_frame_1 + 50L;
		}
		
		// The full amount is always reported as taken, even when the block is no longer a steam
		// engine, so the boiler keeps no steam for this engine.
		return amt;
	}
	
	public long _client_frame_1, _client_frame_2;
	public double _client_rotation = 0;

	@Override
	public void writeNBT(NBTTagCompound nbt)
	{
		nbt.func_74780_a("rotation", rotation);
	}

	@Override
	public void readNBT(NBTTagCompound nbt)
	{
		rotation = nbt.func_74769_h("rotation");
	}

	@Override
	public boolean isSourceEmittingTo(EnumFacing facing)
	{
		// Rotation is emitted from the face opposite the steam inlet.
		return canConnectTo(facing.func_176734_d());
	}
}
