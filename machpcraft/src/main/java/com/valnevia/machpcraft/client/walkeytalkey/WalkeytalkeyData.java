package com.valnevia.machpcraft.client.walkeytalkey;

import com.valnevia.hammercore.client.audio.MicrophoneSetup;
import com.valnevia.machpcraft.cfg.Config;
import com.valnevia.machpcraft.net.MPCNetwork;
import com.valnevia.machpcraft.net.pkt.PacketWalkeyTalkey;

import java.io.ByteArrayOutputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class WalkeytalkeyData
{
	/**
	 * Raised elsewhere to request one capture; the loop clears it after each capture, so each
	 * request yields at most one piece.
	 */
	public static volatile boolean forwardNextPiece = false;
	private static volatile boolean isRunning = false;
	private static volatile int loops = 0;

	public static boolean isRunning()
	{
		return isRunning;
	}

	public static void stop()
	{
		isRunning = false;
	}

	public static void start(ItemStack item)
	{
		isRunning = true;
		int loop = ++loops;
		// Each call starts a new thread. stop() only clears the flag, so the loop ends after its
		// current sleep or capture finishes; a later start() also ends it then.
		new Thread("WalkeyTalkey")
		{
			public void run()
			{
				ByteArrayOutputStream buffer = new ByteArrayOutputStream();

				while(isRunning && loop == loops)
				{
					// Idle until a piece is requested and the item has a channel set
					if(!forwardNextPiece || item == null || !item.func_77942_o() || !item.func_77978_p().func_74764_b("Channel"))
					{
						try
						{
							Thread.sleep(10);
						} catch(Throwable err)
						{
						}
						continue;
					}

					// Reusing the buffer requires a reset so each packet holds only this capture.
					buffer.reset();
					MicrophoneSetup.captureMic(buffer, Config.wtBytes, false);
					byte[] bytes = buffer.toByteArray();
					
					// Sending runs on its own thread so the loop can return to idling at once. The
					// bytes array is a copy from toByteArray, so the next reset does not change
					// it.
					new Thread()
					{
						public void run()
						{
							PacketWalkeyTalkey packet = new PacketWalkeyTalkey();
							packet.sound = bytes;
							packet.channel = item.func_77978_p().func_74779_i("Channel");
							packet.exclude = Minecraft.func_71410_x().field_71439_g.func_70005_c_();
							
							MPCNetwork.getLineByNumber(0).sendToServer(packet);
						}
					}.start();
					
					forwardNextPiece = false;
				}
			}
		}.start();
	}
}
