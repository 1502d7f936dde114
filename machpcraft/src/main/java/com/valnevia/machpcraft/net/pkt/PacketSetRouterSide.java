/*
 * Sets which side of a router it interacts with. The client sends the dimension, the packed
 * position and a facing. The server checks that the sender has that router open, stores the facing
 * and echoes the packet to every player in the dimension, and each client then stores the same
 * facing on its own copy. The chosen side decides which neighbouring inventory
 * PacketIncreaseRouterIOSlot wraps its slot index against.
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
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketSetRouterSide implements IMessage, IMessageHandler<PacketSetRouterSide, IMessage>
{
	public int dim;
	public long pos;
	/**
	 * Sent as its ordinal in a single byte, so both ends rely on the same order of EnumFacing.
	 */
	public EnumFacing side;
	
	public PacketSetRouterSide(int dim, BlockPos pos, EnumFacing side)
	{
		this.dim = dim;
		this.pos = pos.func_177986_g();
		this.side = side;
	}
	
	public PacketSetRouterSide()
	{
	}

	@Override
	public IMessage onMessage(PacketSetRouterSide message, MessageContext ctx)
	{
		// On each side, the work is queued to that side's main thread before any tile is touched.
		if(ctx.side == Side.SERVER)
		{
			NetHandlerPlayServer netHandler = ctx.getServerHandler();
			EntityPlayerMP player = netHandler.field_147369_b;
			MinecraftServer server = player.func_184102_h();
			server.func_152344_a(new Runnable()
			{
				@Override
				public void run()
				{
					// Only the router whose screen the sender has open, in the sender's world.
					TileRouter tr = ContainerRouter.getOpenRouter(player, message.dim, message.pos);
					if(tr != null)
					{
						tr.interactionSide = message.side;
						// Echoes the message itself, so clients receive the same facing the server
						// stored.
						MPCNetwork.getLineByNumber(0).sendToDimension(message, message.dim);
					}
				}
			});
		}
		else if(ctx.side == Side.CLIENT)
		{
			Minecraft.func_71410_x().func_152344_a(new Runnable()
			{
				@Override
				public void run()
				{
					handleClient(message, ctx);
				}
			});
		}
		return null;
	}

	@SideOnly(Side.CLIENT)
	public static void handleClient(PacketSetRouterSide message, MessageContext ctx)
	{
		// Clients in another dimension, or with no router at the spot, ignore the update.
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		if(player.field_70170_p.field_73011_w.getDimension() == message.dim)
		{
			TileEntity te = player.field_70170_p.func_175625_s(BlockPos.func_177969_a(message.pos));
			if(te instanceof TileRouter)
			{
				TileRouter tr = (TileRouter)te;
				tr.interactionSide = message.side;
			}
		}
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		dim = buf.readInt();
		pos = buf.readLong();
		// A byte outside the range of EnumFacing.values() throws here during decoding; a null side
		// makes toBytes throw instead.
		side = EnumFacing.values()[buf.readByte()];
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(dim);
		buf.writeLong(pos);
		buf.writeByte(side.ordinal());
	}
}
