// Stand-in for Forge's FMLLog.
package net.minecraftforge.fml.common;

import org.apache.logging.log4j.Level;

public class FMLLog
{
	public static void log(String targetLog, Level level, String format, Object... data)
	{
		print("[" + targetLog + "/" + level + "] " + fmt(format, data));
	}

	public static void log(Level level, String format, Object... data)
	{
		print("[FML/" + level + "] " + fmt(format, data));
	}

	public static void info(String format, Object... data)
	{
		log(Level.INFO, format, data);
	}

	public static void warning(String format, Object... data)
	{
		log(Level.WARN, format, data);
	}

	public static void severe(String format, Object... data)
	{
		log(Level.ERROR, format, data);
	}

	public static void bigWarning(String format, Object... data)
	{
		log(Level.WARN, "****************************************");
		log(Level.WARN, "* " + format, data);
		log(Level.WARN, "****************************************");
	}

	private static String fmt(String format, Object... data)
	{
		try
		{
			return data == null || data.length == 0 ? format : String.format(format, data);
		}
		catch(RuntimeException e)
		{
			return format;
		}
	}

	/**
	 * Every line goes to standard output with a log-name and level prefix, while Forge writes
	 * through log4j loggers.
	 */
	private static void print(String line)
	{
		System.out.println(line);
	}
}
