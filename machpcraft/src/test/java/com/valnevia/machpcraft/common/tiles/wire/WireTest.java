/*
 * Lays a fuel generator, four base_wire blocks and an electric furnace in a row of six along EAST.
 * It gives the generator one item and runs 100 ticks. The furnace's energyStored must then be
 * 2000, within a delta of 20, so the wires must carry the generator's output the whole way.
 */
package com.valnevia.machpcraft.common.tiles.wire;

import static org.junit.Assert.assertEquals;

import java.io.File;

import com.valnevia.machpcraft.common.tiles.TileElectricFurnace;
import com.valnevia.machpcraft.common.tiles.TileFuelGenerator;
import com.valnevia.machpcraft.init.ModBlocks;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class WireTest
{
	@Test
	public void wireLineCarriesGeneratorRFIntoAnElectricFurnace() throws Exception
	{
		WorldServer w = Launcher.boot(false, new File("target/test-run/wire")).world;
		BlockPos gen = new BlockPos(0, 64, 0), furnace = gen.func_177967_a(EnumFacing.EAST, 5);
		w.func_175656_a(gen, ModBlocks.fuel_generator.func_176223_P());
		// i runs from 1 to 4 and fills each cell between the generator at 0 and the furnace at 5.
		for(int i = 1; i < 5; i++)
			w.func_175656_a(gen.func_177967_a(EnumFacing.EAST, i), ModBlocks.base_wire.func_176223_P());
		w.func_175656_a(furnace, ModBlocks.electric_furnace.func_176223_P());
		((TileFuelGenerator) w.func_175625_s(gen)).func_70299_a(0, new ItemStack(Items.field_151044_h));
		for(int i = 0; i < 100; i++)
			w.tick();
		// The delta of 20 accepts any value from 1980 to 2020.
		assertEquals(2000, ((TileElectricFurnace) w.func_175625_s(furnace)).energyStored, 20);
	}
}
