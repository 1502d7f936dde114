/*
 * Boots the game through the test launcher into target/test-run/boot and checks, in one run, what
 * the mod's start-up leaves behind: registry entries, the config file, the GUI handler, the world
 * generator, the WAILA provider, an event listener and the console commands. It then checks the
 * world-loaded flag after stop.
 */
package com.valnevia.machpcraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import com.valnevia.machpcraft.common.Oregen;
import com.valnevia.machpcraft.init.ModAchievements;
import com.valnevia.machpcraft.intr.waila.WDataPump;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class BootTest
{
	@Test
	public void serverBootRegistersTheModAndRunsConsoleCommands() throws Exception
	{
		Launcher l = Launcher.boot(false, new File("target/test-run/boot"));
		assertNotNull(Block.field_149771_c.func_82594_a(new ResourceLocation("machpcraft2", "machinery.fuel_generator")));
		// registerItem uses the item's name without "item." as the path, so the calculator is at
		// machpcraft2:calculator.
		assertNotNull(Item.field_150901_e.func_82594_a(new ResourceLocation("machpcraft2", "calculator")));
		assertTrue(new File("target/test-run/boot/config/machpcraft2.cfg").isFile());
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(MachinePowerCraft2.mod) instanceof GuiFactory);
		// Only index 0 is checked, so Oregen has to be the first world generator registered.
		assertTrue(GameRegistry.getWorldGenerators().get(0) instanceof Oregen);
		assertTrue(l.waila.headProviders.values().iterator().next().get(0) instanceof WDataPump);
		boolean achievements = false;
		// The check passes if any owner on the event bus is a ModAchievements instance.
		for(Object handler : MinecraftForge.EVENT_BUS.getListenerOwners())
			achievements |= handler instanceof ModAchievements;
		assertTrue(achievements);
		// Expects exactly three commands, and the walkeytalkey list command run next must print
		// exactly one console line.
		assertEquals(3, l.server.getCommandHandler().func_71555_a().size());
		l.runCommand("/mpc2_list_walkeytalkey");
		assertEquals(1, l.server.consoleOutput.size());
		l.stop();
		// Stopping must clear the mod's world-loaded flag.
		assertTrue(!MachinePowerCraft2.isWorldLoaded);
	}
}
