/*
 * Seeds a config file, boots the game, and follows the config through reading, writing back,
 * reloading on a change event and building the config GUI from its categories.
 */
package com.valnevia.machpcraft.cfg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import com.valnevia.machpcraft.MachinePowerCraft2;
import com.valnevia.machpcraft.common.tiles.TileNuclearReactor;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class ConfigTest
{
	@Test
	public void configFileIsReadWrittenReloadedAndShownByCategory() throws Exception
	{
		File cfg = new File("target/test-run/config/config/machpcraft2.cfg");
		cfg.getParentFile().mkdirs();
		Files.write(cfg.toPath(), "\"Nuclear Reactor\" {\n    S:\"Max Temperature\"=500.0\n}\n".getBytes("UTF-8"));
		Launcher.boot(true, new File("target/test-run/config"));
		// Expects 1000 even though the seeded file gives 500.
		assertEquals(1000F, TileNuclearReactor.MAXIMAL_TEMPERATURE, 0F);
		String text = new String(Files.readAllBytes(cfg.toPath()), "UTF-8");
		// Boot writes entries that the seeded file lacked, so those keys appear in it afterwards.
		assertTrue(text, text.contains("B:\"Generate Copper\"=true") && text.contains("MachineRainExplode"));

		Config.cfg.getCategory("Ores 'n stuff").get("Generate Copper").set(false);
		// An event for another mod id must leave the cached value as it was. Only the machpcraft2
		// event reloads it from the changed entry.
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("other", null, false, false));
		assertTrue(Config.generateCopper);
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("machpcraft2", null, false, false));
		assertFalse(Config.generateCopper);

		// Creates the factory named by guiFactory in the @Mod annotation by reflection, then
		// builds the screen with a null parent.
		IModGuiFactory factory = (IModGuiFactory) Class.forName(MachinePowerCraft2.class.getAnnotation(Mod.class).guiFactory()).newInstance();
		ConfigGui gui = (ConfigGui) factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance((GuiScreen) null);
		assertEquals(Config.cfg.getCategoryNames().size(), gui.configElements.size());
		// One element for each config category, six in all.
		assertEquals(6, gui.configElements.size());
	}
}
