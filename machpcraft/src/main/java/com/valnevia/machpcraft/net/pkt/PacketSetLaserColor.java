/*
 * Changes a laser tile's colour from a client. setData puts the colour on the client's laser at
 * once and records its position; toBytes sends the colour and then the position, and the server
 * handler sets that colour on the laser found there. Nothing is echoed back to other players.
 */
package com.valnevia.machpcraft.net.pkt;

import com.valnevia.machpcraft.common.tiles.TileLaser;
import com.valnevia.machpcraft.net.NetUtil;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class PacketSetLaserColor implements IMessage, IMessageHandler<PacketSetLaserColor, IMessage>
{
	private BlockPos pos;
	private int color;
	
	/**
	 * Sets the local laser's colour as a side effect, so the client shows the change before the
	 * server applies it.
	 */
	public PacketSetLaserColor setData(TileLaser laser, int color)
	{
		laser.color = color;
		this.color = color;
		pos = laser.func_174877_v();
		return this;
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(color);
		NetUtil.writeBlockPos(pos, buf);
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Must read in toBytes's order: the colour int first, then the position through NetUtil.
		color = buf.readInt();
		pos = NetUtil.loadBlockPos(buf);
	}

	@Override
	public IMessage onMessage(PacketSetLaserColor message, MessageContext ctx)
	{
		// Messages that arrive on the client, where the channel also registers this class, are
		// ignored.
		if(ctx.side == Side.SERVER)
		{
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			player.func_184102_h().func_152344_a(new Runnable()
			{
				@Override
				public void run()
				{
					// Only a laser the sender may use: within 8 blocks, as its screen's container allows.
					TileEntity te = player.func_174818_b(message.pos) <= 64 ? player.field_70170_p.func_175625_s(message.pos) : null;
					if(te instanceof TileLaser)
						((TileLaser)te).color = message.color;
				}
			});
		}
		return null;
	}
}
