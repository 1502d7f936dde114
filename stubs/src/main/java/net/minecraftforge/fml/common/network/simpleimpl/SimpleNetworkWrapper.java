// Stand-in for Forge's SimpleNetworkWrapper.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * One process holds both ends: a message is written to bytes, read back into a fresh instance and
 * handed to the handler registered for the receiving side. The single client is the player set
 * with setClientPlayer; while it is null no client is connected and messages from or to it are dropped.
 */
public class SimpleNetworkWrapper
{
	private static EntityPlayerMP clientPlayer;
	private static final java.util.List<SimpleNetworkWrapper> channels = new java.util.ArrayList<SimpleNetworkWrapper>();

	private final String channelName;
	private final Map<Integer, Registration> byDiscriminator = new HashMap<Integer, Registration>();
	private final Map<String, Registration> byTypeAndSide = new HashMap<String, Registration>();

	public SimpleNetworkWrapper(String channelName)
	{
		this.channelName = channelName;
		channels.add(this);
	}

	public static java.util.List<SimpleNetworkWrapper> getChannels()
	{
		return channels;
	}

	public static void setClientPlayer(EntityPlayerMP player)
	{
		clientPlayer = player;
	}

	public static EntityPlayerMP getClientPlayer()
	{
		return clientPlayer;
	}

	public String getChannelName()
	{
		return channelName;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
	{
		IMessageHandler<REQ, REPLY> handler;
		try
		{
			handler = messageHandler.newInstance();
		}
		catch(Exception e)
		{
			throw new RuntimeException("Cannot create message handler " + messageHandler.getName(), e);
		}
		registerMessage(handler, requestMessageType, discriminator, side);
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
	{
		Registration r = new Registration(discriminator, requestMessageType, messageHandler, side);
		byDiscriminator.put(discriminator & 255, r);
		byTypeAndSide.put(requestMessageType.getName() + "/" + side, r);
	}

	public Map<Integer, String> getRegisteredMessages()
	{
		Map<Integer, String> names = new java.util.TreeMap<Integer, String>();
		for(Registration r : byDiscriminator.values())
			names.put(r.discriminator, r.type.getSimpleName() + " (" + r.side + ")");
		return names;
	}

	public void sendToServer(IMessage message)
	{
		if(clientPlayer != null)
			deliver(message, Side.SERVER, clientPlayer);
	}

	/**
	 * Any player other than clientPlayer is ignored, since only one client exists here; Forge
	 * sends over that player's own connection.
	 */
	public void sendTo(IMessage message, EntityPlayerMP player)
	{
		if(player != null && player == clientPlayer)
			deliver(message, Side.CLIENT, player);
	}

	public void sendToAll(IMessage message)
	{
		if(clientPlayer != null)
			deliver(message, Side.CLIENT, clientPlayer);
	}

	public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point)
	{
		EntityPlayerMP p = clientPlayer;
		if(p == null || p.field_70170_p == null || p.field_70170_p.field_73011_w.getDimension() != point.dimension)
			return;
		double dx = p.field_70165_t - point.x, dy = p.field_70163_u - point.y, dz = p.field_70161_v - point.z;
		if(dx * dx + dy * dy + dz * dz < point.range * point.range)
			deliver(message, Side.CLIENT, p);
	}

	public void sendToDimension(IMessage message, int dimensionId)
	{
		EntityPlayerMP p = clientPlayer;
		if(p != null && p.field_70170_p != null && p.field_70170_p.field_73011_w.getDimension() == dimensionId)
			deliver(message, Side.CLIENT, p);
	}

	/**
	 * Handling runs synchronously on the calling thread, so the handler returns before the send
	 * method does; Forge passes the bytes to netty and runs handlers on its network thread.
	 */
	private void deliver(IMessage message, Side receiver, EntityPlayerMP player)
	{
		Registration reg = byTypeAndSide.get(message.getClass().getName() + "/" + receiver);
		if(reg == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered for side " + receiver + " on channel " + channelName);
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(reg.discriminator);
		message.toBytes(buf);

		Registration in = byDiscriminator.get(buf.readUnsignedByte() & 255);
		IMessage copy;
		try
		{
			copy = in.type.newInstance();
		}
		catch(Exception e)
		{
			throw new RuntimeException("Cannot create message " + in.type.getName(), e);
		}
		copy.fromBytes(buf);

		MessageContext ctx = new MessageContext(receiver == Side.SERVER ? new NetHandlerPlayServer(player) : null, receiver);
		IMessage reply = in.handle(copy, ctx);
		if(reply != null)
		{
			if(receiver == Side.SERVER)
				sendTo(reply, player);
			else
				sendToServer(reply);
		}
	}

	private static class Registration
	{
		final int discriminator;
		final Class<? extends IMessage> type;
		final IMessageHandler handler;
		final Side side;

		Registration(int discriminator, Class<? extends IMessage> type, IMessageHandler handler, Side side)
		{
			this.discriminator = discriminator;
			this.type = type;
			this.handler = handler;
			this.side = side;
		}

		@SuppressWarnings("unchecked")
		IMessage handle(IMessage message, MessageContext ctx)
		{
			return handler.onMessage(message, ctx);
		}
	}
}
