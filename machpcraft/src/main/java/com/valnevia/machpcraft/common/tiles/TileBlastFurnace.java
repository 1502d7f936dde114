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
	/** Object that checks the structure of a Blast Furnace. */
	public static final Multiblock blastFurnaceMultiblock = new BlastFurnaceMultiblock();
	
	/** Current progress of smelting */
	public int progress;
	/** Max progress (from 0 to) */
	public int maxProgress = 3200;
	/** Current burn time of Blast Furnace */
	public int burnTime;
	/** Max burn time of this fuel */
	public int maxBurnTime;
	/** This is the inventory of the Blast Furnace: fuel, input and output slots. */
	public InventoryNonTile inv = new InventoryNonTile(3);
	/** Is structure formed */
	public boolean isFormed = false;
	/** Tells if furnace is doing it's job */
	public boolean isWorking = false;
	/** Whether smoke particles are spawned while working */
	public boolean spawnSmoke = true;
	
	/**
	 * Contents of a Blast Furnace structure: a solid 3x3x4 block of blast furnace bricks.
	 */
	public static class BlastFurnaceMultiblock extends Multiblock
	{
		public void build()
		{
			for(int x = -1; x <= 1; ++x) for(int z = -1; z <= 1; ++z) for(int y = 0; y < 4; y++)
				blocks.setOnPos(x, y, z, ModBlocks.blast_furnace_bricks.func_176223_P());
		}
	}
	
	@Override
	public void updateEntity()
	{
		// The structure is not checked on every update, so isFormed can lag behind block changes
		// until the next time atTickRate(100) holds.
		if(atTickRate(100)) updateStructureState();
		
		if(isFormed) workTick();
		else
		{
			progress = 0;
			isWorking = false;
		}
		
		// Progress is kept only while the furnace stays formed and working; an unformed structure
		// or a stall sends it back to 0.
		if(!isWorking) progress = 0;
		
		// Burn time runs down every update, even when nothing is smelting, so stored fuel is lost
		// while idle.
		if(burnTime > 0) --burnTime;
		
		// Smoke and contact damage happen only while working.
		if(atTickRate(3) && spawnSmoke && isWorking)
		{
			double xzfuzz = 0.125D;
	        // The difference of two uniform values clusters near 0 and stays within about ±0.125
	        // of the block centre.
	        double xa = (field_145850_b.field_73012_v.nextDouble() - field_145850_b.field_73012_v.nextDouble()) * xzfuzz;
	        double za = (field_145850_b.field_73012_v.nextDouble() - field_145850_b.field_73012_v.nextDouble()) * xzfuzz;
	        field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (double)field_174879_c.func_177958_n() + 0.5D + xa, (double)field_174879_c.func_177956_o() + 1.0D, (double)field_174879_c.func_177952_p() + 0.5D + za, 0D,0.1D,0D, new int[0]);
	        
	        // The box is the one-block column from one to five blocks above the furnace, which is
	        // four blocks tall.
	        List<EntityLivingBase> ents = field_145850_b.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(field_174879_c.func_177958_n(), field_174879_c.func_177956_o() + 1, field_174879_c.func_177952_p(), field_174879_c.func_177958_n() + 1, field_174879_c.func_177956_o() + 5, field_174879_c.func_177952_p() + 1));
	        
	        for(int i = 0; i < ents.size(); ++i)
	        {
	        	EntityLivingBase ent = ents.get(i);
	        	// Every living entity in the column takes 6 damage each time this branch runs.
	        	ent.func_70097_a(ModDmgSrc.blast_furnace, 6);
	        }
		}
		
		// Clients are synced only when field_72995_K is false and atTickRate(20) holds.
		if(atTickRate(20) && !field_145850_b.field_72995_K) MPCNetwork.sync(this);
		// Reset at the end of every update, so clearing spawnSmoke suppresses smoke and damage for
		// a single update only.
		spawnSmoke = true;
	}
	
	/**
	 * Checks if Blast Furnace can work. It checks of fuel requirements and
	 * free space in output slot.
	 */
	public boolean canWork()
	{
		// A new fuel item counts only if its burn value is at least 1600; otherwise a burn must
		// still be running.
		return( TileEntityFurnace.func_145952_a(inv.func_70301_a(0)) >= 1600 || burnTime > 0) && canOutput();
	}
	
	/**
	 * Checks the condition for an output to be active.
	 */
	public boolean canOutput()
	{
		// Slot 1 must hold Items.field_151042_j. Slot 2 must be empty, or hold ModItems.ingot with
		// damage 8 and room for one more.
		return inv.func_70301_a(1) != null && inv.func_70301_a(1).func_77973_b() == Items.field_151042_j && 
				(inv.func_70301_a(2) == null || 
				(inv.func_70301_a(2) != null && inv.func_70301_a(2).func_77973_b() == ModItems.ingot && inv.func_70301_a(2).func_77952_i() == 8 && inv.func_70301_a(2).field_77994_a < inv.func_70301_a(2).func_77976_d()));
	}
	
	/**
	 * Makes Blast Furnace output item.
	 */
	public void output()
	{
		if(canOutput())
		{
			ItemStack stack = inv.func_70301_a(2);
			// An empty output slot gets a fresh stack of one ingot with damage 8.
			if(stack == null) inv.func_70299_a(2, new ItemStack(ModItems.ingot, 1, 8));
			else ++stack.field_77994_a;
			--(inv.func_70301_a(1).field_77994_a);
			// A used-up input slot is set to null instead of holding a zero-size stack.
			if(inv.func_70301_a(1).field_77994_a < 1) inv.func_70299_a(1, null);
		}
	}
	
	/**
	 * Raw work tick. It consumes fuel and advances smelting progress.
	 */
	public void workTick()
	{
		if(canWork())
		{
			// Reached only after canWork passed, so with no burn left slot 0 holds fuel rated at
			// least 1600. One item is taken.
			if(burnTime < 1)
			{
				int bt = TileEntityFurnace.func_145952_a(inv.func_70301_a(0));
				burnTime += bt;
				maxBurnTime = bt;
				--(inv.func_70301_a(0).field_77994_a);
				if(inv.func_70301_a(0).field_77994_a < 1) inv.func_70299_a(0, null);
			}
			
			if(burnTime > 0)
			{
				isWorking = true;
				// Post-increment compares the old value: with maxProgress 3200, values 0 to 3199
				// give 3200 working updates per ingot.
				if(progress++ >= maxProgress-1)
				{
					progress = 0;
					output();
					// Cleared on completion, so the next update resets progress and must pass
					// canWork again.
					isWorking = false;
				}
			}
		}else isWorking = false;
	}
	
	/**
	 * Updates current structure state by checking the multiblock two blocks behind the furnace's front.
	 */
	public void updateStructureState()
	{
		EnumFacing facing = toFacing(field_145850_b.func_180495_p(field_174879_c).func_177229_b(EnumRotation.FACING));
		BlockPos center = field_174879_c.func_177967_a(facing.func_176734_d(), 2);
		isFormed = blastFurnaceMultiblock.matches(field_145850_b, center);
	}
	
	/**
	 * Converts EnumRotation to EnumFacing.
	 * @param rot - enum rotation.
	 * @return - same enum face.
	 */
	private EnumFacing toFacing(EnumRotation rot)
	{
		// Any rotation other than the four horizontal ones maps to DOWN.
		return rot == EnumRotation.EAST ? EnumFacing.EAST : rot == EnumRotation.NORTH ? EnumFacing.NORTH : rot == EnumRotation.SOUTH ? EnumFacing.SOUTH : rot == EnumRotation.WEST ? EnumFacing.WEST : EnumFacing.DOWN;
	}
	
	/**
	 * Reads block NBT Data from NBTTagCompound
	 * @param nbt - NBTTagCompound to read data from
	 */
	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		// Keys must match writeCustomNBT; a missing key reads back as false or 0.
		isFormed = nbt.func_74767_n("IsFormed");
		spawnSmoke = nbt.func_74767_n("SpawnSmoke");
		inv.readFromNBT(nbt.func_74775_l("Inventory"));
		progress = nbt.func_74762_e("Progress");
		maxProgress = nbt.func_74762_e("MaxProgress");
		burnTime = nbt.func_74762_e("BurnTime");
		maxBurnTime = nbt.func_74762_e("MaxBurnTime");
	}

	/**
	 * Writes block NBT Data to NBTTagCompound
	 * @param nbt - NBTTagCompound to write data to
	 */
	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		nbt.func_74757_a("IsFormed", isFormed);
		nbt.func_74757_a("SpawnSmoke", spawnSmoke);
		NBTTagCompound nbti = new NBTTagCompound();
		inv.writeToNBT(nbti);
		nbt.func_74782_a("Inventory", nbti);
		nbt.func_74768_a("Progress", progress);
		nbt.func_74768_a("MaxProgress", maxProgress);
		nbt.func_74768_a("BurnTime", burnTime);
		nbt.func_74768_a("MaxBurnTime", maxBurnTime);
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
	
	@Override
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

	@Override
	public void func_174889_b(EntityPlayer player)
	{
		
	}

	@Override
	public void func_174886_c(EntityPlayer player)
	{
		
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		// Slot 0 takes fuel rated at least 1600, slot 1 takes only Items.field_151042_j, and slot
		// 2 accepts no insertion.
		return index == 0 ? TileEntityFurnace.func_145952_a(stack) >= 1600 : (index == 1 && stack != null && stack.func_77973_b() == Items.field_151042_j);
	}

	@Override
	public int func_174887_a_(int id)
	{
		// No fields are exposed, so the field getter always returns 0.
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value)
	{
		
	}

	@Override
	public int func_174890_g()
	{
		return 0;
	}

	@Override
	public void func_174888_l()
	{
		inv.func_174888_l();
	}

	@Override
	public String func_70005_c_()
	{
		return inv.func_70005_c_();
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public int[] func_180463_a(EnumFacing side)
	{
		// The top face exposes no slots; every other face exposes all of them.
		return side == EnumFacing.UP ? new int[0] : inv.getAllAvaliableSlots();
	}

	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
	{
		return direction == EnumFacing.UP ? false : func_94041_b(index, itemStackIn);
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		// Only the output slot can be extracted, and never through the top face.
		return direction == EnumFacing.UP ? false : index == 2;
	}
}
