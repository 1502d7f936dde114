/*
 * Exposes the InventoryEnderChest of an owning player through this block while that player can be
 * found. When field_72995_K is false and a server with a player list exists, updateEntity looks up
 * the owner's UUID each tick. It then points inv at the returned player's func_71005_bN() and
 * remembers their name, or clears inv when no player is found. Every 40 ticks it also sends
 * MPCNetwork.sync. Each inventory method forwards to inv and falls back to null, 0, false or no
 * action when inv is null, so an absent owner leaves the port looking empty and unusable.
 */
package com.valnevia.machpcraft.common.tiles;

import com.valnevia.machpcraft.net.MPCNetwork;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.text.ITextComponent;

public class TileEnderPort extends CommonTileEntity_MPC implements ISidedInventory
{
	/**
	 * Among the methods here, only updateEntity assigns this field. It stays null until the first
	 * qualifying tick and whenever the owner is not found.
	 */
	public InventoryEnderChest inv;
	public UUID owner;
	public String lastSeenName;
	
	@Override
	public void updateEntity()
	{
		MinecraftServer server = field_145850_b.func_73046_m();
		if(!field_145850_b.field_72995_K && server != null && server.func_184103_al() != null && owner != null)
		{
			EntityPlayerMP player = server.func_184103_al().func_177451_a(owner);
			if(player != null)
			{
				inv = player.func_71005_bN();
				lastSeenName = player.func_70005_c_();
			}
			else inv = null;
			if(atTickRate(40)) MPCNetwork.sync(this);
		}
	}
	
	@Override
	protected boolean hasSync()
	{
		// Returns false; syncing for this tile is the explicit MPCNetwork.sync call made every 40
		// ticks in updateEntity.
		return false;
	}
	
	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		owner = nbt.func_186857_a("Owner");
		lastSeenName = nbt.func_74779_i("LastSeenName");
		// Missing or empty names fall back to Somebody?. This matches writeCustomNBT, which omits
		// empty names and a null owner.
		if(lastSeenName == null || lastSeenName.isEmpty()) lastSeenName = "Somebody?";
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		if(owner != null) nbt.func_186854_a("Owner", owner);
		if(lastSeenName != null && !lastSeenName.isEmpty())
			nbt.func_74778_a("LastSeenName", lastSeenName);
	}
	
	@Override
	public void func_174888_l()
	{
		if(inv != null)
			inv.func_174888_l();
	}

	@Override
	public void func_174886_c(EntityPlayer player)
	{
		if(inv != null)
			inv.func_174886_c(player);
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		if(inv != null)
			return inv.func_70298_a(index, count);
		else return null;
	}

	@Override
	public int func_174887_a_(int id)
	{
		if(inv != null)
			return inv.func_174887_a_(id);
		else return 0;
	}

	@Override
	public int func_174890_g()
	{
		if(inv != null)
			return inv.func_174890_g();
		else return 0;
	}

	@Override
	public int func_70297_j_()
	{
		if(inv != null)
			return inv.func_70297_j_();
		else return 0;
	}

	@Override
	public int func_70302_i_()
	{
		if(inv != null)
			return inv.func_70302_i_();
		else return 0;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		if(inv != null)
			return inv.func_70301_a(index);
		else return null;
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		if(inv != null)
			return inv.func_94041_b(index, stack);
		else return false;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		if(inv != null)
			return inv.func_70300_a(player);
		else return false;
	}

	@Override
	public void func_174889_b(EntityPlayer player)
	{
		if(inv != null)
			inv.func_174889_b(player);
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		if(inv != null)
			return inv.func_70304_b(index);
		else return null;
	}

	@Override
	public void func_174885_b(int id, int value)
	{
		if(inv != null)
			inv.func_174885_b(id, value);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		if(inv != null)
			inv.func_70299_a(index, stack);
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		// Callers must handle null here, and in func_70005_c_, while inv is null.
		if(inv != null)
			return inv.func_145748_c_();
		else return null;
	}

	@Override
	public String func_70005_c_()
	{
		if(inv != null)
			return inv.func_70005_c_();
		else return null;
	}

	@Override
	public boolean func_145818_k_()
	{
		if(inv != null)
			return inv.func_145818_k_();
		else return false;
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		return true;
	}

	@Override
	public boolean func_180462_a(int index, ItemStack stack, EnumFacing direction)
	{
		return true;
	}

	@Override
	public int[] func_180463_a(EnumFacing side)
	{
		// Builds a fresh array 0..n-1 for the current size n; for example, size 27 gives 0 to 26.
		// With no inv, the result is an empty array, so no indices are offered on any side.
		if(inv == null) return new int[0];
		int[] arr = new int[inv.func_70302_i_()];
		for(int i=0; i<arr.length; i++)
			arr[i] = i;
		return arr;
	}
}
