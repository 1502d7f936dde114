/*
 * Copies a tile entity's saved data from the server to the client. prepare records the tile's
 * position and writes the tile into a fresh compound. The bytes carry both, and the client loads
 * the compound into whatever tile sits at that position in its own world.
 */
package com.valnevia.machpcraft.net.pkt;

import com.valnevia.machpcraft.net.NetUtil;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class PacketTransferTileDataToClient implements IMessage, IMessageHandler<PacketTransferTileDataToClient, IMessage>
{
	public NBTTagCompound tileData;
	public BlockPos pos;
	
	public PacketTransferTileDataToClient(TileEntity tile)
	{
		prepare(tile);
	}
	
	public PacketTransferTileDataToClient()
	{
		
	}
	
	/**
	 * Returns this so one packet can be refilled from another tile and sent again.
	 */
	public PacketTransferTileDataToClient prepare(TileEntity tile)
	{
		pos = tile.func_174877_v();
		tileData = tile.func_189515_b(new NBTTagCompound());
		return this;
	}

	@Override
	public IMessage onMessage(PacketTransferTileDataToClient p, MessageContext c)
	{
		// Only the client acts on this packet; if it arrives on the server it is ignored.
		if(c.side == Side.CLIENT)
		{
			Minecraft.func_71410_x().func_152344_a(new Runnable()
			{
				@Override
				public void run()
				{
					TileEntity te = Minecraft.func_71410_x().field_71441_e.func_175625_s(p.pos);
					// When there is no tile at that position, the data is dropped.
					if(te != null)
					{
						te.func_145839_a(p.tileData);
					}
				}
			});
		}
		
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		pos = NetUtil.loadBlockPos(buf);
		// The read order must match toBytes: position first, then the compound.
		tileData = NetUtil.readCompound(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		NetUtil.writeBlockPos(pos, buf);
		NetUtil.writeCompound(buf, tileData);
	}
}
