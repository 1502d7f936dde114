/*
 * Moves items one at a time between the one-slot buffer inv and slot IOSlot of the IInventory on
 * interactionSide, pulling that slot's count toward stackSizeKeep. rsmode and func_175687_A decide
 * each tick whether it runs, and the block state switches between func_176203_a(1) while running
 * and func_176203_a(0) otherwise. The buffer is exposed through the delegating inventory methods.
 * The class implements IRouterInventoryExclusion, so other routers refuse it as a neighbour.
 */
package com.valnevia.machpcraft.common.tiles;

import com.valnevia.hammercore.common.inventory.InventoryNonTile;
import com.valnevia.hammercore.common.utils.ItemStackUtil;
import com.valnevia.machpcraft.api.util.AccessUtil;
import com.valnevia.machpcraft.api.util.IRouterInventoryExclusion;
import com.valnevia.machpcraft.init.ModBlocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.text.ITextComponent;

public class TileRouter extends CommonTileEntity_MPC implements IRouterInventoryExclusion
{
	public InventoryNonTile inv = new InventoryNonTile(1);
	public EnumFacing interactionSide = EnumFacing.UP;
	public int IOSlot = 0;
	public int stackSizeKeep = 64;
	/**
	 * 0 runs when func_175687_A is above 0, 1 runs when it is below 1, 2 always runs, and any
	 * other value never runs.
	 */
	public int rsmode = 0;
	
	@Override
	public void updateEntity()
	{
		boolean works = false;
		if(rsmode == 0) works = field_145850_b.func_175687_A(field_174879_c) > 0;
		else if(rsmode == 1) works = field_145850_b.func_175687_A(field_174879_c) < 1;
		else if(rsmode == 2) works = true;

		// A missing side falls back to UP so the neighbour lookup below has a direction.
		if(interactionSide == null) interactionSide = EnumFacing.UP;
		
		if(!field_145850_b.field_72995_K && works)
		{
			// Marks the router as active
			field_145850_b.func_175656_a(field_174879_c, ModBlocks.router.func_176203_a(1));
			
			// Neighbours that are routers themselves are skipped, so routers never feed each
			// other.
			TileEntity ite = field_145850_b.func_175625_s(field_174879_c.func_177972_a(interactionSide));
			if(ite instanceof IInventory && !(ite instanceof IRouterInventoryExclusion))
			{
				IInventory inv = (IInventory) ite;
				
				// An IOSlot beyond the neighbour's size does nothing.
				if(IOSlot < inv.func_70302_i_())
				{
					ItemStack stack = inv.func_70301_a(IOSlot);
					ItemStack r = this.inv.func_70301_a(0);
					// With a target of 64 and a buffered item that stacks to 16, the target
					// becomes 16.
					if(r != null) stackSizeKeep = Math.min(stackSizeKeep, r.func_77976_d());
					// Case one: the slot is empty, so one buffered item is placed in it.
					if(stack == null && r != null && stackSizeKeep > 0)
					{
						stack = r.func_77946_l();
						stack.field_77994_a = 1;
						r.field_77994_a--;
						inv.func_70299_a(IOSlot, stack);
					} else if(r == null && stack != null && stack.field_77994_a > stackSizeKeep)
					{
						r = stack.func_77946_l();
						r.field_77994_a = 1;
						stack.field_77994_a = stack.field_77994_a - 1;
						this.inv.func_70299_a(0, r);
					} else if(stack != null && r != null && ItemStackUtil.itemsEqual(stack, r))
					{
						if(stack.field_77994_a < stackSizeKeep && r.field_77994_a > 0)
						{
							stack.field_77994_a++;
							r.field_77994_a--;
						} else if(stack.field_77994_a > stackSizeKeep && r.field_77994_a < r.func_77976_d())
						{
							stack.field_77994_a--;
							r.field_77994_a++;
						}
					}
					
					// Stacks emptied above are cleared, so no zero-count stacks remain.
					if(r != null && r.field_77994_a < 1)
						this.inv.func_70299_a(0, null);
					if(stack != null && stack.field_77994_a < 1)
						inv.func_70299_a(IOSlot, null);
				}
			}
		} else if(!field_145850_b.field_72995_K)
		{
			// The idle state is written again on every tick that does not run.
			field_145850_b.func_175656_a(field_174879_c, ModBlocks.router.func_176203_a(0));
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
		// Use is decided by AccessUtil.hasAccess.
		return AccessUtil.hasAccess(player, this);
	}

	public void func_174889_b(EntityPlayer player)
	{
		inv.func_174889_b(player);
	}

	public void func_174886_c(EntityPlayer player)
	{
		inv.func_174886_c(player);
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		// Any item is accepted in any slot.
		return true;
	}

	public int func_174887_a_(int id)
	{
		return 0;
	}

	public void func_174885_b(int id, int value) { }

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
		return field_145850_b.func_180495_p(field_174879_c).func_177230_c().func_149732_F();
	}

	public boolean func_145818_k_()
	{
		return false;
	}

	public ITextComponent func_145748_c_()
	{
		return null;
	}
	
	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		inv.readFromNBT(nbt.func_74775_l("Inventory"));
		// Restores the side from the ordinal stored by writeCustomNBT.
		this.interactionSide = EnumFacing.values()[nbt.func_74762_e("Side")];
		IOSlot = nbt.func_74762_e("IOSlot");
		stackSizeKeep = nbt.func_74762_e("StackSizeKeep");
		rsmode = nbt.func_74762_e("RSMode");
	}
	
	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		nbt.func_74768_a("Side", interactionSide.ordinal());
		nbt.func_74768_a("IOSlot", IOSlot);
		nbt.func_74768_a("StackSizeKeep", stackSizeKeep);
		NBTTagCompound nbt2 = new NBTTagCompound();
		inv.writeToNBT(nbt2);
		nbt.func_74782_a("Inventory", nbt2);
		nbt.func_74768_a("RSMode", rsmode);
	}
}
