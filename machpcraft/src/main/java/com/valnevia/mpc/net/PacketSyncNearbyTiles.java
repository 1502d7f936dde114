/*
 * Bundles several tile-sync packets into one message. When sent, each inner packet writes into its
 * own compound, and the compounds are collected in a list under key "l". When received, the list
 * is read back in order into fresh inner packets, and on arrival each one is handed to its own
 * handler.
 */
package com.valnevia.mpc.net;

import com.valnevia.hammercore.net.packetAPI.IPacket;
import com.valnevia.hammercore.net.packetAPI.IPacketListener;
import com.valnevia.hammercore.net.pkt.PacketSyncSyncableTile;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSyncNearbyTiles implements IPacket, IPacketListener<PacketSyncNearbyTiles, IPacket>
{
	/**
	 * This stays unset after the no-argument constructor until readFromNBT fills it, so it must be
	 * set before writeToNBT runs.
	 */
	private PacketSyncSyncableTile[] tiles;
	
	public PacketSyncNearbyTiles()
	{
	}
	
	public PacketSyncNearbyTiles(PacketSyncSyncableTile... tiles)
	{
		this.tiles = tiles;
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		NBTTagList list = new NBTTagList();
		
		for(PacketSyncSyncableTile tile : tiles)
		{
			NBTTagCompound tag = new NBTTagCompound();
			tile.writeToNBT(tag);
			list.func_74742_a(tag);
		}
		
		nbt.func_74782_a("l", list);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		// 10 is the NBT compound tag type
		NBTTagList list = nbt.func_150295_c("l", 10);
		tiles = new PacketSyncSyncableTile[list.func_74745_c()];
		
		for(int i = 0; i < tiles.length; i++)
		{
			PacketSyncSyncableTile tile = new PacketSyncSyncableTile();
			tile.readFromNBT(list.func_150305_b(i));
			tiles[i] = tile;
		}
	}
	
	@Override
	public IPacket onArrived(PacketSyncNearbyTiles packet, MessageContext context)
	{
		// Each inner packet is passed itself as the packet argument, so it handles its own data
		// with the shared context.
		for(PacketSyncSyncableTile tile : packet.tiles)
			tile.onArrived(tile, context);
		
		return null;
	}
}
