/*
 * Tests both directions of the mod's packets on one laser placed at the same position in a booted
 * server world and in the client world: first a colour packet built from the client tile, then
 * server energy synced back to the client tile.
 */
package com.valnevia.machpcraft.net;

import static org.junit.Assert.assertEquals;

import java.io.File;

import com.valnevia.machpcraft.common.tiles.TileLaser;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.net.pkt.PacketSetLaserColor;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class NetUtilTest
{
	@Test
	public void laserColourGoesToTheServerTileAndTileDataComesBackToTheClientTile() throws Exception
	{
		World server = Launcher.boot(true, new File("target/test-run/netutil")).world, client = Minecraft.func_71410_x().field_71441_e;
		BlockPos pos = new BlockPos(-3, 64, 70000);
		server.func_175656_a(pos, ModBlocks.laser.func_176223_P());
		client.func_175656_a(pos, ModBlocks.laser.func_176223_P());
		TileLaser there = (TileLaser) server.func_175625_s(pos), here = (TileLaser) client.func_175625_s(pos);
		MPCNetwork.getLineByNumber(0).sendToServer(new PacketSetLaserColor().setData(here, 0x654321));
		// The first packet goes out before the player is moved, so the server tile must keep its
		// starting colour 0xFFFFFF.
		assertEquals("a laser out of the sender's reach keeps its colour", 0xFFFFFF, there.color);
		// This position is one block up and five along z from the laser, about 5.1 blocks away,
		// which the test expects to be within reach for the next packet.
		SimpleNetworkWrapper.getClientPlayer().func_70107_b(-3, 65, 69995);
		MPCNetwork.getLineByNumber(0).sendToServer(new PacketSetLaserColor().setData(here, 0x123456));
		assertEquals(0x123456, there.color);

		there.receiveEnergy(EnumFacing.UP, 777, false);
		MPCNetwork.sync(there);
		assertEquals(777, here.energyStored);
	}
}
