package com.valnevia.machpcraft.intr.builtin;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's log, under the mod's name.
 */
public class MPCLog
{
	public static final Logger LOG = LogManager.getLogger("Machine Power Craft 2");
	
	public static void info(String message)
	{
		LOG.info(message);
	}
	
	public static void warning(String message)
	{
		LOG.warn(message);
	}
	
	/**
	 * A warning framed by lines of asterisks; with arguments, the message is a String.format
	 * pattern.
	 */
	public static void bigWarning(String format, Object... args)
	{
		String message = args == null || args.length == 0 ? format : String.format(format, args);
		String frame = "****************************************";
		LOG.warn(frame);
		LOG.warn("* " + message);
		LOG.warn(frame);
	}
}
