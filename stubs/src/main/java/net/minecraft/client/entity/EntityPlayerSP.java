// Stand-in for Minecraft's EntityPlayerSP.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class EntityPlayerSP extends EntityPlayer
{
	protected final Minecraft field_71159_c;

	public EntityPlayerSP(Minecraft mc, World world, GameProfile profile)
	{
		super(world, profile);
		this.field_71159_c = mc;
	}

	public EntityPlayerSP(Minecraft mc, World world)
	{
		this(mc, world, mc.func_110432_I().func_148256_e());
	}

	@Override
	public void func_71053_j()
	{
		if(field_71159_c.field_71462_r == null)
		{
			super.func_71053_j();
			return;
		}
		field_71159_c.func_147108_a(null);
		// Leaves the open container null; the real client reverts it to the player's inventory
		// container.
		field_71070_bA = null;
		// The close-window message: the server closes this player's container too.
		EntityPlayerMP onServer = SimpleNetworkWrapper.getClientPlayer();
		if(onServer != null)
			onServer.func_71053_j();
	}
}
