/*
 * Writes a config that turns on the grinder register log, boots with System.err captured, and
 * checks that the iron ore to dust recipe line was printed.
 */
package com.valnevia.machpcraft;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class GrinderLogTest
{
	@Test
	public void grinderRecipesAreLoggedWhenTheConfigAsksForIt() throws Exception
	{
		File dir = new File("target/test-run/grinder-log");
		new File(dir, "config").mkdirs();
		Files.write(new File(dir, "config/machpcraft2.cfg").toPath(), "debug {\n    B:\"Grinder Register Log\"=true\n}\n".getBytes(StandardCharsets.UTF_8));
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		PrintStream err = System.err;
		// Capture must begin before boot because recipes are logged during boot, and finally
		// restores the stream even if boot throws.
		System.setErr(new PrintStream(log, true, "UTF-8"));
		try
		{
			Launcher.boot(false, dir);
		}
		finally
		{
			System.setErr(err);
		}
		assertTrue(log.toString("UTF-8").contains("New Grinder Recipe Registered: GrindingData@{in=minecraft:iron_ore:0x1,out=machpcraft2:dust:5x2}"));
	}
}
