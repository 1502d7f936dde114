/*
 * Base tile entity whose final NBT methods func_145839_a and func_189515_b call super and then the
 * readCustomNBT and writeCustomNBT hooks. Those same hooks also carry the update tag and data
 * packets. Its final tick method func_73660_a runs the subclass's updateEntity first. Then, for
 * IEnergyHandler tiles, it counts rain exposure and triggers a block update whenever stored energy
 * on any face changes.
 */
package com.valnevia.machpcraft.common.tiles;

import cofh.api.energy.IEnergyHandler;

import com.valnevia.machpcraft.api.IInsulation;
import com.valnevia.machpcraft.cfg.Config;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class CommonTileEntity_MPC extends TileEntity implements ITickable
{
	private final Map<EnumFacing, Integer> prevStorage = new HashMap<>();
	private int smokeTicks = 0;
	
	/** True once every tickRate ticks, phase-shifted by the tile's position. */
	public boolean atTickRate(int tickRate)
	{
		// tickRate must be non-zero, or % throws ArithmeticException. Adding tickRate * 6000 only
		// shifts the sum by a multiple of tickRate. For example, with tickRate 20, a position term
		// of 0 and time 100, the sum is 120100 and 120100 % 20 == 0, so the result is true; time
		// 101 gives false.
		return (this.field_145850_b.func_82737_E() + this.field_174879_c.func_177986_g() * 50L + tickRate * 6000L) % tickRate == 0L;
	}
	
	public void updateEntity(){}
	
	@Override
	public final void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		readCustomNBT(compound);
	}
	
	@Override
	public final NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);
		writeCustomNBT(compound);
		return compound;
	}
	
	public abstract void readCustomNBT(NBTTagCompound compound);
	
	public abstract void writeCustomNBT(NBTTagCompound compound);
	
	public Packet getDescriptionPacket()
	{
		return func_189518_D_();
	}
	
	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
	{
		super.onDataPacket(net, pkt);
		readCustomNBT(pkt.func_148857_g());
	}
	
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
	{
		// Returns true only when func_177230_c differs between the two states, so a state change
		// that keeps that value keeps this tile.
		return oldState.func_177230_c() != newState.func_177230_c();
	}
	
	public SPacketUpdateTileEntity func_189518_D_()
	{
		return new SPacketUpdateTileEntity(func_174877_v(), 0xfc19, func_189517_E_());
	}
	
	public NBTTagCompound func_189517_E_()
	{
		return func_189515_b(new NBTTagCompound());
	}
	
	public void handleUpdateTag(NBTTagCompound tag)
	{
		func_145839_a(tag);
	}
	
	public final void func_73660_a()
	{
		// updateEntity runs first, so any energy it moves is seen by the sync check in the same
		// call.
		updateEntity();
		// Uninsulated charged machines smoke in the rain and explode after 80 ticks
		if(Config.machinesExplodeOnRain && this instanceof IEnergyHandler && !(this instanceof IInsulation) && ((IEnergyHandler) this).getEnergyStored(EnumFacing.UP) > 100)
		{
			if(field_145850_b.func_175727_C(field_174879_c.func_177984_a()))
			{
				field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_174879_c.func_177958_n() + field_145850_b.field_73012_v.nextDouble(), field_174879_c.func_177956_o() + 1d, field_174879_c.func_177952_p() + field_145850_b.field_73012_v.nextDouble(), 0D, 0.1D, 0D, new int[0]);
				// Counts consecutive qualifying calls; any call that fails a condition resets the
				// count, so 79 rainy calls followed by a dry one start it over.
				++smokeTicks;
				if(smokeTicks >= 80)
				{
					field_145850_b.func_72876_a(null, field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), 2f, false);
					field_145850_b.func_175656_a(field_174879_c, Blocks.field_150350_a.func_176223_P());
				}
			}else
				smokeTicks = 0;
		}else
			smokeTicks = 0;
		
		if(this instanceof IEnergyHandler)
		{
			IEnergyHandler hand = (IEnergyHandler) this;
			boolean doSync = false;
			for(EnumFacing e : EnumFacing.field_82609_l)
			{
				// putIfAbsent seeds each face the first time it is seen, so the first call never
				// syncs; the Integer unboxes, giving a numeric comparison.
				prevStorage.putIfAbsent(e, hand.getEnergyStored(e));
				if(prevStorage.get(e) != hand.getEnergyStored(e))
				{
					prevStorage.put(e, hand.getEnergyStored(e));
					doSync = true;
				}
			}
			
			// doSync gathers changes from every face so that at most one markAndNotifyBlock call
			// is made per call.
			if(doSync)
				field_145850_b.markAndNotifyBlock(field_174879_c, field_145850_b.func_175726_f(field_174879_c), field_145850_b.func_180495_p(field_174879_c), field_145850_b.func_180495_p(field_174879_c), 3);
		}
	}
	
	protected AxisAlignedBB getSyncRad()
	{
		// The box spans 128 blocks each way around the tile, 256 per axis.
		return new AxisAlignedBB(field_174879_c.func_177958_n() - 128, field_174879_c.func_177956_o() - 128, field_174879_c.func_177952_p() - 128, field_174879_c.func_177958_n() + 128, field_174879_c.func_177956_o() + 128, field_174879_c.func_177952_p() + 128);
	}
	
	protected boolean hasSync()
	{
		return true;
	}
}
