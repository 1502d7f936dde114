/*
 * Drives WalkeyData.update() from a background thread. Each server tick bumps a pending counter,
 * and the thread, polling every 5 ms, takes one pending count per poll and runs one rebuild.
 * Creating an instance starts that thread and stores the instance in INSTANCE.
 */
package com.valnevia.machpcraft.common.walkeytalkey;

import com.valnevia.hammercore.annotations.MCFBus;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@MCFBus
public class WalkeyEvents implements Runnable
{
	public static WalkeyEvents INSTANCE;
	
	public WalkeyEvents()
	{
		INSTANCE = this;
		Thread thread = new Thread(INSTANCE);
		thread.setName("WalkeyTalkey Event Listener");
		thread.start();
	}
	
	public final AtomicInteger pendingUpdatePackets = new AtomicInteger();
	
	@SubscribeEvent
	public void updateServer(TickEvent.ServerTickEvent e)
	{
		pendingUpdatePackets.incrementAndGet();
	}
	
	@Override
	public void run()
	{
		while(true)
		{			
			try
			{
				Thread.sleep(5);
			}
			catch(Throwable err){}
			
			// Only one count is drained per poll, so a backlog built up over several ticks is
			// worked off at one rebuild every 5 ms.
			if(pendingUpdatePackets.get() > 0)
			{
				pendingUpdatePackets.decrementAndGet();
				WalkeyData.update();
			}
		}
	}
}
