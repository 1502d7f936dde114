package com.valnevia.machpcraft.common.walkeytalkey;

import com.valnevia.hammercore.common.utils.ItemStackUtil;
import com.valnevia.hammercore.json.JSONObject;
import com.valnevia.hammercore.json.JSONTokener;
import com.valnevia.machpcraft.MachinePowerCraft2;
import com.valnevia.machpcraft.init.ModItems;
import com.valnevia.machpcraft.net.MPCNetwork;
import com.valnevia.machpcraft.net.pkt.PacketWalkeyTalkey;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.PlayerList;

public class WalkeyData
{
	/**
	 * Only this template's item matters: streamAudio compares items against it, and update passes
	 * it to getItemSlot.
	 */
	private static final ItemStack walkeyTalkeyStack = new ItemStack(ModItems.walkeytalkey);
	public static final Map<EntityPlayerMP, Integer> walkeyPlayers = Collections.synchronizedMap(new HashMap<EntityPlayerMP, Integer>());
	
	public static synchronized void streamAudio(byte[] data, String channel, String exclude)
	{
		// update() runs on the listener thread but holds the same lock, so the map isn't rebuilt
		// while this loop looks up each player's slot.
		for(EntityPlayerMP player : walkeyPlayers.keySet().toArray(new EntityPlayerMP[0]))
		{
			if(player.func_70005_c_().equals(exclude)) continue;
			// The slot comes from the last update(), so the stack there is checked again in case
			// the inventory changed since then.
			ItemStack stack = player.field_71071_by.func_70301_a(walkeyPlayers.get(player));
			if(stack != null && stack.func_77973_b() == walkeyTalkeyStack.func_77973_b())
			{
				NBTTagCompound nbt = stack.func_77978_p();
				
				if(nbt != null)
				{
					String ownChannel = nbt.func_74779_i("Channel");
					boolean isGlobal = false;
					
					try
					{
						// A channel that isn't a JSON object, or that lacks an int global field,
						// throws here and leaves isGlobal false. For example, {"global":1} reaches
						// every holder whatever their Channel tag.
						JSONObject json = (JSONObject) new JSONTokener(channel).nextValue();
						isGlobal = json.getInt("global")>0;
					}
					catch(Throwable err){}
					
					if(isGlobal || ownChannel.equals(channel))
					{
						PacketWalkeyTalkey pkt = new PacketWalkeyTalkey();
						pkt.sound = data;
						pkt.channel = channel;
						pkt.exclude = exclude;
						MPCNetwork.getLineByNumber(0).sendTo(pkt, player);
					}
				}
			}
		}
	}

	public static synchronized void update()
	{
		walkeyPlayers.clear();
		PlayerList pl = MachinePowerCraft2.proxy.getCurrentServer().func_184103_al();
		
		for(String username : pl.func_72369_d())
		{
			EntityPlayerMP p = pl.func_152612_a(username);
			int slot = getItemSlot(p, walkeyTalkeyStack);
			
			if(slot > -1)
			{
				walkeyPlayers.put(p, slot);
			}
		}
	}
	
	/**
	 * Returns the lowest slot index whose stack ItemStackUtil.itemsEqual matches, or -1 if none
	 * does.
	 */
	private static int getItemSlot(EntityPlayer p, ItemStack stack)
	{
		for(int i = 0; i < p.field_71071_by.func_70302_i_(); ++i)
		{
			if(ItemStackUtil.itemsEqual(p.field_71071_by.func_70301_a(i), stack)) return i;
		}
		
		return -1;
	}
}
