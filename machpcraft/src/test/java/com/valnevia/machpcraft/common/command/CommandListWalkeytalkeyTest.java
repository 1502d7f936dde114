/*
 * Tests the /mpc2_list_walkeytalkey command. Three players join with different items in their
 * inventory, WalkeyData.update runs, and the sorted console output is compared. A stack whose tag
 * has a Channel string lists that channel, an untagged walkeytalkey lists "(no channel)", and the
 * player with null in the slot is left out.
 */
package com.valnevia.machpcraft.common.command;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;

import com.mojang.authlib.GameProfile;
import com.valnevia.machpcraft.common.walkeytalkey.WalkeyData;
import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class CommandListWalkeytalkeyTest
{
	@Test
	public void listsOnlinePlayersHoldingAWalkieTalkieWithTheirChannel() throws Exception
	{
		Launcher l = Launcher.boot(false, new File("target/test-run/listwalkey"));
		ItemStack tuned = new ItemStack(ModItems.walkeytalkey);
		tuned.func_77982_d(new NBTTagCompound());
		tuned.func_77978_p().func_74778_a("Channel", "alpha");
		join(l, "Alice", 3, tuned);
		join(l, "Bob", 0, null);
		join(l, "Carol", 8, new ItemStack(ModItems.walkeytalkey));
		WalkeyData.update();
		l.runCommand("/mpc2_list_walkeytalkey");
		// Sorting by natural order means the comparison does not depend on the order in which the
		// players are reported.
		l.server.consoleOutput.sort(null);
		assertEquals(Arrays.asList("Alice: alpha", "Carol: (no channel)"), l.server.consoleOutput);
	}

	/**
	 * Builds a player, puts stack into main-inventory index slot, and only then passes it to
	 * func_72377_c, so the item is in place when the player joins.
	 */
	private static void join(Launcher l, String name, int slot, ItemStack stack)
	{
		EntityPlayerMP p = new EntityPlayerMP(l.server, l.world, new GameProfile(null, name));
		p.field_71071_by.field_70462_a[slot] = stack;
		l.server.func_184103_al().func_72377_c(p);
	}
}
