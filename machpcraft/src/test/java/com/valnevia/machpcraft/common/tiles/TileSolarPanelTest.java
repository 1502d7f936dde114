/*
 * Boots a world and checks panel tiles through the numbers they hand on. Two neighbouring solar
 * panels must end up holding the very same `solar` object with a CAPACITY of 16, and they must
 * feed a TileLaser placed under one of them. The laser's gain must drop once a block is set above
 * and the float setting changes. A lunar panel gains only at the time value of 18000, not at 6000.
 * The second test writes a lunar panel tile to NBT, rebuilds it from that tag and checks the
 * stored energy survives.
 */
package com.valnevia.machpcraft.common.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;

import com.valnevia.machpcraft.init.ModBlocks;

import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class TileSolarPanelTest
{
	@Test
	public void panelsMakeEnergyBySunOrMoonUnderOpenSkyLessInRainShareOneCollectionAndPushItOut() throws Exception
	{
		WorldServer w = Launcher.boot(false, new File("target/test-run/solar")).world;
		// b is derived from a, and the assertSame below needs the two solar panels to end up
		// joined into one collection; lunar is placed apart at x = 10.
		BlockPos a = new BlockPos(0, 64, 0), b = a.func_177974_f(), lunar = new BlockPos(10, 64, 0);
		w.func_72877_b(6000);
		w.func_175656_a(a, ModBlocks.solar_panel.func_176223_P());
		w.func_175656_a(b, ModBlocks.solar_panel.func_176223_P());
		w.func_175656_a(lunar, ModBlocks.lunar_panel.func_176223_P());
		w.func_175656_a(b.func_177977_b(), ModBlocks.laser.func_176223_P());
		// The position derived from b must already hold a TileLaser tile right after placement,
		// because it is cast here before any tick.
		TileLaser laser = (TileLaser) w.func_175625_s(b.func_177977_b());
		// Two ticks run before anything is read; the laser's 8 + 16 = 24 checked below is the
		// total after both.
		w.tick();
		w.tick();
		TileSolarPanel pa = (TileSolarPanel) w.func_175625_s(a), pl = (TileSolarPanel) w.func_175625_s(lunar);
		assertSame(pa.solar, ((TileSolarPanel) w.func_175625_s(b)).solar);
		assertEquals(16, pa.solar.CAPACITY);
		// The 24 splits as 8 plus 16, where 16 matches CAPACITY, but the test fixes only the sum.
		assertEquals(8 + 16, laser.energyStored);
		// At the time value of 6000 the lunar panel holds 0, while at 18000 it reaches 8.
		assertEquals(0, pl.getEnergyStored(EnumFacing.DOWN));
		// This block, at an offset of 3 from b, together with the float 1 set next, lowers the
		// output: one tick now adds only 4, taking the laser from 24 to 28.
		w.func_175656_a(b.func_177981_b(3), Blocks.field_150348_b.func_176223_P());
		w.func_72894_k(1F);
		w.tick();
		assertEquals(24 + 4, laser.energyStored);
		w.func_72894_k(0F);
		w.func_72877_b(18000);
		w.tick();
		// With the float back at 0 and the time at 18000, the solar pair adds nothing, so the
		// laser stays at 28 while the lunar panel reaches 8.
		assertEquals(28, laser.energyStored);
		assertEquals(8, pl.getEnergyStored(EnumFacing.DOWN));
	}

	@Test
	public void storedEnergyOutlivesAReload() throws Exception
	{
		WorldServer w = Launcher.boot(false, new File("target/test-run/solar")).world;
		BlockPos pos = new BlockPos(0, 64, 20);
		// At 18000 one tick gives the lunar panel 8, as in the first test.
		w.func_72877_b(18000);
		w.func_175656_a(pos, ModBlocks.lunar_panel.func_176223_P());
		w.tick();
		// The tag is written after that tick, so it carries the 8.
		NBTTagCompound saved = w.func_175625_s(pos).func_189515_b(new NBTTagCompound());
		// The time moves to 6000, where a lunar panel gained nothing in the first test, so the 8
		// read later can only come from the saved tag.
		w.func_72877_b(6000);
		// A new tile built from the saved tag replaces the one at pos before the next tick.
		w.func_175690_a(pos, TileEntity.func_190200_a(w, saved));
		w.tick();
		assertEquals(8, ((TileSolarPanel) w.func_175625_s(pos)).getEnergyStored(EnumFacing.DOWN));
	}
}
