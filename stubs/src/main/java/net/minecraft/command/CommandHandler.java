// Stand-in for Minecraft's CommandHandler (the server's command table).
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;

public class CommandHandler implements ICommandManager
{
	private final MinecraftServer server;
	private final Map<String, ICommand> commandMap = new HashMap<String, ICommand>();
	private final Set<ICommand> commandSet = new LinkedHashSet<ICommand>();

	public CommandHandler(MinecraftServer server)
	{
		this.server = server;
	}

	public ICommand func_71560_a(ICommand command)
	{
		commandMap.put(command.func_71517_b(), command);
		commandSet.add(command);
		for(String alias : command.func_71514_a())
		{
			// An alias is skipped if its name is taken at all; the game lets it replace another
			// command's alias and only protects real command names.
			if(!commandMap.containsKey(alias))
				commandMap.put(alias, command);
		}
		return command;
	}

	public Set<ICommand> getCommandSet()
	{
		return commandSet;
	}

	@Override
	public Map<String, ICommand> func_71555_a()
	{
		return commandMap;
	}

	@Override
	public int func_71556_a(ICommandSender sender, String rawCommand)
	{
		rawCommand = rawCommand.trim();
		if(rawCommand.startsWith("/"))
			rawCommand = rawCommand.substring(1);
		// No target selectors are expanded here; the game runs the command once for each matched
		// entity and returns how many runs succeeded.
		String[] parts = rawCommand.split(" ");
		String name = parts[0];
		String[] args = Arrays.copyOfRange(parts, 1, parts.length);
		ICommand command = commandMap.get(name);
		if(command == null)
		{
			error(sender, "commands.generic.notFound");
			return 0;
		}
		if(!command.func_184882_a(server, sender))
		{
			error(sender, "commands.generic.permission");
			return 0;
		}
		try
		{
			command.func_184881_a(server, sender, args);
			return 1;
		}
		catch(WrongUsageException e)
		{
			error(sender, "commands.generic.usage", I18n.func_74837_a(e.getMessage(), e.func_74844_a()));
		}
		catch(CommandException e)
		{
			error(sender, e.getMessage(), e.func_74844_a());
		}
		catch(Throwable t)
		{
			error(sender, "commands.generic.exception");
			t.printStackTrace();
		}
		return 0;
	}

	private static void error(ICommandSender sender, String key, Object... args)
	{
		sender.func_145747_a(new TextComponentString(TextFormatting.RED + I18n.func_74837_a(key, args)));
	}
}
