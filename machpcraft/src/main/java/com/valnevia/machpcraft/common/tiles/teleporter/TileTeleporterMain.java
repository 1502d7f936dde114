package com.valnevia.machpcraft.common.tiles.teleporter;

import com.valnevia.machpcraft.common.tiles.CommonTileEntity_MPC;
import com.valnevia.machpcraft.common.util.FacingUtil;
import com.valnevia.machpcraft.energy.IPowerReceiver;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.net.MPCNetwork;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/**
 * Centre of a 3x3 teleporter whose ring is made of sub-blocks (meta 1). It charges progress with
 * RF up to progressMax; when charged and a target is set, whatever lives on the pad is moved on
 * top of the target, which uses up the charge. Targets must be in the same dimension.
 */
public class TileTeleporterMain extends CommonTileEntity_MPC implements ITeleporter, IPowerReceiver
{
	public int progress = 0;
	public int progressMax = 50000;
	/** Rotor speed factor for the renderer: the charge, 0 to 1. */
	public float progressFraction = 0F;
	public BlockPos target;
	public boolean formed = false;
	/** Ticks left before the pad may send again, so an arrival is not sent straight back. */
	public int cooldown = 0;
	private int syncedProgress = -1;
	
	@Override
	public void updateEntity()
	{
		progressFraction = progressMax > 0 ? Math.min(1F, (float) progress / (float) progressMax) : 0F;
		
		if(field_145850_b.field_72995_K || getMeta(field_174879_c) != 0)
			return;
		
		if(!formed)
		{
			if(!placeRing())
				return;
			formed = true;
		}
		else if(!isRingIntact())
		{
			// A ring block was broken (and dropped the teleporter): the rest goes without a drop.
			field_145850_b.func_175698_g(field_174879_c);
			return;
		}
		
		if(cooldown > 0)
			--cooldown;
		else if(target != null && progress >= progressMax)
		{
			int x = field_174879_c.func_177958_n(), y = field_174879_c.func_177956_o(), z = field_174879_c.func_177952_p();
			List<EntityLivingBase> ents = field_145850_b.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(x - 1, y + 1, z - 1, x + 2, y + 3, z + 2));
			if(!ents.isEmpty())
			{
				for(EntityLivingBase ent : ents)
					ent.func_70634_a(target.func_177958_n() + 0.5D, target.func_177956_o() + 1D, target.func_177952_p() + 0.5D);
				progress -= progressMax;
				cooldown = 40;
				TileEntity there = field_145850_b.func_175625_s(target);
				if(there instanceof TileSubteleporter)
					there = ((TileSubteleporter) there).main;
				if(there instanceof TileTeleporterMain)
					((TileTeleporterMain) there).cooldown = 40;
			}
		}
		
		if(progress != syncedProgress && atTickRate(20))
		{
			syncedProgress = progress;
			MPCNetwork.sync(this);
		}
	}
	
	private int getMeta(BlockPos p)
	{
		IBlockState s = field_145850_b.func_180495_p(p);
		return s.func_177230_c() == ModBlocks.teleporter ? s.func_177230_c().func_176201_c(s) : -1;
	}
	
	private boolean isRingIntact()
	{
		for(int dx = -1; dx <= 1; ++dx)
			for(int dz = -1; dz <= 1; ++dz)
				if((dx != 0 || dz != 0) && getMeta(field_174879_c.func_177982_a(dx, 0, dz)) != 1)
					return false;
		return true;
	}
	
	/**
	 * Puts the sub-blocks around; false when a spot is taken, and the block then becomes the
	 * model-only meta 2, as a placement without space does.
	 */
	private boolean placeRing()
	{
		for(int dx = -1; dx <= 1; ++dx)
			for(int dz = -1; dz <= 1; ++dz)
			{
				BlockPos p = field_174879_c.func_177982_a(dx, 0, dz);
				if((dx != 0 || dz != 0) && getMeta(p) != 1 && !field_145850_b.func_175623_d(p) && !field_145850_b.func_180495_p(p).func_177230_c().func_176193_a(field_145850_b, p, EnumFacing.UP, new ItemStack(ModBlocks.teleporter, 1, 1)))
				{
					field_145850_b.func_175656_a(field_174879_c, ModBlocks.teleporter.func_176203_a(2));
					return false;
				}
			}
		
		for(int dx = -1; dx <= 1; ++dx)
			for(int dz = -1; dz <= 1; ++dz)
				if(dx != 0 || dz != 0)
					field_145850_b.func_175656_a(field_174879_c.func_177982_a(dx, 0, dz), ModBlocks.teleporter.func_176203_a(1));
		return true;
	}
	
	@Override
	public boolean setTarget(int dimension, BlockPos pos)
	{
		if(pos == null || dimension != field_145850_b.field_73011_w.getDimension())
			return false;
		// The pad itself is no target.
		if(Math.abs(pos.func_177958_n() - field_174879_c.func_177958_n()) <= 1 && pos.func_177956_o() == field_174879_c.func_177956_o() && Math.abs(pos.func_177952_p() - field_174879_c.func_177952_p()) <= 1)
			return false;
		target = pos;
		MPCNetwork.sync(this);
		return true;
	}
	
	@Override
	public boolean canConnectEnergy(EnumFacing from)
	{
		return true;
	}
	
	@Override
	public int getEnergyStored(EnumFacing from)
	{
		return progress;
	}
	
	@Override
	public int getMaxEnergyStored(EnumFacing from)
	{
		return progressMax;
	}
	
	@Override
	public int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate)
	{
		int got = Math.max(0, Math.min(maxReceive, progressMax - progress));
		if(!simulate)
			progress += got;
		return got;
	}
	
	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		progress = nbt.func_74762_e("Progress");
		formed = nbt.func_74767_n("Formed");
		target = FacingUtil.loadBlockPosFromNBTAsTag(nbt, "Target");
	}
	
	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		nbt.func_74768_a("Progress", progress);
		nbt.func_74757_a("Formed", formed);
		FacingUtil.saveBlockPosToNBTAsTag(target, nbt, "Target");
	}
}
