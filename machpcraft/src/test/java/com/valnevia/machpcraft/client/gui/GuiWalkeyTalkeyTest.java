/*
 * Checks that the walkie-talkie screen's post button writes the typed channel into the server
 * player's slot 0 stack. The server and client players each hold their own stack in slot 0, so the
 * check reads the server copy. The second test opens the screen directly while the server player
 * holds field_151122_aG instead, and expects that stack to end up with no tag.
 */
package com.valnevia.machpcraft.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;

import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class GuiWalkeyTalkeyTest
{
	@Test
	public void typedChannelIsSetOnTheServerPlayersWalkieTalkieByThePostButton() throws Exception
	{
		Launcher.boot(true, new File("target/test-run/guiwalkey"));
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayerMP server = SimpleNetworkWrapper.getClientPlayer();
		ItemStack held = new ItemStack(ModItems.walkeytalkey);
		server.field_71071_by.field_70462_a[0] = held;
		mc.field_71439_g.field_71071_by.field_70462_a[0] = new ItemStack(ModItems.walkeytalkey);
		ModItems.walkeytalkey.func_77659_a(held, server.field_70170_p, server, EnumHand.MAIN_HAND);
		GuiWalkeyTalkey gui = (GuiWalkeyTalkey) mc.field_71462_r;
		// Key code 0 is passed with each character, so only the character itself is typed.
		for(char c : "red 5".toCharArray())
			gui.keyTyped(c, 0);
		// This is 10 right of and 40 below the corner of a centred 176 by 66 area.
		gui.mouseClicked((gui.field_146294_l - 176) / 2 + 10, (gui.field_146295_m - 66) / 2 + 40, 0);
		assertEquals("red 5", held.func_77978_p().func_74779_i("Channel"));
	}

	@Test
	public void aChannelPostedWhileTheServerPlayerHoldsAnotherItemLeavesThatItemAlone() throws Exception
	{
		Launcher.boot(true, new File("target/test-run/guiwalkey"));
		Minecraft mc = Minecraft.func_71410_x();
		ItemStack book = new ItemStack(Items.field_151122_aG);
		SimpleNetworkWrapper.getClientPlayer().field_71071_by.field_70462_a[0] = book;
		mc.field_71439_g.field_71071_by.field_70462_a[0] = new ItemStack(ModItems.walkeytalkey);
		// The screen is built and shown directly rather than by using the item, so the server
		// stack in slot 0 is not a walkie-talkie.
		GuiWalkeyTalkey gui = new GuiWalkeyTalkey();
		mc.func_147108_a(gui);
		gui.keyTyped('7', 0);
		gui.mouseClicked((gui.field_146294_l - 176) / 2 + 10, (gui.field_146295_m - 66) / 2 + 40, 0);
		assertFalse(book.func_77942_o());
	}
}
