/*
 * Sets up one Forge SimpleNetworkWrapper channel, registers each packet type of the mod on it, and
 * offers two entry points: a lookup that returns a channel by number and a helper that pushes a
 * tile's data to nearby players. The static block runs when the class is first loaded, so the
 * handlers are registered before getLineByNumber or sync can hand out the channel. Packet handlers
 * elsewhere call getLineByNumber(0) to rebroadcast accepted changes to a whole dimension.
 */
package com.valnevia.machpcraft.net;

import com.valnevia.machpcraft.net.pkt.PacketIncreaseRouterIOSlot;
import com.valnevia.machpcraft.net.pkt.PacketOPPlayer;
import com.valnevia.machpcraft.net.pkt.PacketSendComputerData;
import com.valnevia.machpcraft.net.pkt.PacketSetItemDataTag;
import com.valnevia.machpcraft.net.pkt.PacketSetItemStack;
import com.valnevia.machpcraft.net.pkt.PacketSetLaserColor;
import com.valnevia.machpcraft.net.pkt.PacketSetRouterSide;
import com.valnevia.machpcraft.net.pkt.PacketSwitchRouterRSMode;
import com.valnevia.machpcraft.net.pkt.PacketTransferTileDataToClient;
import com.valnevia.machpcraft.net.pkt.PacketWalkeyTalkey;

import java.lang.reflect.Field;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class MPCNetwork
{
	/**
	 * The one channel here; its name must be the same on client and server for messages to reach
	 * it.
	 */
	private static final SimpleNetworkWrapper l0 = new SimpleNetworkWrapper("machpcraft2:l0");
	
	/** Looks up a public field named "l" + number; falls back to line 0 if there is none. */
	public static SimpleNetworkWrapper getLineByNumber(int number)
	{
		// getField finds only public fields, so getLineByNumber(0) throws NoSuchFieldException on
		// the private l0 and returns l0 from the catch. Any number with no public field of that
		// name also ends there, as does a non-static field (get(null) throws) or one of another
		// type (the cast throws).
		try
		{
			Field field = MPCNetwork.class.getField("l" + number);
			field.setAccessible(true);
			return (SimpleNetworkWrapper) field.get(null);
		}
		catch(Throwable err)
		{
			return l0;
		}
	}
	
	/**
	 * Each packet class is both its own message and its own handler, and it is registered twice:
	 * the even discriminator for handling on the client, the next odd one for the server. Both
	 * ends must register the same classes under the same numbers, so new packets go at the end
	 * with fresh numbers rather than shifting these.
	 */
	static
	{
		l0.registerMessage(PacketSetItemDataTag.class, PacketSetItemDataTag.class, 0, Side.CLIENT);
		l0.registerMessage(PacketSetItemDataTag.class, PacketSetItemDataTag.class, 1, Side.SERVER);
		l0.registerMessage(PacketWalkeyTalkey.class, PacketWalkeyTalkey.class, 2, Side.CLIENT);
		l0.registerMessage(PacketWalkeyTalkey.class, PacketWalkeyTalkey.class, 3, Side.SERVER);
		l0.registerMessage(PacketTransferTileDataToClient.class, PacketTransferTileDataToClient.class, 4, Side.CLIENT);
		l0.registerMessage(PacketTransferTileDataToClient.class, PacketTransferTileDataToClient.class, 5, Side.SERVER);
		l0.registerMessage(PacketSetItemStack.class, PacketSetItemStack.class, 6, Side.CLIENT);
		l0.registerMessage(PacketSetItemStack.class, PacketSetItemStack.class, 7, Side.SERVER);
		l0.registerMessage(PacketSetLaserColor.class, PacketSetLaserColor.class, 8, Side.CLIENT);
		l0.registerMessage(PacketSetLaserColor.class, PacketSetLaserColor.class, 9, Side.SERVER);
		l0.registerMessage(PacketSetRouterSide.class, PacketSetRouterSide.class, 10, Side.CLIENT);
		l0.registerMessage(PacketSetRouterSide.class, PacketSetRouterSide.class, 11, Side.SERVER);
		l0.registerMessage(PacketIncreaseRouterIOSlot.class, PacketIncreaseRouterIOSlot.class, 12, Side.CLIENT);
		l0.registerMessage(PacketIncreaseRouterIOSlot.class, PacketIncreaseRouterIOSlot.class, 13, Side.SERVER);
		l0.registerMessage(PacketOPPlayer.class, PacketOPPlayer.class, 14, Side.CLIENT);
		l0.registerMessage(PacketOPPlayer.class, PacketOPPlayer.class, 15, Side.SERVER);
		l0.registerMessage(PacketSwitchRouterRSMode.class, PacketSwitchRouterRSMode.class, 16, Side.CLIENT);
		l0.registerMessage(PacketSwitchRouterRSMode.class, PacketSwitchRouterRSMode.class, 17, Side.SERVER);
		l0.registerMessage(PacketSendComputerData.class, PacketSendComputerData.class, 18, Side.CLIENT);
		l0.registerMessage(PacketSendComputerData.class, PacketSendComputerData.class, 19, Side.SERVER);
	}
	
	public static void sync(TileEntity tile)
	{
		// Sends only when this world flag is false. The target point is centred on the tile's
		// block in its dimension with a range of 256, and each player inside it gets a new
		// PacketTransferTileDataToClient built from the tile.
		if(!tile.func_145831_w().field_72995_K)
		{
			NetworkRegistry.TargetPoint tp = new NetworkRegistry.TargetPoint(tile.func_145831_w().field_73011_w.getDimension(), tile.func_174877_v().func_177958_n(), tile.func_174877_v().func_177956_o(), tile.func_174877_v().func_177952_p(), 256);
			l0.sendToAllAround(new PacketTransferTileDataToClient(tile), tp);
		}
	}
}
