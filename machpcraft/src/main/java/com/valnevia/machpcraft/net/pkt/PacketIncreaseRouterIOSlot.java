/*
 * Steps a router's kept stack size or its I/O slot up or down by one. A client builds the packet
 * with the router's dimension and position; the server checks that the sender has that router
 * open, applies the step, wraps the value and echoes the same packet to every player in the
 * dimension. Each client then replays the identical step on its own copy of the router, so the
 * server and client arithmetic must stay the same.
 */
package com.valnevia.machpcraft.net.pkt;

import com.valnevia.machpcraft.client.gui.container.ContainerRouter;
import com.valnevia.machpcraft.common.ItemStackPreps;
import com.valnevia.machpcraft.common.tiles.TileRouter;
import com.valnevia.machpcraft.net.MPCNetwork;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketIncreaseRouterIOSlot implements IMessage, IMessageHandler<PacketIncreaseRouterIOSlot, IMessage>
{
	public int dim;
	/**
	 * The position packed into a long by the constructor and turned back into a BlockPos on
	 * receipt.
	 */
	public long pos;
	/**
	 * invert picks a decrement over an increment; asAmount picks stackSizeKeep over IOSlot.
	 */
	public boolean invert, asAmount;
	
	public PacketIncreaseRouterIOSlot(int dim, BlockPos pos, boolean invert, boolean asAmount)
	{
		this.dim = dim;
		this.pos = pos.func_177986_g();
		this.invert = invert;
		this.asAmount = asAmount;
	}
	
	/**
	 * Needed by the channel, which builds an empty instance and then fills it with fromBytes.
	 */
	public PacketIncreaseRouterIOSlot()
	{
	}

	@Override
	public IMessage onMessage(PacketIncreaseRouterIOSlot message, MessageContext ctx)
	{
		// The try covers only the scheduling; the Runnables run later on the main thread, outside
		// this catch. Returning null sends no reply.
		try
		{
			if(ctx.side == Side.SERVER)
			{
				NetHandlerPlayServer netHandler = ctx.getServerHandler();
				EntityPlayerMP player = netHandler.field_147369_b;
				MinecraftServer server = player.func_184102_h();
				// Queued onto the server's own thread, so the tile is changed there rather than on
				// the network thread.
				server.func_152344_a(new Runnable()
				{
					@Override
					public void run()
					{
						// Only the router whose screen the sender has open, in the sender's world.
						TileRouter tr = ContainerRouter.getOpenRouter(player, message.dim, message.pos);
						if(tr != null)
						{
							if(message.asAmount)
							{
								if(message.invert)
									--tr.stackSizeKeep;
								else
									++tr.stackSizeKeep;
								// The kept size cycles through 0 to M, with M the maximal stack
								// size. Stepping down from 0 gives -1, which is reset to M, and M
								// mod (M+1) stays M. Stepping up from M gives M+1, which the
								// modulo turns into 0.
								if(tr.stackSizeKeep < 0)
									tr.stackSizeKeep = ItemStackPreps.maximalItemStackSize;
								tr.stackSizeKeep %= ItemStackPreps.maximalItemStackSize+1;
							}
							else
							{
								if(message.invert)
									--tr.IOSlot;
								else
									++tr.IOSlot;
							}
							// The slot wraps against the inventory beside the router on its
							// interaction side. With 27 slots, for example, 0 stepped down becomes
							// 26, and 26 stepped up becomes 27 mod 27 = 0. With no inventory
							// there, or one with no slots, IOSlot is left unwrapped and may fall
							// below 0 or grow past any size.
							TileEntity ite = tr.func_145831_w().func_175625_s(tr.func_174877_v().func_177972_a(tr.interactionSide));
							if(ite instanceof IInventory && ((IInventory) ite).func_70302_i_() > 0)
							{
								int size = ((IInventory) ite).func_70302_i_();
								if(tr.IOSlot < 0)
									tr.IOSlot = size-1;
								tr.IOSlot %= size;
							}
							// Echoes the unchanged message rather than the new value, so each
							// client repeats the step itself.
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
		}
		catch(Throwable err)
		{
		}
		return null;
	}

	@SideOnly(Side.CLIENT)
	public static void handleClient(PacketIncreaseRouterIOSlot message, MessageContext ctx)
	{
		// Acts only when the client's world is in the message's dimension and holds a router at
		// the position; no open-screen check is made here.
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		if(player.field_70170_p.field_73011_w.getDimension() == message.dim)
		{
			TileEntity te = player.field_70170_p.func_175625_s(BlockPos.func_177969_a(message.pos));
			if(te instanceof TileRouter)
			{
				TileRouter tr = (TileRouter)te;
				if(message.asAmount)
				{
					if(message.invert)
						--tr.stackSizeKeep;
					else
						++tr.stackSizeKeep;
					if(tr.stackSizeKeep < 0)
						tr.stackSizeKeep = ItemStackPreps.maximalItemStackSize;
					tr.stackSizeKeep %= ItemStackPreps.maximalItemStackSize+1;
				}
				else
				{
					if(message.invert)
						--tr.IOSlot;
					else
						++tr.IOSlot;
				}
				TileEntity ite = tr.func_145831_w().func_175625_s(tr.func_174877_v().func_177972_a(tr.interactionSide));
				if(ite instanceof IInventory && ((IInventory) ite).func_70302_i_() > 0)
				{
					int size = ((IInventory) ite).func_70302_i_();
					if(tr.IOSlot < 0)
						tr.IOSlot = size-1;
					tr.IOSlot %= size;
				}
			}
		}
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Must read in toBytes's order: int, long, then the two booleans.
		dim = buf.readInt();
		pos = buf.readLong();
		invert = buf.readBoolean();
		asAmount = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(dim);
		buf.writeLong(pos);
		buf.writeBoolean(invert);
		buf.writeBoolean(asAmount);
	}
}
