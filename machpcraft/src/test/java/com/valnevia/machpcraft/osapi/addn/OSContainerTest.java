/*
 * Checks that a class marked @OSContainer is found when the mod boots, and that the OS its
 * registerOS adds can be looked up in OSList by its short name.
 */
package com.valnevia.machpcraft.osapi.addn;

import static org.junit.Assert.assertEquals;

import java.io.File;

import com.valnevia.machpcraft.osapi.impl.OSList;
import com.valnevia.machpcraft.predefos.msdos.MsdOS;

import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class OSContainerTest
{
	/** An OS container as a third party would put it into its mod. */
	@OSContainer
	public static class ThirdPartyOS implements IOSContainer
	{
		@Override
		public void registerOS(IOSRegistry os)
		{
			os.addOS(new MsdOS(), "Third", "Third-party OS");
		}
	}

	@Test
	public void annotatedContainerRegistersItsOSAtPreInit() throws Exception
	{
		Launcher.boot(false, new File("target/test-run/os-container"));
		// "Third" is the short name and "Third-party OS" the full name passed to addOS above.
		assertEquals("Third-party OS", OSList.list.toFullName(OSList.list.byName("Third")));
	}
}
