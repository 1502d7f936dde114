/*
 * Checks the machine block behaviour on a compressor. Breaking it drops one item whose tooltip
 * shows the stored RF, and placing that item again restores the energy. Rotation changes the
 * facing but keeps the same tile instance. A charged machine with the world's func_72894_k set to
 * 1 lasts 79 ticks and is gone on the 80th. Both tests share one BootedWorld, which is why they
 * use different positions.
 */
package com.valnevia.machpcraft.common.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import com.valnevia.hammercore.common.EnumRotation;
import com.valnevia.machpcraft.BootedWorld;
import com.valnevia.machpcraft.common.tiles.TileCompressor;
import com.valnevia.machpcraft.init.ModBlocks;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import org.junit.BeforeClass;
import org.junit.Test;

public class BlockMachineBaseTest
{
	/**
	 * The world is booted once for the class, so both tests run in the same world.
	 */
	private static BootedWorld w;

	@BeforeClass
	public static void boot() throws Exception
	{
		w = new BootedWorld("machine-base");
	}

	@Test
	public void aBrokenMachineDropsItsStoredRfAndGetsItBackWhenPlacedAgain()
	{
		BlockPos pos = new BlockPos(0, 64, 0);
		TileCompressor tile = w.place(ModBlocks.compressor, pos, new ItemStack(ModBlocks.compressor));
		tile.energyStored = 5000;
		w.world.func_175655_b(pos, true);
		// Drops are searched for in the block's box grown by 1 on every side, and exactly one item
		// is expected there.
		List<EntityItem> drops = w.world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1));
		assertEquals(1, drops.size());
		ItemStack item = drops.get(0).func_92059_d();
		List<String> tooltip = new ArrayList<String>();
		// The tooltip is built from the dropped stack alone, so the stored 5000 RF must have been
		// written into that stack.
		item.func_77973_b().func_77624_a(item, w.player, tooltip, false);
		assertEquals("[Stored 5000 RF.]", tooltip.toString());
		TileCompressor placed = w.place(ModBlocks.compressor, pos, item);
		assertEquals(5000, placed.energyStored);
	}

	@Test
	public void rotationKeepsTheTileAndAChargedMachineInTheRainExplodesAfterEightyTicks()
	{
		BlockPos pos = new BlockPos(8, 64, 0);
		TileCompressor tile = w.place(ModBlocks.compressor, pos, new ItemStack(ModBlocks.compressor));
		// A fresh placement faces NORTH, and one rotation about UP turns it to EAST.
		assertSame(EnumRotation.NORTH, w.world.func_180495_p(pos).func_177229_b(EnumRotation.FACING));
		ModBlocks.compressor.rotateBlock(w.world, pos, EnumFacing.UP);
		assertSame(EnumRotation.EAST, w.world.func_180495_p(pos).func_177229_b(EnumRotation.FACING));
		assertSame(tile, w.world.func_175625_s(pos));
		tile.energyStored = 101;
		w.world.func_72894_k(1);
		// With 101 energy stored, the block is still there after 79 ticks and is field_150350_a
		// after 1 more tick.
		w.tick(79);
		assertSame(ModBlocks.compressor, w.world.func_180495_p(pos).func_177230_c());
		w.tick(1);
		assertSame(Blocks.field_150350_a, w.world.func_180495_p(pos).func_177230_c());
		// The value is reset to 0 so that the shared world goes back to its earlier setting.
		w.world.func_72894_k(0);
	}
}
