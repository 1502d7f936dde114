// Stand-in for Minecraft's PlayerList.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class PlayerList
{
	private final MinecraftServer server;
	public final List<EntityPlayerMP> field_72404_b = new ArrayList<EntityPlayerMP>();
	private final List<String> ops = new ArrayList<String>();

	public PlayerList(MinecraftServer server)
	{
		this.server = server;
	}

	public MinecraftServer func_72365_p()
	{
		return server;
	}

	/**
	 * Only lists the player; Minecraft's also spawns them and notifies other players.
	 */
	public void func_72377_c(EntityPlayerMP player)
	{
		if(!field_72404_b.contains(player))
			field_72404_b.add(player);
	}

	/**
	 * Only unlists the player; Minecraft's also saves them and removes them from the world.
	 */
	public void func_72367_e(EntityPlayerMP player)
	{
		field_72404_b.remove(player);
	}

	public List<EntityPlayerMP> func_181057_v()
	{
		return field_72404_b;
	}

	public int func_72394_k()
	{
		return field_72404_b.size();
	}

	public String[] func_72369_d()
	{
		String[] names = new String[field_72404_b.size()];
		for(int i = 0; i < names.length; ++i)
			names[i] = field_72404_b.get(i).func_70005_c_();
		return names;
	}

	public EntityPlayerMP func_152612_a(String name)
	{
		for(EntityPlayerMP player : field_72404_b)
			if(player.func_70005_c_().equalsIgnoreCase(name))
				return player;
		return null;
	}

	public EntityPlayerMP func_177451_a(UUID id)
	{
		for(EntityPlayerMP player : field_72404_b)
			if(player.func_110124_au().equals(id))
				return player;
		return null;
	}

	public void addOp(String name)
	{
		ops.add(name.toLowerCase());
	}

	public boolean isOp(String name)
	{
		return ops.contains(name.toLowerCase());
	}

	public void func_148539_a(ITextComponent message)
	{
		server.func_145747_a(message);
		for(EntityPlayerMP player : field_72404_b)
			player.func_145747_a(message);
	}
}
