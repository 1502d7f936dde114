/*
 * Cycles a router's mode through four values when a client asks for it. The server finds the
 * router and advances rsmode, then sends the same packet to every player in that dimension, and
 * each client applies the same step to its own copy. One class is both the message and its
 * handler, so onMessage branches on the side that receives it.
 */
package com.valnevia.machpcraft.net.pkt;

import com.valnevia.machpcraft.client.gui.container.ContainerRouter;
import com.valnevia.machpcraft.common.tiles.TileRouter;
import com.valnevia.machpcraft.net.MPCNetwork;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketSwitchRouterRSMode implements IMessage, IMessageHandler<PacketSwitchRouterRSMode, IMessage>
{
	public int dim;
	public long pos;
	
	public PacketSwitchRouterRSMode(int dim, BlockPos pos)
	{
		this.dim = dim;
		// The position travels as a single long, which handleClient turns back into a BlockPos.
		this.pos = pos.func_177986_g();
	}
	
	/**
	 * Used when decoding: the empty packet is filled in by fromBytes.
	 */
	public PacketSwitchRouterRSMode()
	{
		
	}

	@Override
	public IMessage onMessage(PacketSwitchRouterRSMode m, MessageContext c)
	{
		if(c.side == Side.SERVER)
		{
			NetHandlerPlayServer net1 = c.getServerHandler();
			EntityPlayerMP player = net1.field_147369_b;
			MinecraftServer server = player.func_184102_h();
			// The change runs in a Runnable handed to the server rather than on the network thread
			// that calls onMessage.
			server.func_152344_a(new Runnable()
			{
				@Override
				public void run()
				{
					// Only the router whose screen the sender has open, in the sender's world.
					TileRouter tr = ContainerRouter.getOpenRouter(player, m.dim, m.pos);
					if(tr != null)
					{
						// The mode goes 0, 1, 2, 3 and back to the start: from 3, (3+1) % 4 gives
						// 0.
						tr.rsmode = (tr.rsmode+1) % 4;
						MPCNetwork.getLineByNumber(0).sendToDimension(m, m.dim);
					}
				}
			});
		}else if(c.side == Side.CLIENT)
		{
			Minecraft.func_71410_x().func_152344_a(new Runnable()
			{
				@Override
				public void run()
				{
					handleClient(m, c);
				}
			});
		}
		return null;
	}
	
	@SideOnly(Side.CLIENT)
	public static void handleClient(PacketSwitchRouterRSMode m, MessageContext c)
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		// Nothing happens if the local player is in another dimension, because the position would
		// point into the wrong world.
		if(player.field_70170_p.field_73011_w.getDimension() == m.dim)
		{
			TileEntity te = player.field_70170_p.func_175625_s(BlockPos.func_177969_a(m.pos));
			if(te instanceof TileRouter)
			{
				TileRouter tr = (TileRouter)te;
				tr.rsmode = (tr.rsmode+1) % 4;
			}
		}
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		dim = buf.readInt();
		pos = buf.readLong();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(dim);
		buf.writeLong(pos);
	}
}
