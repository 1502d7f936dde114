/*
 * Drives the calculator screen the way a player would: the player is handed a calculator, the item
 * is used so that a GuiCalculator becomes the current screen, and then keys are typed into it.
 * After each render the test reads the last string in the drawn list, first to check the typed
 * expression and then, after the return character, its computed result.
 */
package com.valnevia.machpcraft.client.gui;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.List;

import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class GuiCalculatorTest
{
	@Test
	public void typedSumShowsItsValueAfterEnter() throws Exception
	{
		Launcher l = Launcher.boot(true, new File("target/test-run/calculator"));
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayerMP me = SimpleNetworkWrapper.getClientPlayer();
		ItemStack calculator = new ItemStack(ModItems.calculator);
		me.func_184611_a(EnumHand.MAIN_HAND, calculator);
		// The cast on the next line depends on this use call having made a GuiCalculator the
		// current screen on mc.field_71462_r.
		ModItems.calculator.func_77659_a(calculator, l.world, me, EnumHand.MAIN_HAND);
		GuiCalculator gui = (GuiCalculator) mc.field_71462_r;
		gui.keyTyped('1', Keyboard.KEY_1);
		gui.keyTyped('0', Keyboard.KEY_0);
		gui.keyTyped('+', Keyboard.KEY_ADD);
		gui.keyTyped('1', Keyboard.KEY_1);
		// The list is read only after a render, so its last entry is whatever that render drew
		// last: "10+1" before the return key and "11" after it.
		List<String> screen = mc.field_71466_p.drawn;
		gui.func_73863_a(0, 0, 0);
		assertEquals("10+1", screen.get(screen.size() - 1));
		gui.keyTyped('\r', Keyboard.KEY_RETURN);
		gui.func_73863_a(0, 0, 0);
		assertEquals("11", screen.get(screen.size() - 1));
	}
}
