// Small working replacement for HammerCore's ChatUtil.
package com.valnevia.hammercore.common.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.TextComponentString;

public class ChatUtil
{
	public static void sendNoSpam(ICommandSender sender, String... lines)
	{
		if(sender == null)
			return;
		// Plain messages here; HammerCore's no-spam chat replaces earlier lines instead.
		for(String line : lines)
			sender.func_145747_a(new TextComponentString(line));
	}

	public static void sendNoSpamClient(String... lines)
	{
		Minecraft mc = Minecraft.func_71410_x();
		if(mc != null && mc.field_71439_g != null)
			sendNoSpam(mc.field_71439_g, lines);
	}
}
