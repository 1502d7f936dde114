/*
 * Sets the Channel string on a walkie-talkie that the sending player holds. All data rides in one
 * NBT compound: the sender's UUID under Player, a compound under ItemStackData and a slot number
 * under Slot. setData fills it on the sending side, the compound is copied whole over the wire,
 * and onMessage reads it back through getData before queuing the change on the server thread.
 */
package com.valnevia.machpcraft.net.pkt;

import com.valnevia.hammercore.common.utils.ArrayEntry;
import com.valnevia.machpcraft.MachinePowerCraft2;
import com.valnevia.machpcraft.init.ModItems;

import io.netty.buffer.ByteBuf;

import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSetItemDataTag implements IMessage, IMessageHandler<PacketSetItemDataTag, IMessage>
{
	private NBTTagCompound nbt = new NBTTagCompound();
	
	/**
	 * Returns this so a caller can build and send in one expression; calling it again overwrites
	 * the same three keys.
	 */
	public PacketSetItemDataTag setData(EntityPlayer player, int slot, NBTTagCompound itemData)
	{
		nbt.func_186854_a("Player", player.func_110124_au());
		nbt.func_74782_a("ItemStackData", itemData);
		nbt.func_74768_a("Slot", slot);
		return this;
	}
	
	/**
	 * The player is looked up by UUID through the proxy's current server and is null when there is
	 * no server or no such player. The inner pair holds the ItemStackData compound and the slot,
	 * which is 0 if Slot is absent.
	 */
	public Map.Entry<EntityPlayerMP, Map.Entry<NBTTagCompound, Integer>> getData()
	{
		EntityPlayerMP player = null;
		
		MinecraftServer server = MachinePowerCraft2.proxy.getCurrentServer();
		if(server != null)
			player = server.func_184103_al().func_177451_a(nbt.func_186857_a("Player"));
		
		return new ArrayEntry<EntityPlayerMP, Map.Entry<NBTTagCompound, Integer>>(player, new ArrayEntry<NBTTagCompound, Integer>(nbt.func_74775_l("ItemStackData"), nbt.func_74762_e("Slot")));
	}
	
	@Override
	public IMessage onMessage(PacketSetItemDataTag message, MessageContext ctx)
	{
		Map.Entry<EntityPlayerMP, Map.Entry<NBTTagCompound, Integer>> data = message.getData();
		// The handler acts on the connection's player, not on the one resolved from the UUID in
		// the message.
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		player.func_184102_h().func_152344_a(new Runnable()
		{
			@Override
			public void run()
			{
				// Only the channel of the walkie-talkie the sender holds.
				ItemStack stack = data.getValue().getValue().intValue() == player.field_71071_by.field_70461_c ? player.field_71071_by.func_70448_g() : null;
				
				// When the slot sent differs from the sender's current index, stack stays null and
				// nothing changes.
				if(stack != null && stack.func_77973_b() == ModItems.walkeytalkey)
				{
					// A stack with no tag compound gets an empty one first, so the Channel write
					// has a target. Only Channel is copied from ItemStackData; any other keys are
					// ignored.
					if(!stack.func_77942_o())
						stack.func_77982_d(new NBTTagCompound());
					stack.func_77978_p().func_74778_a("Channel", data.getValue().getKey().func_74779_i("Channel"));
				}
			}
		});
		
		return null;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		nbt = ByteBufUtils.readTag(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeTag(buf, nbt);
	}
}
