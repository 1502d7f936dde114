/*
 * Holds one slot and feeds its contents into an item network made of neighbouring pipes. Each tick
 * the pipe joins, creates or merges networks, reports its tick so the network can advance its
 * tasks, and offers any stack in its slot to insertItemToSystem; the slot loses what was placed,
 * and on the server a stack with no destination is dropped into the world. Setting the slot from
 * outside runs the same hand-off at once. Items may come in from any side through slot 0, and
 * every slot change is synced through MPCNetwork.
 */
package com.valnevia.machpcraft.common.tiles.ipipe;

import com.valnevia.hammercore.common.inventory.InventoryNonTile;
import com.valnevia.machpcraft.common.tiles.CommonTileEntity_MPC;
import com.valnevia.machpcraft.net.MPCNetwork;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.text.ITextComponent;

public class TileItemPipe extends CommonTileEntity_MPC implements ISidedInventory
{
	public InventoryNonTile inv = new InventoryNonTile(1);
	public ItemNetwork network;
	
	@Override
	public void updateEntity()
	{
		if(network == null)
		{
			// The adjacent network with the most pipes is adopted; on a tie the one met later in
			// the set's unordered iteration wins.
			Set<ItemNetwork> nets = new HashSet();
			for(EnumFacing f : EnumFacing.field_82609_l)
			{
				TileEntity t = field_145850_b.func_175625_s(field_174879_c.func_177972_a(f));
				if(t instanceof TileItemPipe)
				{
					TileItemPipe w = (TileItemPipe) t;
					if(w.network != null) nets.add(w.network);
				}
			}
			if(nets.size() > 0)
			{
				ItemNetwork netC = null;
				int size = 0;
				for(ItemNetwork n : nets.toArray(new ItemNetwork[0]))
					if(n.pipes.size() > size)
					{
						size = n.pipes.size();
						netC = n;
					}
					else if(n.pipes.size() == size) netC = n;
				network = netC;
			}
			// With no networked neighbour the pipe starts a network of its own.
			if(network == null) network = new ItemNetwork();
			network.connect(this);
		}
		else
		{
			// Repeating connect adds nothing, since pipes is a set, and keeps this pipe counted
			// for markTicked.
			network.connect(this);
			network.markTicked(this);
			
			for(EnumFacing f : EnumFacing.field_82609_l)
			{
				TileEntity t = field_145850_b.func_175625_s(field_174879_c.func_177972_a(f));
				if(t instanceof TileItemPipe)
				{
					TileItemPipe w = (TileItemPipe) t;
					if(w.network != null && w.network != network)
					{
						// The smaller network is absorbed into the larger; on equal sizes the
						// neighbour's network moves into this one.
						if(w.network.pipes.size() > network.pipes.size()) w.network.merge(network);
						else network.merge(w.network);
					}
				}
			}
			
			if(inv.func_70301_a(0) != null)
			{
				ItemStack was = inv.func_70301_a(0);
				// A stack counted below 1 is cleared instead of sent.
				if(was.field_77994_a < 1)
				{
					inv.func_70299_a(0, null);
					return;
				}
				
				// A copy is offered, so the slot changes only by the returned count of placed
				// items.
				ItemStack inserted = network.insertItemToSystem(was.func_77946_l(), field_174879_c);
				try
				{
					// A count of 0 means no slot took anything: on the server the slot's stack
					// drops at the pipe's horizontal centre and the slot empties; on the client it
					// stays.
					if(inserted.field_77994_a == 0 && !field_145850_b.field_72995_K)
					{
						field_145850_b.func_72838_d(new EntityItem(field_145850_b, (double) field_174879_c.func_177958_n() + 0.5D, (double) field_174879_c.func_177956_o(), (double) field_174879_c.func_177952_p() + 0.5d, inv.func_70301_a(0)));
						inv.func_70299_a(0, null);
					}
					else if(inserted.field_77994_a > 0) inv.func_70301_a(0).field_77994_a -= inserted.field_77994_a;
				}
				catch(Throwable err){}
			}
		}
	}
	
	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		inv.readFromNBT(nbt.func_74775_l("Inventory"));
	}
	
	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		NBTTagCompound invtag = new NBTTagCompound();
		inv.writeToNBT(invtag);
		nbt.func_74782_a("Inventory", invtag);
	}
	
	/**
	 * Set on chunk unload so the removal that follows keeps the network; only removal of a loaded
	 * pipe disconnects it.
	 */
	boolean wasUnloaded = false;
	
	@Override
	public void onChunkUnload()
	{
		super.onChunkUnload();
		wasUnloaded = true;
	}
	
	@Override
	protected boolean hasSync()
	{
		return false;
	}
	
	@Override
	public void func_145843_s()
	{
		super.func_145843_s();
		// Disconnecting dissolves the whole network; each remaining pipe builds a new one on its
		// next tick.
		if(!wasUnloaded && network != null) network.disconnect(this);
	}
	
	public String getTexture()
	{
		return "machpcraft2:blocks/item_pipe";
	}

	public void func_174888_l()
	{
		inv.func_174888_l();
		MPCNetwork.sync(this);
	}

	public void func_174886_c(EntityPlayer player)
	{
		
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack i = inv.func_70298_a(index, count);
		MPCNetwork.sync(this);
		return i;
	}

	public int func_174887_a_(int id)
	{
		return 0;
	}

	public int func_174890_g()
	{
		return 0;
	}

	@Override
	public int func_70297_j_()
	{
		return inv.func_70297_j_();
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
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return false;
	}

	public void func_174889_b(EntityPlayer player)
	{
		
	}

	public ItemStack func_70304_b(int index)
	{
		ItemStack i = inv.func_70304_b(index);
		MPCNetwork.sync(this);
		return i;
	}

	public void func_174885_b(int id, int value)
	{
		
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		inv.func_70299_a(index, stack);
		MPCNetwork.sync(this);
		
		if(inv.func_70301_a(0) != null)
		{
			ItemStack was = inv.func_70301_a(0);
			if(was.field_77994_a < 1)
			{
				inv.func_70299_a(0, null);
				return;
			}
			
			// Before its first tick the pipe has no network; updateEntity sends the stack once it has joined one.
			if(network == null) return;
			// Same hand-off as in updateEntity, run as soon as the slot is set.
			ItemStack inserted = network.insertItemToSystem(was.func_77946_l(), field_174879_c);
			if(inserted.field_77994_a == 0 && !field_145850_b.field_72995_K)
			{
				field_145850_b.func_72838_d(new EntityItem(field_145850_b, (double) field_174879_c.func_177958_n() + 0.5D, (double) field_174879_c.func_177956_o(), (double) field_174879_c.func_177952_p() + 0.5d, inv.func_70301_a(0)));
				inv.func_70299_a(0, null);
			}
			else if(inserted.field_77994_a > 0) inv.func_70301_a(0).field_77994_a -= inserted.field_77994_a;
		}
	}

	public ITextComponent func_145748_c_()
	{
		return null;
	}

	public String func_70005_c_()
	{
		return null;
	}

	public boolean func_145818_k_()
	{
		return false;
	}

	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		return false;
	}

	@Override
	public boolean func_180462_a(int index, ItemStack stack, EnumFacing direction)
	{
		return true;
	}
	
	/**
	 * One array shared by every side and every pipe, naming the single slot.
	 */
	public static final int[] slots = {0};
	
	@Override
	public int[] func_180463_a(EnumFacing side)
	{
		return slots;
	}
}
