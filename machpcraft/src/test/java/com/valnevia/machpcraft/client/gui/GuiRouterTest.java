/*
 * Checks the router's screen buttons and its item moving. The router is placed with a dispenser
 * tile to its func_177978_c side, and a stack of 5 is put into slot 36 of the player's open
 * container. The test ticks the world, clicks buttons that set the side, the IO slot and the mode,
 * and then counts the items in the dispenser's slot 1 and the router's slot 0 after each tick. The
 * second test sends the same button packets without the screen being open and expects every
 * setting to keep its default.
 */
package com.valnevia.machpcraft.client.gui;

import static org.junit.Assert.assertEquals;

import java.io.File;

import com.valnevia.machpcraft.MachinePowerCraft2;
import com.valnevia.machpcraft.common.blocks.BlockRouter.EnumRouterState;
import com.valnevia.machpcraft.common.tiles.TileRouter;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.net.MPCNetwork;
import com.valnevia.machpcraft.net.pkt.PacketIncreaseRouterIOSlot;
import com.valnevia.machpcraft.net.pkt.PacketSetRouterSide;
import com.valnevia.machpcraft.net.pkt.PacketSwitchRouterRSMode;
import com.valnevia.machpcraft.reference.R;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class GuiRouterTest
{
	@Test
	public void screenButtonsSetSideSlotAmountAndModeAndEachTickMovesOneItem() throws Exception
	{
		WorldServer w = Launcher.boot(true, new File("target/test-run/router")).world;
		Minecraft mc = Minecraft.func_71410_x();
		BlockPos pos = new BlockPos(0, 64, 0), north = pos.func_177978_c();
		// The router and the dispenser with its tile are placed in both worlds, so the client
		// screen and the server tile each find their blocks.
		for(World world : new World[] {w, mc.field_71441_e})
		{
			world.func_175656_a(pos, ModBlocks.router.func_176223_P());
			world.func_175656_a(north, Blocks.field_150367_z.func_176223_P());
			world.func_175690_a(north, new TileEntityDispenser());
		}
		EntityPlayerMP player = SimpleNetworkWrapper.getClientPlayer();
		ModBlocks.router.func_180639_a(w, pos, w.func_180495_p(pos), player, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0, 0, 0);
		player.field_71070_bA.func_75139_a(36).func_75215_d(new ItemStack(Items.field_151045_i, 5));
		FMLNetworkHandler.openGui(mc.field_71439_g, MachinePowerCraft2.mod, R.Gui.GUI_MECHANISM, mc.field_71441_e, 0, 64, 0);
		GuiRouter gui = (GuiRouter) mc.field_71462_r;
		// This is the top-left corner of a centred 176 by 166 area. All the button clicks below
		// are offsets from it.
		int x = (gui.field_146294_l - 176) / 2, y = (gui.field_146295_m - 166) / 2;
		TileRouter tile = (TileRouter) w.func_175625_s(pos);
		IInventory target = (IInventory) w.func_175625_s(north);
		// One tick leaves all 5 items in router slot 0.
		w.tick();
		assertEquals(5, tile.func_70301_a(0).field_77994_a);
		gui.mouseClicked(x + 63, y + 40, 0);
		gui.mouseClicked(x + 45, y + 62, 0);
		gui.mouseClicked(x + 18, y + 18, 0);
		assertEquals(EnumFacing.NORTH, tile.interactionSide);
		// The side is checked on both the server tile and the screen's own tile copy, so the click
		// has to reach both.
		assertEquals(EnumFacing.NORTH, gui.tile.interactionSide);
		assertEquals(1, gui.tile.IOSlot);
		assertEquals(1, gui.tile.rsmode);
		// Each tick moves one item. After two ticks the dispenser's slot 1 holds 2 and the router
		// keeps 5 - 2 = 3.
		w.tick();
		w.tick();
		assertEquals(2, target.func_70301_a(1).field_77994_a);
		assertEquals(3, tile.func_70301_a(0).field_77994_a);
		assertEquals(EnumRouterState.ACTIVE, w.func_180495_p(pos).func_177229_b(EnumRouterState.state));
		// Once this click sets stackSizeKeep to 0, the next tick moves one item back, taking the
		// dispenser from 2 to 1 and the router from 3 to 4.
		gui.mouseClicked(x + 165, y + 62, 0);
		assertEquals(0, tile.stackSizeKeep);
		w.tick();
		assertEquals(1, target.func_70301_a(1).field_77994_a);
		assertEquals(4, tile.func_70301_a(0).field_77994_a);
	}

	@Test
	public void buttonPacketsForARouterWhoseScreenThePlayerHasNotOpenChangeNothing() throws Exception
	{
		WorldServer w = Launcher.boot(true, new File("target/test-run/router")).world;
		BlockPos pos = new BlockPos(40, 64, 40);
		w.func_175656_a(pos, ModBlocks.router.func_176223_P());
		TileRouter tile = (TileRouter) w.func_175625_s(pos);
		// Each packet carries the router's position, but the player never opened this router, so
		// side UP, slot 0 and mode 0 must stay as they are.
		MPCNetwork.getLineByNumber(0).sendToServer(new PacketSetRouterSide(0, pos, EnumFacing.NORTH));
		MPCNetwork.getLineByNumber(0).sendToServer(new PacketIncreaseRouterIOSlot(0, pos, false, false));
		MPCNetwork.getLineByNumber(0).sendToServer(new PacketSwitchRouterRSMode(0, pos));
		assertEquals(EnumFacing.UP, tile.interactionSide);
		assertEquals(0, tile.IOSlot);
		assertEquals(0, tile.rsmode);
	}
}
