/*
 * Static helpers for tile sync packets, tile lookup, wrench detection and inventory NBT. nearby
 * and cast collect tiles of one class in a cube, and wrap turns such tiles into one
 * PacketSyncNearbyTiles; saveInv and readInv share one "Slot" tag layout.
 */
package com.valnevia.mpc.utils;

import buildcraft.api.tools.IToolWrench;

import com.valnevia.hammercore.net.pkt.PacketSyncSyncableTile;
import com.valnevia.hammercore.tile.TileSyncable;
import com.valnevia.mpc.MachinePowerCraft;
import com.valnevia.mpc.net.PacketSyncNearbyTiles;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class WorldUtil
{
	public static PacketSyncNearbyTiles wrap(TileSyncable... tiles)
	{
		PacketSyncSyncableTile[] packs = new PacketSyncSyncableTile[tiles.length];
		// One PacketSyncSyncableTile per tile, in the same order; no tiles give an empty packet
		// array.
		for(int i = 0; i < packs.length; ++i) packs[i] = new PacketSyncSyncableTile(tiles[i]);
		return new PacketSyncNearbyTiles(packs);
	}

	@SuppressWarnings("unchecked")
	public static <T extends TileSyncable> T[] nearby(World world, BlockPos center, int rad, Class<T> tile)
	{
		List<T> tiles = new ArrayList<T>();

		// Scans a cube of side 2*rad+1, so rad 1 visits 27 positions; a negative rad visits none
		// and returns an empty array. A tile already listed is not added again.
		for(int x = center.func_177958_n() - rad; x <= center.func_177958_n() + rad; ++x)
		{
			for(int y = center.func_177956_o() - rad; y <= center.func_177956_o() + rad; ++y)
			{
				for(int z = center.func_177952_p() - rad; z <= center.func_177952_p() + rad; ++z)
				{
					BlockPos pos = new BlockPos(x, y, z);
					T te = cast(world.func_175625_s(pos), tile);
					if(te != null && !tiles.contains(te)) tiles.add(te);
				}
			}
		}

		return tiles.toArray((T[]) Array.newInstance(tile, tiles.size()));
	}

	@SuppressWarnings("unchecked")
	public static <T> T cast(TileEntity te, Class<T> to)
	{
		// Subclasses of to also match; a null tile or a tile of another class yields null.
		if(te != null && to.isAssignableFrom(te.getClass())) return (T) te;
		else return null;
	}

	public static World getWorld(MessageContext context, int dim)
	{
		return MachinePowerCraft.proxy.getWorld(context, dim);
	}

	public static IToolWrench hasUseableWrench(EntityPlayer player, EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		// Returns the held item as an IToolWrench when the stack passes the func_190926_b check
		// and its item implements that interface; otherwise null.
		if(!stack.func_190926_b() && stack.func_77973_b() instanceof IToolWrench) return (IToolWrench) stack.func_77973_b();
		return null;
	}

	public static NBTTagList saveInv(IInventory inventory)
	{
		NBTTagList list = new NBTTagList();
		for(int i = 0; i < inventory.func_70302_i_(); ++i)
		{
			NBTTagCompound nbt = new NBTTagCompound();
			// Every slot is written, whatever it holds, with its index stored under "Slot" in the
			// same compound as the stack.
			inventory.func_70301_a(i).func_77955_b(nbt);
			nbt.func_74768_a("Slot", i);
			list.func_74742_a(nbt);
		}
		return list;
	}

	public static void readInv(NBTTagList list, IInventory inv)
	{
		for(int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound nbt = list.func_150305_b(i);
			// Each entry goes to the slot named by its "Slot" tag, not by its list position; slots
			// absent from the list are left untouched.
			inv.func_70299_a(nbt.func_74762_e("Slot"), new ItemStack(nbt));
		}
	}

}
