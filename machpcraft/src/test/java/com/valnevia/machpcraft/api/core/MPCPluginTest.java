/*
 * Boots the game and checks that RecordingPlugin got preInit with blocks already set, then init
 * and postInit, and then the runtime's id and version.
 */
package com.valnevia.machpcraft.api.core;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;

import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class MPCPluginTest
{
	@Test
	public void annotatedPluginOnTheClassPathGetsTheLifecycleAndTheRuntime() throws Exception
	{
		Launcher.boot(false, new File("target/test-run/plugin"));
		assertEquals(Arrays.asList("preInit true", "init", "postInit", "machpcraft2 1.2.3"), RecordingPlugin.CALLS);
	}
}
