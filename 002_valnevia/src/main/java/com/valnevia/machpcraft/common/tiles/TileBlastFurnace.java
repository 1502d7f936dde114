package com.valnevia.machpcraft.common.tiles;

import com.valnevia.hammercore.common.EnumRotation;
import com.valnevia.hammercore.common.inventory.InventoryNonTile;
import com.valnevia.machpcraft.api.multiblock.Multiblock;
import com.valnevia.machpcraft.api.util.AccessUtil;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.init.ModDmgSrc;
import com.valnevia.machpcraft.init.ModItems;
import com.valnevia.machpcraft.net.MPCNetwork;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class TileBlastFurnace extends CommonTileEntity_MPC implements ISidedInventory
{
	public static final Multiblock blastFurnaceMultiblock = new BlastFurnaceMultiblock();
	public int progress, maxProgress = 2000, burnTime, maxBurnTime;
	public InventoryNonTile inv = new InventoryNonTile(3);
	public boolean isFormed = false, isWorking = false, spawnSmoke = true;
	
	@Override
	public void updateEntity()
	{
		// Structure is rechecked only every 100 ticks, so a broken multiblock can keep running up
		// to that long.
		if(atTickRate(100))
			updateStructureState();
		
		if(isFormed)
		{
			workTick();
		}else progress = 0;
		
		// Progress never carries over an idle tick. A cycle must run uninterrupted.
		if(!isWorking)
			progress = 0;
		// Fuel burns down every tick, even when unformed or idle.
		if(burnTime > 0)
			--burnTime;
		
		if(atTickRate(3) && spawnSmoke && isWorking)
		{
			double xzfuzz = 0.125;
            double xa = (field_145850_b.field_73012_v.nextDouble() - field_145850_b.field_73012_v.nextDouble()) * xzfuzz;
            double za = (field_145850_b.field_73012_v.nextDouble() - field_145850_b.field_73012_v.nextDouble()) * xzfuzz;
            
			field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_174879_c.func_177958_n() + 0.5d + xa, field_174879_c.func_177956_o() + 1d, field_174879_c.func_177952_p() + 0.5d + za, 0D, 0.1D, 0D, new int[0]);
			// Burn entities standing in the smoke column above the furnace
			List<EntityLivingBase> ents = field_145850_b.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(field_174879_c.func_177958_n(), field_174879_c.func_177956_o() + 1, field_174879_c.func_177952_p(), field_174879_c.func_177958_n() + 1, field_174879_c.func_177956_o() + 5, field_174879_c.func_177952_p() + 1));
			for(int i = 0; i < ents.size(); ++i)
			{
				EntityLivingBase ent = ents.get(i);
				ent.func_70097_a(ModDmgSrc.blast_furnace, 6f);
			}
		}
		
		if(atTickRate(20) && !field_145850_b.field_72995_K)
			MPCNetwork.sync(this);
		
		// Re-armed each tick, so a cleared flag only suppresses the next smoke check.
		spawnSmoke = true;
	}
	
	public boolean canWork()
	{
		// Needs either a fuel item worth at least 1600 burn ticks or fuel already burning, and
		// room to output.
		return (TileEntityFurnace.func_145952_a(inv.func_70301_a(0)) >= 1600 || burnTime > 0) && canOutput();
	}
	
	public boolean canOutput()
	{
		// Slot 1 must hold the input item. Slot 2 must be empty or a non-full stack of
		// ModItems.ingot with damage 8.
		return inv.func_70301_a(1) != null && inv.func_70301_a(1).func_77973_b() == Items.field_151042_j && (inv.func_70301_a(2) == null || inv.func_70301_a(2).func_77973_b() == ModItems.ingot && inv.func_70301_a(2).func_77952_i() == 8 && inv.func_70301_a(2).field_77994_a < inv.func_70301_a(2).func_77976_d());
	}
	
	public void output()
	{
		if(canOutput())
		{
			ItemStack stack = inv.func_70301_a(2);
			if(stack == null)
			{
				inv.func_70299_a(2, new ItemStack(ModItems.ingot, 1, 8));
			}else ++stack.field_77994_a;
			inv.func_70301_a(1).field_77994_a--;
			if(inv.func_70301_a(1).field_77994_a < 1)
				inv.func_70299_a(1, null);
		}
	}
	
	public void workTick()
	{
		if(canWork())
		{
			if(burnTime < 1)
			{
				int fuelTime = TileEntityFurnace.func_145952_a(inv.func_70301_a(0));
				burnTime += fuelTime;
				maxBurnTime = fuelTime;
				// A fuel item is consumed only when burnTime has run out, and its full value is
				// added.
				inv.func_70301_a(0).field_77994_a--;
				if(inv.func_70301_a(0).field_77994_a < 1)
					inv.func_70299_a(0, null);
			}
			if(burnTime > 0)
			{
				isWorking = true;
				// progress counts 0..maxProgress-1, so with 2000 output happens on the 2000th
				// working tick. At 1600 ticks per fuel item, one cycle spans two items.
				if(progress++ >= maxProgress - 1)
				{
					progress = 0;
					output();
					isWorking = false;
				}
			}
		}else
			isWorking = false;
	}
	
	public void updateStructureState()
	{
		EnumFacing facing = toFacing(field_145850_b.func_180495_p(field_174879_c).func_177229_b(EnumRotation.FACING));
		// The 3x3x4 brick core is centred two blocks behind the way the furnace faces. Any
		// rotation besides the four horizontals maps to DOWN.
		BlockPos center = field_174879_c.func_177967_a(facing.func_176734_d(), 2);
		isFormed = blastFurnaceMultiblock.matches(field_145850_b, center);
	}
	
	private EnumFacing toFacing(EnumRotation rot)
	{
		return rot == EnumRotation.EAST ? EnumFacing.EAST : rot == EnumRotation.NORTH ? EnumFacing.NORTH : rot == EnumRotation.SOUTH ? EnumFacing.SOUTH : rot == EnumRotation.WEST ? EnumFacing.WEST : EnumFacing.DOWN;
	}
	
	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		isFormed = nbt.func_74767_n("IsFormed");
		spawnSmoke = nbt.func_74767_n("SpawnSmoke");
		inv.readFromNBT(nbt.func_74775_l("Inventory"));
		progress = nbt.func_74762_e("Progress");
		maxProgress = nbt.func_74762_e("MaxProgress");
		burnTime = nbt.func_74762_e("BurnTime");
		maxBurnTime = nbt.func_74762_e("MaxBurnTime");
	}
	
	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		nbt.func_74757_a("IsFormed", isFormed);
		nbt.func_74757_a("SpawnSmoke", spawnSmoke);
		NBTTagCompound inventoryTag = new NBTTagCompound();
		inv.writeToNBT(inventoryTag);
		nbt.func_74782_a("Inventory", inventoryTag);
		nbt.func_74768_a("Progress", progress);
		nbt.func_74768_a("MaxProgress", maxProgress);
		nbt.func_74768_a("BurnTime", burnTime);
		nbt.func_74768_a("MaxBurnTime", maxBurnTime);
	}
	
	public static class BlastFurnaceMultiblock extends Multiblock
	{
		public BlastFurnaceMultiblock()
		{
		}
		
		@Override
		public void build()
		{
			for(int x = -1; x <= 1; ++x)
			{
				for(int z = -1; z <= 1; ++z)
				{
					// Four layers from the centre's own level upward, x and z from -1 to 1.
					for(int y = 0; y < 4; ++y)
					{
						blocks.setOnPos(x, y, z, ModBlocks.blast_furnace_bricks.func_176223_P());
					}
				}
			}
		}
	}
	
	@Override
	public int func_70302_i_()
	{
		return inv.func_70302_i_();
	}
	
	@Override
	public ItemStack func_70301_a(int index)
	{
		return inv.func_70301_a(index);
	}
	
	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		return inv.func_70298_a(index, count);
	}
	
	public ItemStack func_70304_b(int index)
	{
		return inv.func_70304_b(index);
	}
	
	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		inv.func_70299_a(index, stack);
	}
	
	@Override
	public int func_70297_j_()
	{
		return inv.func_70297_j_();
	}
	
	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return AccessUtil.hasAccess(player, this);
	}
	
	public void func_174889_b(EntityPlayer player)
	{
	}
	
	public void func_174886_c(EntityPlayer player)
	{
	}
	
	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		// Slot 0 takes only fuel worth at least 1600 ticks, slot 1 only the input item, and slot 2
		// nothing.
		return index == 0 ? TileEntityFurnace.func_145952_a(stack) >= 1600 : index == 1 ? stack != null && stack.func_77973_b() == Items.field_151042_j : false;
	}
	
	public int func_174887_a_(int id)
	{
		return 0;
	}
	
	public void func_174885_b(int id, int value)
	{
	}
	
	public int func_174890_g()
	{
		return 0;
	}
	
	public void func_174888_l()
	{
		inv.func_174888_l();
	}
	
	public String func_70005_c_()
	{
		return inv.func_70005_c_();
	}
	
	public boolean func_145818_k_()
	{
		return false;
	}
	
	@Override
	public int[] func_180463_a(EnumFacing side)
	{
		// The top face exposes no slots. Every other face exposes all of them.
		return side == EnumFacing.UP ? new int[0] : inv.getAllAvaliableSlots();
	}
	
	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
	{
		return direction != EnumFacing.UP ? func_94041_b(index, itemStackIn) : false;
	}
	
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		// Extraction is allowed only from the output slot, and never through the top.
		return direction != EnumFacing.UP ? index == 2 : false;
	}
}
