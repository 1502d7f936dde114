/*
 * Tests the nuclear reactor with a config file written before boot(true, ...). A
 * Blocks.field_150451_bX block is placed at pos.func_177974_f(). The first test fills container
 * slots 36 to 39 with three cells and a cooler and slot 96 with a battery. It follows heat, stored
 * energy and battery charge over three ticks, removes the neighbour block before the last one, and
 * then draws the GUI to capture the heat tooltip. The second test puts a cell in each of tile
 * slots 0 to 58. It expects the block to turn into air with one explosion of size 2 on the fifth
 * tick.
 */
package com.valnevia.machpcraft.common.tiles;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cofh.api.energy.IEnergyContainerItem;

import com.valnevia.machpcraft.client.gui.GuiNuclearReactor;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class TileNuclearReactorTest
{
	/** The config asks for 500° (below its floor of 1000) and explosions of strength 2. */
	private static WorldServer boot(BlockPos reactor) throws Exception
	{
		File dir = new File("target/test-run/reactor");
		// The config directory must exist before Files.write, which does not create parent
		// directories.
		new File(dir, "config").mkdirs();
		// The file is written before Launcher.boot runs. Both tests rewrite the same file in the
		// same directory.
		Files.write(new File(dir, "config/machpcraft2.cfg").toPath(), "\"Nuclear Reactor\" {\n    S:\"Max Temperature\"=500\n    S:\"Explosion Strength\"=2.0\n}\n".getBytes("UTF-8"));
		WorldServer w = Launcher.boot(true, dir).world;
		w.func_175656_a(reactor, ModBlocks.nuclear_reactor.func_176223_P());
		// The first test later removes this neighbour block to see how the reactor behaves without
		// it.
		w.func_175656_a(reactor.func_177974_f(), Blocks.field_150451_bX.func_176223_P());
		return w;
	}

	@Test
	public void poweredCellsGiveEnergyAndHeatCoolersTakeHeatOffTheBatteryIsChargedAndTheScreenShowsTheHeat() throws Exception
	{
		BlockPos pos = new BlockPos(0, 64, 0);
		WorldServer w = boot(pos);
		EntityPlayerMP player = SimpleNetworkWrapper.getClientPlayer();
		ModBlocks.nuclear_reactor.func_180639_a(w, pos, w.func_180495_p(pos), player, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0, 0, 0);
		Container c = player.field_71070_bA;
		// Container slot 36 maps to tile slot 0, as the depleted cell found there after one tick
		// shows; damage 99999 is set on this cell only.
		c.func_75139_a(36).func_75215_d(new ItemStack(ModItems.uranium1_cell, 1, 99999));
		c.func_75139_a(37).func_75215_d(new ItemStack(ModItems.uranium1_cell));
		c.func_75139_a(38).func_75215_d(new ItemStack(ModItems.uranium1_cell));
		c.func_75139_a(39).func_75215_d(new ItemStack(ModItems.basic_cooler));
		ItemStack battery = new ItemStack(ModItems.battery, 1, 9);
		c.func_75139_a(96).func_75215_d(battery);
		w.tick();
		TileNuclearReactor tile = (TileNuclearReactor) w.func_175625_s(pos);
		// 20.8 + 3 × 4 − 8 = 24.8, checked within 0.001, after one tick with these four slots
		// filled.
		assertEquals(20.8F + 3 * 4 - 8, tile.temperature, 0.001F);
		assertEquals(60, tile.energyStored);
		assertEquals(ModItems.uranium1_depleted_cell, tile.func_70301_a(0).func_77973_b());
		w.tick();
		// On the second tick the battery takes 60 while the store goes from 60 to 40, so 60 + 40 −
		// 60 = 40 was made that tick.
		assertEquals(60, ((IEnergyContainerItem) ModItems.battery).getEnergyStored(battery));
		assertEquals(40, tile.energyStored);
		// Once the neighbour block is gone, the next tick leaves the store at 0 and the battery at
		// 100. The remaining 40 moved across and no new energy was added, and tile slot 1 still
		// holds an unused cell.
		w.func_175698_g(pos.func_177974_f());
		w.tick();
		assertEquals(0, tile.energyStored);
		assertEquals(100, ((IEnergyContainerItem) ModItems.battery).getEnergyStored(battery));
		assertEquals(ModItems.uranium1_cell, tile.func_70301_a(1).func_77973_b());
		List<String> shown = new ArrayList<String>();
		Minecraft mc = Minecraft.func_71410_x();
		// The override collects the lines passed to func_146283_a instead of drawing them, so the
		// test can read the tooltip.
		GuiNuclearReactor gui = new GuiNuclearReactor(mc.field_71439_g, tile)
		{
			@Override
			protected void func_146283_a(List<String> lines, int x, int y)
			{
				shown.addAll(lines);
			}
		};
		mc.func_147108_a(gui);
		// The mouse point is 10 and 20 pixels into a 256 × 191 panel centred on the screen.
		gui.func_73863_a((gui.field_146294_l - 256) / 2 + 10, (gui.field_146295_m - 191) / 2 + 20, 0);
		// The maximum shown is 1000.0, not the 500 written to the config.
		assertEquals("[20.80\u00B0/1000.0\u00B0]", shown.toString());
	}

	@Test
	public void reactorExplodesWhenItsHeatReachesTheConfiguredLimit() throws Exception
	{
		BlockPos pos = new BlockPos(20, 64, 0);
		WorldServer w = boot(pos);
		TileNuclearReactor tile = (TileNuclearReactor) w.func_175625_s(pos);
		// Cells are set directly on the tile in slots 0 to 58, 59 in all, without opening the GUI.
		for(int i = 0; i < 59; i++)
			tile.func_70299_a(i, new ItemStack(ModItems.uranium1_cell));
		// The block must still stand after four ticks. The fifth tick must replace it with air and
		// add exactly one explosion.
		for(int i = 0; i < 4; i++)
			w.tick();
		assertEquals(ModBlocks.nuclear_reactor, w.func_180495_p(pos).func_177230_c());
		int before = w.explosions.size();
		w.tick();
		assertEquals(Blocks.field_150350_a, w.func_180495_p(pos).func_177230_c());
		assertEquals(before + 1, w.explosions.size());
		// The size is compared with delta 0, so it must be exactly the 2.0 from the config.
		assertEquals(2F, w.explosions.get(before).getSize(), 0F);
	}
}
