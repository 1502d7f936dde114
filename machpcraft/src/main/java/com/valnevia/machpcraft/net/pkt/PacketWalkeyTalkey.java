/*
 * Carries raw sound bytes. On the server they are passed to WalkeyData.streamAudio together with
 * channel and exclude. On a client they are played through MicrophoneSetup on a new thread.
 */
package com.valnevia.machpcraft.net.pkt;

import com.valnevia.hammercore.client.audio.MicrophoneSetup;
import com.valnevia.machpcraft.common.walkeytalkey.WalkeyData;
import com.valnevia.machpcraft.net.NetUtil;

import io.netty.buffer.ByteBuf;

import java.io.ByteArrayInputStream;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class PacketWalkeyTalkey implements IMessage, IMessageHandler<PacketWalkeyTalkey, IMessage>
{
	public byte[] sound;
	public String channel, exclude;

	@Override
	public IMessage onMessage(PacketWalkeyTalkey p, MessageContext c)
	{
		if(c.side == Side.CLIENT)
		{
			// Playback gets its own thread so that it does not hold up the thread that delivered
			// the message; an error while closing the stream is ignored.
			new Thread()
			{
				public void run()
				{
					ByteArrayInputStream soundStream = new ByteArrayInputStream(p.sound);
					MicrophoneSetup.playMic(soundStream);
					try
					{
						soundStream.close();
					} catch (Throwable e)
					{
					}
				};
			}.start();
		} else
		{
			WalkeyData.streamAudio(p.sound, p.channel, p.exclude);
		}

		return null;
	}

	@Override
	public void fromBytes(ByteBuf b)
	{
		sound = NetUtil.readByteArray(b);
		// Each optional string is preceded by a boolean flag. A false flag leaves the field null,
		// matching toBytes, which writes false for null.
		if (b.readBoolean())
			channel = new String(NetUtil.readByteArray(b));
		if (b.readBoolean())
			exclude = new String(NetUtil.readByteArray(b));
	}

	@Override
	public void toBytes(ByteBuf b)
	{
		NetUtil.writeByteArray(sound, b);
		if (channel != null)
		{
			b.writeBoolean(true);
			// getBytes here and new String in fromBytes both use the platform default charset.
			NetUtil.writeByteArray(channel.getBytes(), b);
		} else
			b.writeBoolean(false);
		if (exclude != null)
		{
			b.writeBoolean(true);
			NetUtil.writeByteArray(exclude.getBytes(), b);
		} else
			b.writeBoolean(false);
	}
}
