// Stand-in for Forge's FMLInterModComms.
package net.minecraftforge.fml.common.event;

import java.util.ArrayList;
import java.util.List;

public class FMLInterModComms
{
	private static final List<IMCMessage> MESSAGES = new ArrayList<IMCMessage>();

	public static boolean sendMessage(String modId, String key, String value)
	{
		synchronized(MESSAGES)
		{
			MESSAGES.add(new IMCMessage(modId, key, value));
		}
		return true;
	}

	public static List<IMCMessage> getMessages()
	{
		synchronized(MESSAGES)
		{
			return new ArrayList<IMCMessage>(MESSAGES);
		}
	}

	/**
	 * Matches on a mod id string and removes what it returns; Forge instead delivers messages to
	 * mods through IMC events.
	 */
	public static List<IMCMessage> fetchMessagesFor(String modId)
	{
		List<IMCMessage> out = new ArrayList<IMCMessage>();
		synchronized(MESSAGES)
		{
			for(int i = 0; i < MESSAGES.size(); i++)
				if(MESSAGES.get(i).target.equals(modId))
					out.add(MESSAGES.remove(i--));
		}
		return out;
	}

	public static class IMCMessage
	{
		public final String target;
		public final String key;
		private final String value;

		public IMCMessage(String target, String key, String value)
		{
			this.target = target;
			this.key = key;
			this.value = value;
		}

		public String getTarget()
		{
			return target;
		}

		public boolean isStringMessage()
		{
			return true;
		}

		public String getStringValue()
		{
			return value;
		}
	}
}
