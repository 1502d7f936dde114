/*
 * Prints one chat line per entry of WalkeyData.walkeyPlayers, built from the player's name and the
 * Channel string of the item in the inventory slot the map stores for that player, and prints a
 * single fallback line when nothing was listed.
 */
package com.valnevia.machpcraft.common.command;

import com.valnevia.machpcraft.common.walkeytalkey.WalkeyData;

import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

/**
 * Lists the players WalkeyData knows to carry a walkie-talkie, with the channel of that
 * walkie-talkie.
 */
public class CommandListWalkeytalkey extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "mpc2_list_walkeytalkey";
	}
	
	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "Lists players with a walkie-talkie and their channel";
	}
	
	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{
		int count = 0;
		// The loop walks a copied array of the entries rather than the map itself.
		for(Map.Entry<EntityPlayerMP, Integer> e : WalkeyData.walkeyPlayers.entrySet().toArray(new Map.Entry[0]))
		{
			EntityPlayerMP player = e.getKey();
			// The map value serves as a slot index into the player's inventory.
			ItemStack stack = player.field_71071_by.func_70301_a(e.getValue());
			// A null stack, or one without a tag, gives an empty channel, which is shown as "(no
			// channel)".
			String channel = stack != null && stack.func_77942_o() ? stack.func_77978_p().func_74779_i("Channel") : "";
			sender.func_145747_a(new TextComponentString(player.func_70005_c_() + ": " + (channel.isEmpty() ? "(no channel)" : channel)));
			++count;
		}
		
		// count serves only to detect that no entry was printed.
		if(count == 0)
			sender.func_145747_a(new TextComponentString("No player has a walkie-talkie."));
	}
}
