/*
 * Tests the backpack items. use boots a launcher and puts the stack in the main hand of the
 * network player and a copy in the client player's hand. It then calls the item's func_77659_a and
 * returns the container left open on the server player. The plain test checks the screen type, a
 * damage of 1 while open and 0 after Escape, and that five rubies put in slot 4 are there on
 * reopening. The ender test fills slot 13 of func_71005_bN before use and expects the same item in
 * container slot 13.
 */
package com.valnevia.machpcraft.common.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import com.valnevia.machpcraft.client.gui.GuiBackpack;
import com.valnevia.machpcraft.client.gui.GuiEnderBackpack;
import com.valnevia.machpcraft.client.gui.container.ContainerBackpack;
import com.valnevia.machpcraft.client.gui.container.ContainerEnderBackpack;
import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class ItemBackpackTest
{
	private Launcher l;
	/**
	 * This is read when the test instance is built, before any boot in that test.
	 */
	private Minecraft mc = Minecraft.func_71410_x();
	private EntityPlayerMP me;

	/**
	 * Each call boots again, so the reopen in the first test gets a new launcher while mc and the
	 * same backpack stack are kept. The client hand gets a copy from func_77946_l, not the same
	 * stack.
	 */
	private Container use(ItemStack stack) throws Exception
	{
		l = Launcher.boot(true, new File("target/test-run/backpack"));
		me = SimpleNetworkWrapper.getClientPlayer();
		me.func_184611_a(EnumHand.MAIN_HAND, stack);
		mc.field_71439_g.func_184611_a(EnumHand.MAIN_HAND, stack.func_77946_l());
		stack.func_77973_b().func_77659_a(stack, l.world, me, EnumHand.MAIN_HAND);
		return me.field_71070_bA;
	}

	@Test
	public void backpackKeepsWhatWasPutInAfterClosingAndReopening() throws Exception
	{
		ItemStack backpack = new ItemStack(ModItems.backpack);
		Container open = use(backpack);
		assertTrue(mc.field_71462_r instanceof GuiBackpack);
		assertEquals(1, backpack.func_77952_i());
		// Container slot 1 must refuse an ender backpack.
		assertFalse(open.func_75139_a(1).func_75214_a(new ItemStack(ModItems.ender_backpack)));
		open.func_75139_a(4).func_75215_d(new ItemStack(ModItems.ruby, 5));
		// (char) 27 is the escape character, sent together with Keyboard.KEY_ESCAPE. The screen
		// and the server player's open container must both be null afterwards.
		mc.field_71462_r.keyTyped((char) 27, Keyboard.KEY_ESCAPE);
		assertNull(mc.field_71462_r);
		assertNull(me.field_71070_bA);
		// The damage value returns to 0 once the screen is closed.
		assertEquals(0, backpack.func_77952_i());
		ContainerBackpack again = (ContainerBackpack) use(backpack);
		assertEquals(5, again.func_75139_a(4).func_75211_c().field_77994_a);
		assertEquals(ModItems.ruby, again.func_75139_a(4).func_75211_c().func_77973_b());
	}

	@Test
	public void enderBackpackShowsTheEnderChest() throws Exception
	{
		l = Launcher.boot(true, new File("target/test-run/backpack"));
		SimpleNetworkWrapper.getClientPlayer().func_71005_bN().func_70299_a(13, new ItemStack(ModItems.topaz, 2));
		Container open = use(new ItemStack(ModItems.ender_backpack));
		assertTrue(open instanceof ContainerEnderBackpack);
		assertTrue(mc.field_71462_r instanceof GuiEnderBackpack);
		assertEquals(ModItems.topaz, open.func_75139_a(13).func_75211_c().func_77973_b());
	}
}
