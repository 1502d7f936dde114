// Stand-in for Forge's FMLNetworkHandler.
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class FMLNetworkHandler
{
	public static void openGui(EntityPlayer player, Object mod, int modGuiId, World world, int x, int y, int z)
	{
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if(handler == null)
			return;
		if(world.field_72995_K)
		{
			Object gui = handler.getClientGuiElement(modGuiId, player, world, x, y, z);
			if(gui instanceof GuiScreen)
				showClientScreen((GuiScreen) gui);
		}
		else
		{
			Object container = handler.getServerGuiElement(modGuiId, player, world, x, y, z);
			if(container instanceof Container)
			{
				// Only the container is stored; Forge also gives it a window id and adds the
				// player as its listener.
				player.field_71070_bA = (Container) container;
				// The server tells the player's client to open the matching screen, as FML's OpenGui message does.
				Minecraft mc = Minecraft.func_71410_x();
				if(player == SimpleNetworkWrapper.getClientPlayer() && mc != null && mc.field_71439_g != null && mc.field_71441_e != null)
				{
					Object gui = handler.getClientGuiElement(modGuiId, mc.field_71439_g, mc.field_71441_e, x, y, z);
					if(gui instanceof GuiScreen)
						showClientScreen((GuiScreen) gui);
				}
			}
		}
	}

	private static void showClientScreen(GuiScreen gui)
	{
		Minecraft mc = Minecraft.func_71410_x();
		if(mc != null)
			mc.func_147108_a(gui);
	}
}
