// Stand-in for Minecraft's EntityPlayerMP (a server player a launcher or a test can build).
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer
{
	public final MinecraftServer field_71133_b;
	public NetHandlerPlayServer field_71135_a;

	public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile)
	{
		super(world, profile);
		this.field_71133_b = server;
		new NetHandlerPlayServer(server, new NetworkManager(), this);
	}

	@Override
	public MinecraftServer func_184102_h()
	{
		return field_71133_b;
	}

	/**
	 * In this stub any op passes at every level, unlike Minecraft, which compares the op's own
	 * permission level.
	 */
	@Override
	public boolean func_70003_b(int permLevel, String commandName)
	{
		return permLevel <= 0 || field_71133_b == null || field_71133_b.func_184103_al().isOp(func_70005_c_());
	}
}
