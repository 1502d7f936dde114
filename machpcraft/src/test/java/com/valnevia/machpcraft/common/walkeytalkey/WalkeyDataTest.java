/*
 * Passes true to boot, which gives client objects (Minecraft and the GUI) alongside the server.
 * The local player joins channel "a" by typing into the GUI that opens when the walkeytalkey is
 * used. "Other" carries a stack tagged Channel "a" in slot 5. Three clips sent as "Other", to "a",
 * to "b" and to a JSON global channel, must produce exactly two played clips. The GUI clicks must
 * switch isRunning on and then off around an inventory update of the held item.
 */
package com.valnevia.machpcraft.common.walkeytalkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.valnevia.hammercore.client.audio.MicrophoneSetup;
import com.valnevia.machpcraft.client.gui.GuiWalkeyTalkey;
import com.valnevia.machpcraft.client.walkeytalkey.WalkeytalkeyData;
import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class WalkeyDataTest
{
	@Test
	public void clipsReachHoldersOfTheChannelButNotTheSender() throws Exception
	{
		Launcher l = Launcher.boot(true, new File("target/test-run/walkey"));
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayerMP me = SimpleNetworkWrapper.getClientPlayer();
		ItemStack mine = new ItemStack(ModItems.walkeytalkey);
		// The server player gets `mine` for MAIN_HAND, and the client player gets a copy of it
		// through the same kind of call.
		me.func_184611_a(EnumHand.MAIN_HAND, mine);
		mc.field_71439_g.func_184611_a(EnumHand.MAIN_HAND, mine.func_77946_l());
		EntityPlayerMP other = new EntityPlayerMP(l.server, l.world, new GameProfile(UUID.randomUUID(), "Other"));
		ItemStack theirs = new ItemStack(ModItems.walkeytalkey);
		theirs.func_77982_d(new NBTTagCompound());
		theirs.func_77978_p().func_74778_a("Channel", "a");
		// Other's stack goes straight into index 5 of an inventory array, not into its hand.
		other.field_71071_by.field_70462_a[5] = theirs;
		l.server.func_184103_al().func_72377_c(other);

		// Using the item must open a GuiWalkeyTalkey, since the current screen is cast to that
		// type right after.
		ModItems.walkeytalkey.func_77659_a(mine, l.world, me, EnumHand.MAIN_HAND);
		GuiWalkeyTalkey gui = (GuiWalkeyTalkey) mc.field_71462_r;
		// Typing 'a' and then Return sets the channel before the server tick event is posted.
		gui.keyTyped('a', Keyboard.KEY_A);
		gui.keyTyped('\r', Keyboard.KEY_RETURN);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		// Polls up to 200 times at 10 ms each, about two seconds in all, until walkeyPlayers holds
		// two entries.
		for(int i = 0; i < 200 && WalkeyData.walkeyPlayers.size() < 2; i++)
			Thread.sleep(10);
		assertEquals(2, WalkeyData.walkeyPlayers.size());

		// The sender is "Other", and the clips go to "a", then "b", then the global JSON channel.
		WalkeyData.streamAudio(new byte[] { 1 }, "a", "Other");
		WalkeyData.streamAudio(new byte[] { 2 }, "b", "Other");
		WalkeyData.streamAudio(new byte[] { 3 }, "{\"global\":1}", "Other");
		for(int i = 0; i < 200 && MicrophoneSetup.played.size() < 2; i++)
			Thread.sleep(10);
		// The click point is the top-left corner of a 176 by 66 panel centred on the screen, plus
		// (61, 39); the stop click below uses (83, 39).
		gui.mouseClicked((gui.field_146294_l - 176) / 2 + 61, (gui.field_146295_m - 66) / 2 + 39, 0);
		assertTrue(WalkeytalkeyData.isRunning());
		ModItems.walkeytalkey.func_77663_a(mine, mc.field_71441_e, mc.field_71439_g, 0, true);
		// Waits until forwardNextPiece turns false, then sleeps 300 ms more before the stop click.
		for(int i = 0; i < 200 && WalkeytalkeyData.forwardNextPiece; i++)
			Thread.sleep(10);
		Thread.sleep(300);
		gui.mouseClicked((gui.field_146294_l - 176) / 2 + 83, (gui.field_146295_m - 66) / 2 + 39, 0);
		assertFalse(WalkeytalkeyData.isRunning());
		assertEquals(2, MicrophoneSetup.played.size());
		// With exactly two entries, only clips 1 and 3 sum to 4, which rules out the clip sent to
		// "b".
		assertEquals(1 + 3, MicrophoneSetup.played.get(0)[0] + MicrophoneSetup.played.get(1)[0]);
	}
}
