/*
 * Carries an arbitrary Serializable value to a computer tile's operating system, passing through
 * the server on its way to the clients. The server hands the value to the OS of the computer at
 * the given spot and then rebroadcasts the packet to the dimension. Each client then gives the
 * same value to its own copy of that computer's OS. The value travels as a length-prefixed byte
 * array that ByteUtils produces and reads back.
 */
package com.valnevia.machpcraft.net.pkt;

import com.valnevia.machpcraft.net.MPCNetwork;
import com.valnevia.machpcraft.osapi.ByteUtils;
import com.valnevia.machpcraft.osapi.IComputerTile;

import io.netty.buffer.ByteBuf;

import java.io.Serializable;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketSendComputerData implements IMessage, IMessageHandler<PacketSendComputerData, IMessage>
{
	public int dim;
	public long pos;
	/**
	 * The payload given to receiveData on each side; ByteUtils must be able to turn it into bytes
	 * and back.
	 */
	public Serializable ser;
	
	public PacketSendComputerData(int dim, BlockPos pos, Serializable ser)
	{
		this.dim = dim;
		this.pos = pos.func_177986_g();
		this.ser = ser;
	}
	
	public PacketSendComputerData()
	{
	}

	@Override
	public IMessage onMessage(PacketSendComputerData message, MessageContext ctx)
	{
		try
		{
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
						// Only a computer in the sender's world, within 8 blocks of the sender.
						World world = player.field_70170_p;
						BlockPos pos = BlockPos.func_177969_a(message.pos);
						// A sender in another dimension, or beyond the distance limit, gets null
						// here, and the packet then goes nowhere.
						TileEntity te = world.field_73011_w.getDimension() == message.dim && player.func_174818_b(pos) <= 64 ? world.func_175625_s(pos) : null;
						if(te instanceof IComputerTile)
						{
							IComputerTile computer = (IComputerTile)te;
							if(computer.getOS() != null)
							{
								computer.getOS().receiveData(computer, message.ser);
							}
							// The rebroadcast happens whenever the tile is a computer, even when
							// it has no OS on the server, so clients still receive the value.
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
		// Errors thrown inside the queued Runnables happen later and are not caught by this try;
		// null means no reply is sent.
		return null;
	}

	@SideOnly(Side.CLIENT)
	public static void handleClient(PacketSendComputerData message, MessageContext ctx)
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		// Clients in other dimensions drop the packet. A client with no computer at the spot, or
		// whose computer has a null OS, ignores it.
		if(player.field_70170_p.field_73011_w.getDimension() == message.dim)
		{
			TileEntity te = player.field_70170_p.func_175625_s(BlockPos.func_177969_a(message.pos));
			if(te instanceof IComputerTile)
			{
				IComputerTile computer = (IComputerTile)te;
				if(computer.getOS() != null)
				{
					computer.getOS().receiveData(computer, message.ser);
				}
			}
		}
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		dim = buf.readInt();
		pos = buf.readLong();
		// The int length written by toBytes sizes this array, so reads must follow the same order:
		// int, long, length, then the bytes.
		byte[] bytes = new byte[buf.readInt()];
		buf.readBytes(bytes);
		ser = ByteUtils.fromBytes(bytes);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(dim);
		buf.writeLong(pos);
		byte[] bytes = ByteUtils.toBytecode(ser);
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);		
	}
}
