// Stand-in for Minecraft's CommandException.
package net.minecraft.command;

public class CommandException extends Exception
{
	private final Object[] errorObjects;

	public CommandException(String message, Object... args)
	{
		super(message);
		this.errorObjects = args;
	}

	public Object[] func_74844_a()
	{
		return errorObjects;
	}
}
