/*
 * A single class that is both the message and its handler, so one type serves in both roles when
 * it is registered.
 */
package com.valnevia.machpcraft.net.pkt;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Registered on both sides; carries no data and does nothing when received.
 */
public class PacketOPPlayer implements IMessage, IMessageHandler<PacketOPPlayer, IMessage>
{
	@Override
	public IMessage onMessage(PacketOPPlayer message, MessageContext ctx)
	{
		// A null return tells Forge's simple network wrapper to send no reply.
		return null;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
	}
}
