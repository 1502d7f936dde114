/*
 * Boots the launcher and checks its first core plugin: it must be an MPCCore, its container id
 * must be "machpcraft2core", and there must be exactly one transformer. That transformer is fed
 * the bytes of MachinePowerCraft2's class file. When the class name is absent from
 * MPCClassTransformer.transformations, it must return the very same array. Once the name maps to
 * 0, it must return equal bytes.
 */
package com.valnevia.machpcraft.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import com.valnevia.machpcraft.MachinePowerCraft2;

import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class MPCCoreTest
{
	@Test
	public void launcherLoadsTheCorePluginItsTransformerAndContainer() throws Exception
	{
		Launcher l = Launcher.boot(false, new File("target/test-run/core"));
		assertTrue(l.coreMods.get(0) instanceof MPCCore);
		assertEquals("machpcraft2core", l.coreModContainers.get(0).getModId());
		assertEquals(1, l.transformers.size());
		// The bytes are read from the compiled class file found as a resource next to the class.
		byte[] bytes = Files.readAllBytes(new File(MachinePowerCraft2.class.getResource("MachinePowerCraft2.class").toURI()).toPath());
		String name = MachinePowerCraft2.class.getName();
		assertSame(bytes, l.transformers.get(0).transform(name, name, bytes));
		MPCClassTransformer.transformations.put(name, 0);
		assertArrayEquals(bytes, l.transformers.get(0).transform(name, name, bytes));
		// transformations is static, so the entry is cleared to keep it from affecting anything
		// that runs later.
		MPCClassTransformer.transformations.clear();
	}
}
