/*
 * Tracks one item in transit as a world position that tick moves toward targetPos by a fixed step
 * per call. Each step takes the first usable direction in DistanceUtil's order, but the item may
 * change direction only inside a block's central cube; elsewhere it keeps lastFacing. Once its
 * block equals targetPos it clears transfered, which the owning network reads as done. Tasks are
 * written to and rebuilt from NBT.
 */
package com.valnevia.machpcraft.common.tiles.ipipe;

import com.valnevia.hammercore.common.utils.DistanceUtil;

import java.util.Set;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemTask
{
	public ItemStack transfered;
	public BlockPos targetPos;
	public World worldObj;
	public double currentX, currentY, currentZ;
	public int slot;
	/** The facing of the last step; outside a block's core the item keeps it. */
	public EnumFacing lastFacing;
	
	public ItemTask(World world, ItemStack transfered, BlockPos target, double currentX, double currentY, double currentZ, int slot)
	{
		this.transfered = transfered;
		this.targetPos = target;
		this.currentX = currentX;
		this.currentY = currentY;
		this.currentZ = currentZ;
		this.worldObj = world;
		this.slot = slot;
	}
	
	/**
	 * Used only by readTaskFromNBT, which fills the fields itself.
	 */
	private ItemTask()
	{
	}
	
	public double getAbstractX()
	{
		BlockPos pos = new BlockPos(currentX, currentY, currentZ);
		// BlockPos floors each coordinate, so this is the offset inside the block: x = -2.25 lies
		// in block -3 and gives 0.75.
		return currentX - pos.func_177958_n();
	}
	
	public double getAbstractY()
	{
		BlockPos pos = new BlockPos(currentX, currentY, currentZ);
		return currentY - pos.func_177956_o();
	}
	
	public double getAbstractZ()
	{
		BlockPos pos = new BlockPos(currentX, currentY, currentZ);
		return currentZ - pos.func_177952_p();
	}
	
	/**
	 * Moves 1/64 block per call along the first recommended direction whose block is a network
	 * pipe or the target; outside the core it goes on in its last direction. Going from centre to
	 * edge takes 32 calls.
	 */
	public void tick(Set<? extends TileEntity> allowed)
	{
		BlockPos current = new BlockPos(currentX, currentY, currentZ);
		EnumFacing[] recomended = DistanceUtil.sortByDistance(targetPos, current);
		double absX = currentX - current.func_177958_n();
		double absY = currentY - current.func_177956_o();
		double absZ = currentZ - current.func_177952_p();
		
		if(current.equals(targetPos))
		{
			// masterTick removes the task once this is null.
			transfered = null;
			return;
		}

		for(EnumFacing f : recomended)
			if(f != null)
		{
			// Motion is toward the opposite of f, the same side used for the neighbour lookup
			// below; 1/64 and the core bounds are exact binary fractions, so steps land on 0.375
			// and 0.625 exactly.
			double xMove = (double) f.func_176734_d().func_82601_c() / 16D / 4D;
			double yMove = (double) f.func_176734_d().func_96559_d() / 16D / 4D;
			double zMove = (double) f.func_176734_d().func_82599_e() / 16D / 4D;
			
			// Inside the central part of the block the item may move on to the neighbour
			boolean isInCore = false;
			// The core spans the middle quarter of each axis, 16 steps wide; from a centre of 0.5
			// the item leaves it on the 9th step, at 0.640625.
			if(absX >= 0.375 && absX <= 0.625 && absY >= 0.375 && absY <= 0.625 && absZ >= 0.375 && absZ <= 0.625) isInCore = true;
			if(!isInCore && lastFacing != null && f != lastFacing) continue;

			// In the core the block ahead must take the item; outside it only the block the item
			// is in is checked.
			TileEntity of = worldObj.func_175625_s(isInCore ? current.func_177972_a(f.func_176734_d()) : current);
			// If no direction passes, the item stays put this tick.
			if(of != null && (allowed.contains(of) || of.func_174877_v().equals(targetPos)))
			{
				if(current.func_177958_n() == targetPos.func_177958_n() && current.func_177956_o() == targetPos.func_177956_o() && current.func_177952_p() == targetPos.func_177952_p() && of instanceof IInventory) transfered = null;
				currentX += xMove;
				currentY += yMove;
				currentZ += zMove;
				lastFacing = f;
				return;
			}
		}
	}
	
	public void writeToNBT(NBTTagCompound nbt)
	{
		if(transfered != null)
		{
			NBTTagCompound stack = new NBTTagCompound();
			transfered.func_77955_b(stack);
			nbt.func_74782_a("Item", stack);
		}
		if(targetPos != null)
		{
			nbt.func_74768_a("targetX", targetPos.func_177958_n());
			nbt.func_74768_a("targetY", targetPos.func_177956_o());
			nbt.func_74768_a("targetZ", targetPos.func_177952_p());
		}
		nbt.func_74780_a("currentX", currentX);
		nbt.func_74780_a("currentY", currentY);
		nbt.func_74780_a("currentZ", currentZ);
		// lastFacing is not written, so a task read back has no direction to keep until it moves
		// again.
		nbt.func_74768_a("Slot", slot);
	}

	public static ItemTask readTaskFromNBT(NBTTagCompound nbt, World world)
	{
		ItemTask task = new ItemTask();
		task.transfered = ItemStack.func_77949_a(nbt.func_74775_l("Item"));
		task.targetPos = new BlockPos(nbt.func_74762_e("targetX"), nbt.func_74762_e("targetY"), nbt.func_74762_e("targetZ"));
		task.currentX = nbt.func_74769_h("currentX");
		task.currentY = nbt.func_74769_h("currentY");
		task.currentZ = nbt.func_74769_h("currentZ");
		task.worldObj = world;
		task.slot = nbt.func_74762_e("Slot");
		// Callers get null when the stack, target or world is null and must check for it.
		if(task.targetPos == null || task.transfered == null || task.worldObj == null) task = null;
		return task;
	}
}
