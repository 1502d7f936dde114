/*
 * Turns kinetic input arriving on the block's facing into energy packets shared among adjacent
 * receivers, with output scaled by how many of its eight coil flags are set. acceptKinetic
 * advances a rotation angle and sets two timestamps, then counts connectable neighbours in one
 * pass and delivers an equal share to each in a second pass. bakeCuboids builds nine boxes for the
 * base and the coils from a facing. Only the coil flags are written to NBT.
 */
package com.valnevia.mpc.blocks.tile;

import com.valnevia.hammercore.api.handlers.IHandlerProvider;
import com.valnevia.hammercore.common.EnumRotation;
import com.valnevia.hammercore.common.utils.WorldUtil;
import com.valnevia.hammercore.vec.Cuboid6;
import com.valnevia.mpc.api.energy.EnergyPacket;
import com.valnevia.mpc.api.energy.IAmpereReceiver;
import com.valnevia.mpc.api.energy.impl.TileAmpereSenderBase;
import com.valnevia.mpc.api.tile.IKineticAcceptor;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

public class TileKineticGenerator extends TileAmpereSenderBase implements IKineticAcceptor
{
	public double rotation = 0;
	public double rotationStep = 0;
	public long _client_frame_1, _client_frame_2;
	public Cuboid6[] cuboids = new Cuboid6[0];
	public EnumFacing facing;
	/**
	 * One flag per coil. The number set scales the generated amps, and the array length fixes the
	 * size of the cuboid array.
	 */
	public final boolean[] coils = new boolean[8];
	public long lastCuboidBaked = 0;
	
	public void bakeCuboids(EnumFacing facing)
	{
		this.facing = facing;

        // Index 8 holds the base slab, and indices 0 to 7 hold one box per coil whether or not its
        // flag is set.
        Cuboid6[] array = new Cuboid6[coils.length + 1];
        array[coils.length] = new Cuboid6(0, 0, 0, 1, 0.6875, 1);
		
		for(int i = 0; i < array.length-1; ++i)
		{
			Cuboid6 c = null;
			if(facing.func_176740_k() == EnumFacing.Axis.X)
			{
				double mod = 0.875;
				// With eight coils the width is 2/16 = 0.125. After scaling by 0.875, coil 0 spans
				// 0.0546875 to 0.1640625 and coil 7 spans 0.8203125 to 0.9296875.
				double width = (16d / (array.length - 1)) / 16;
				double depth = width * i;
				double x = 0.0625 + depth;
				double min = x * mod;
				double max = (x + width) * mod;
				c = new Cuboid6(min, 0.375, 0.3750, max, 0.7, 0.625);
			}

			// A facing on the Y axis matches neither branch, so the coil entries stay null.
			if(facing.func_176740_k() == EnumFacing.Axis.Z)
			{
				double mod = 0.875;
				double width = (16d / (array.length - 1)) / 16;
				double depth = width * i;
				double x = 0.0625 + depth;
				double min = x * mod;
				double max = (x + width) * mod;
				c = new Cuboid6(0.375, 0.375, min, 0.625, 0.7, max);
			}
			
			array[i] = c;
		}
		
		cuboids = array;
	}
	
	@Override
	public void writeNBT(NBTTagCompound nbt)
	{
		for(int coil = 0; coil < coils.length; ++coil)
			nbt.func_74757_a("coil"+coil, coils[coil]);
	}
	
	@Override
	public void readNBT(NBTTagCompound nbt)
	{
		for(int coil = 0; coil < coils.length; ++coil)
			coils[coil] = nbt.func_74767_n("coil"+coil);
	}
	
	@Override
	public double getWeightInKilograms()
	{
		return 1.25;
	}

	@Override
	public boolean canAcceptKineticFrom(EnumFacing facing)
	{
		// Reads EnumRotation.FACING from the block state and converts it to an EnumFacing by its
		// serialized name, so only that one face accepts input, and canConnectTo offers every
		// other face.
		EnumFacing face = EnumFacing.func_176739_a(field_145850_b.func_180495_p(field_174879_c).func_177229_b(EnumRotation.FACING).func_176610_l());
		return facing == face;
	}

	@Override
	public void acceptKinetic(double speed, EnumFacing facing)
	{
		if(!canAcceptKineticFrom(facing)) return;
		
		// rotationStep keeps the latest speed, and rotation wraps at 360. The two timestamps are
		// 50 ms apart.
		rotationStep = speed;
		rotation += speed;
		rotation %= 360d;
		
		_client_frame_1 = System.currentTimeMillis();
		_client_frame_2 = _client_frame_1 + 50L;

		int coils = 0;
		for(int i = 0; i < this.coils.length; ++i)
			if(this.coils[i]) coils++;
		
		// Four set coils at speed 90 give 4 × 0.25 = 1.0.
		double amp = coils * (speed / 360d);

		// Counts neighbours that are loaded and either are receivers or expose a receiver handler
		// on the face pointing back at this tile.
		int connections = 0;
		for(EnumFacing f : EnumFacing.field_82609_l)
			if(field_145850_b.func_175667_e(field_174879_c.func_177972_a(f)))
				if(field_145850_b.func_175625_s(field_174879_c.func_177972_a(f)) instanceof IHandlerProvider || field_145850_b.func_175625_s(field_174879_c.func_177972_a(f)) instanceof IAmpereReceiver)
				{
					IHandlerProvider provider = WorldUtil.cast(field_145850_b.func_175625_s(field_174879_c.func_177972_a(f)), IHandlerProvider.class);
					IAmpereReceiver rec = WorldUtil.cast(field_145850_b.func_175625_s(field_174879_c.func_177972_a(f)), IAmpereReceiver.class);
					
					if((provider != null && provider.hasHandler(f.func_176734_d(), IAmpereReceiver.class)) || rec != null)
						connections++;
				}
		
		// Each connection gets an equal share, so 1.0 over two receivers sends 0.5 to each, and
		// every receiver gets the same packet object.
		EnergyPacket pkt = EnergyPacket.create(amp / connections);
		
		for(EnumFacing f : EnumFacing.field_82609_l)
			if(field_145850_b.func_175667_e(field_174879_c.func_177972_a(f)))
				if(field_145850_b.func_175625_s(field_174879_c.func_177972_a(f)) instanceof IHandlerProvider || field_145850_b.func_175625_s(field_174879_c.func_177972_a(f)) instanceof IAmpereReceiver)
				{
					IHandlerProvider provider = WorldUtil.cast(field_145850_b.func_175625_s(field_174879_c.func_177972_a(f)), IHandlerProvider.class);
					IAmpereReceiver rec = WorldUtil.cast(field_145850_b.func_175625_s(field_174879_c.func_177972_a(f)), IAmpereReceiver.class);
					
					// A neighbour that is not itself a receiver is asked for a handler on the face
					// pointing back at this tile.
					if(rec == null && provider != null) rec = provider.getHandler(f.func_176734_d(), IAmpereReceiver.class);
					if(rec != null) rec.acceptPacket(pkt, f.func_176734_d());
				}
	}

	@Override
	public boolean canConnectTo(EnumFacing facing)
	{
		return !canAcceptKineticFrom(facing);
	}
}
