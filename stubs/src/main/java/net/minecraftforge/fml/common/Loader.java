// Stand-in for Forge's Loader.
package net.minecraftforge.fml.common;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Loader
{
	private static final Loader INSTANCE = new Loader();
	private static final Set<String> LOADED = new HashSet<String>();
	private File configDir = new File("config");

	public static Loader instance()
	{
		return INSTANCE;
	}

	/**
	 * True only for ids passed to markModLoaded here, since this stub discovers and loads no mods,
	 * unlike Forge's Loader.
	 */
	public static boolean isModLoaded(String modId)
	{
		synchronized(LOADED)
		{
			return LOADED.contains(modId);
		}
	}

	public static void markModLoaded(String modId)
	{
		synchronized(LOADED)
		{
			LOADED.add(modId);
		}
	}

	public File getConfigDir()
	{
		return configDir;
	}

	public void setConfigDir(File dir)
	{
		configDir = dir;
	}
}
