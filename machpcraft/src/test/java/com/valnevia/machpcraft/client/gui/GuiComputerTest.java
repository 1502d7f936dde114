/*
 * Checks a computer block from placement to its screen and its saved data. The block is placed
 * beside a fuel generator, and the world is ticked so that an operating system gets chosen. The
 * client copy of the tile is then synced through the update tag, and keys are typed on the
 * GuiComputer to change the system, first from out of reach and then from close by. The other
 * tests check that placing from a renamed stack still gives Msd, and that extra data of a type the
 * system does not keep is dropped on load.
 */
package com.valnevia.machpcraft.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.Date;

import com.valnevia.machpcraft.common.tiles.TileComputer;
import com.valnevia.machpcraft.common.tiles.TileFuelGenerator;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.osapi.EnumOrientation;
import com.valnevia.machpcraft.osapi.impl.OSList;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class GuiComputerTest
{
	@Test
	public void downThenEnterOnANewComputersScreenInstallsWindowsWhichKeepsAcrossSaveAndLoad() throws Exception
	{
		WorldServer w = Launcher.boot(true, new File("target/test-run/computer")).world;
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayerMP player = SimpleNetworkWrapper.getClientPlayer();
		BlockPos pos = new BlockPos(0, 64, 0);
		w.func_175656_a(pos, ModBlocks.computer.func_176223_P());
		ModBlocks.computer.func_180633_a(w, pos, w.func_180495_p(pos), player, new ItemStack(ModBlocks.computer));
		// The generator sits on the func_177976_e side and is given a stack in its slot 0, so the
		// computer has a neighbour for the ticks that follow.
		w.func_175656_a(pos.func_177976_e(), ModBlocks.fuel_generator.func_176223_P());
		((TileFuelGenerator) w.func_175625_s(pos.func_177976_e())).func_70299_a(0, new ItemStack(Items.field_151044_h));
		// The test expects the system to be set to Msd within 100 world ticks.
		for(int i = 0; i < 100; i++)
			w.tick();
		TileComputer tile = (TileComputer) w.func_175625_s(pos);
		assertEquals("Msd", OSList.list.toString(tile.getOS()));
		// The client receives the chunk: the block and the tile's update tag.
		mc.field_71441_e.func_175656_a(pos, w.func_180495_p(pos));
		TileComputer client = (TileComputer) mc.field_71441_e.func_175625_s(pos);
		// After this update tag, client and server share the chosen system, and the later "Win"
		// check on the client passes without any further sync call in the test.
		client.handleUpdateTag(tile.func_189517_E_());
		ModBlocks.computer.func_180639_a(w, pos, w.func_180495_p(pos), player, EnumHand.MAIN_HAND, null, EnumFacing.SOUTH, 0.5F, 0.5F, 1F);
		GuiComputer gui = (GuiComputer) mc.field_71462_r;
		// The same key pair, key code 208 and then the return character, is sent twice. The only
		// difference is where the player stands.
		gui.keyTyped((char) 0, 208);
		gui.keyTyped('\r', 28);
		assertEquals("keys from a sender out of reach change nothing", "Msd", OSList.list.toString(tile.getOS()));
		// Moving the player to (0, 65, 2) brings it within reach, so the same keys now switch both
		// tile copies to Win.
		player.func_70107_b(0, 65, 2);
		gui.keyTyped((char) 0, 208);
		gui.keyTyped('\r', 28);
		assertEquals("Win", OSList.list.toString(tile.getOS()));
		assertEquals("Win", OSList.list.toString(client.getOS()));
		// A write to NBT and a read back into a fresh tile must keep the chosen system.
		TileComputer loaded = new TileComputer();
		loaded.func_145839_a(tile.func_189515_b(new NBTTagCompound()));
		assertEquals("Win", OSList.list.toString(loaded.getOS()));
		// An emission of 11 on one orientation shows up as 11 on the func_177978_c neighbour and
		// as 0 on the func_177968_d one.
		tile.setEmission(EnumOrientation.NORTH, 11);
		assertEquals(11, w.func_175687_A(pos.func_177978_c()));
		assertEquals(0, w.func_175687_A(pos.func_177968_d()));
	}

	@Test
	public void aComputerPlacedFromARenamedItemRunsMsdos() throws Exception
	{
		WorldServer w = Launcher.boot(true, new File("target/test-run/computer")).world;
		BlockPos pos = new BlockPos(5, 64, 5);
		ItemStack named = new ItemStack(ModBlocks.computer);
		named.func_151001_c("Office");
		// The tile is set up through the placement call with the named stack, not just by setting
		// the block, so the stack's name is visible to that code.
		w.func_175656_a(pos, ModBlocks.computer.func_176223_P());
		ModBlocks.computer.func_180633_a(w, pos, w.func_180495_p(pos), SimpleNetworkWrapper.getClientPlayer(), named);
		assertEquals("Msd", OSList.list.toString(((TileComputer) w.func_175625_s(pos)).getOS()));
	}

	@Test
	public void savedExtraDataOfAClassNoOperatingSystemKeepsIsNotReadBack() throws Exception
	{
		Launcher.boot(true, new File("target/test-run/computer"));
		TileComputer tile = new TileComputer();
		// A Date is stored as extra data. The assertion expects that none of it comes back after
		// saving and loading.
		tile.setExtraData(new Date(0));
		TileComputer loaded = new TileComputer();
		loaded.func_145839_a(tile.func_189515_b(new NBTTagCompound()));
		assertNull(loaded.getExtraData());
	}
}
