/*
 * Lets a client report a new stack for the item its player is carrying; the server accepts it only
 * if it uses the held stack up. setData writes the sender's UUID and the item's own NBT into one
 * compound, which is sent whole. On receipt, getData rebuilds the player and the stack from it,
 * and the server thread decides whether to replace the held stack.
 */
package com.valnevia.machpcraft.net.pkt;

import com.valnevia.hammercore.common.utils.ArrayEntry;
import com.valnevia.machpcraft.MachinePowerCraft2;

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

public class PacketSetItemStack implements IMessage, IMessageHandler<PacketSetItemStack, IMessage>
{
	/**
	 * The Player entry and the item's own keys share this one compound, so a key written by the
	 * item under that name would collide with it.
	 */
	private NBTTagCompound nbt = new NBTTagCompound();
	
	public PacketSetItemStack setData(EntityPlayer player, ItemStack item)
	{
		nbt.func_186854_a("Player", player.func_110124_au());
		// With a null item, only the Player entry is written.
		if(item != null)
			item.func_77955_b(nbt);
		return this;
	}
	
	public Map.Entry<EntityPlayerMP, ItemStack> getData()
	{
		EntityPlayerMP player = null;
		
		MinecraftServer server = MachinePowerCraft2.proxy.getCurrentServer();
		if(server != null)
			player = server.func_184103_al().func_177451_a(nbt.func_186857_a("Player"));
		
		return new ArrayEntry<EntityPlayerMP, ItemStack>(player, ItemStack.func_77949_a(nbt));
	}
	
	@Override
	public IMessage onMessage(PacketSetItemStack message, MessageContext ctx)
	{
		Map.Entry<EntityPlayerMP, ItemStack> data = message.getData();
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		player.func_184102_h().func_152344_a(new Runnable()
		{
			@Override
			public void run()
			{
				// The sender's own held stack may only be used up: emptied, or made smaller with the same item.
				ItemStack held = player.field_71071_by.func_70445_o(), stack = data.getValue();
				// Example: while holding 10 of an item, a sent stack of 4 of the same item with
				// the same tag is accepted, while 12, a different item or a different tag is
				// refused. A null stack is always accepted and clears the held stack; because &&
				// binds tighter than ||, the null case skips the other checks.
				if(stack == null || held != null && held.func_77969_a(stack) && ItemStack.func_77970_a(held, stack) && stack.field_77994_a <= held.field_77994_a)
					player.field_71071_by.func_70437_b(stack);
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
