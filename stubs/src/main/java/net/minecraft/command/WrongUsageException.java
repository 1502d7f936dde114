// Stand-in for Minecraft's WrongUsageException.
package net.minecraft.command;

/**
 * This extends CommandException directly, while Minecraft's WrongUsageException extends
 * SyntaxErrorException.
 */
public class WrongUsageException extends CommandException
{
	public WrongUsageException(String message, Object... args)
	{
		super(message, args);
	}
}
