/*
 * Tests the machine assembler in one BootedWorld shared by both tests. fill opens an assembler's
 * GUI and writes copies of the given stacks into its grid slots in order. The first test runs 200
 * ticks with a generator and expects an electric furnace in slot 9, with grid slots 0 to 8 empty.
 * The second test checks that an eight-stack grid selects a recipe with a walkeytalkey output. It
 * also checks that the same recipe object comes back after writing the tile to NBT and reading it
 * into a new tile.
 */
package com.valnevia.machpcraft.common.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.valnevia.machpcraft.BootedWorld;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.BeforeClass;
import org.junit.Test;

public class TileMachineAssemblerTest
{
	private static BootedWorld w;

	@BeforeClass
	public static void boot() throws Exception
	{
		w = new BootedWorld("machine-assembler");
	}

	@Test
	public void theGridAndThreeThousandSevenHundredFortyFiveRfAssembleAnElectricFurnace()
	{
		BlockPos pos = new BlockPos(0, 64, 0);
		TileMachineAssembler assembler = w.place(ModBlocks.machine_assembler, pos, new ItemStack(ModBlocks.machine_assembler));
		TileFuelGenerator gen = w.generator(pos.func_177984_a(), 1);
		ItemStack iron = new ItemStack(Items.field_151042_j), circuit = new ItemStack(ModItems.circuit);
		fill(pos, iron, new ItemStack(ModItems.ingot, 1, 4), iron, circuit, new ItemStack(Blocks.field_150460_al), circuit, iron, new ItemStack(ModItems.ingot, 1, 3), iron);
		w.tick(200);
		assertEquals(Item.func_150898_a(ModBlocks.electric_furnace), assembler.func_70301_a(9).func_77973_b());
		for(int i = 0; i < 9; i++)
			assertNull(assembler.func_70301_a(i));
		// 200 ticks × 20 RF = 4000, minus 3745 for the assembly, leaves 255 across the two tiles.
		assertEquals(200 * 20 - 3745, assembler.energyStored + gen.energyStored);
	}

	@Test
	public void anEightInputRecipeMatchesWithTheNinthSlotEmptyAlsoAfterAReload()
	{
		// x 4 keeps this assembler away from the first one and its generator at
		// pos.func_177984_a().
		BlockPos pos = new BlockPos(4, 64, 0);
		TileMachineAssembler assembler = w.place(ModBlocks.machine_assembler, pos, new ItemStack(ModBlocks.machine_assembler));
		ItemStack circuit = new ItemStack(ModItems.circuit, 1, 1), tin = new ItemStack(ModItems.ingot, 1, 1);
		// Only eight stacks are given, so grid slot 8 stays empty.
		fill(pos, new ItemStack(Items.field_151137_ax), new ItemStack(ModItems.ingot, 1, 0), circuit, new ItemStack(Blocks.field_150323_B), circuit, tin, tin, tin);
		assertSame(ModItems.walkeytalkey, assembler.recipe.getOutput().func_77973_b());
		TileMachineAssembler loaded = new TileMachineAssembler();
		// assertSame on the next line requires func_145839_a to resolve the saved recipe to the
		// same instance as the original, not to an equal copy.
		loaded.func_145839_a(assembler.func_189515_b(new NBTTagCompound()));
		assertSame(assembler.recipe, loaded.recipe);
	}

	/** Opens the assembler's GUI and puts the stacks into its grid slots, as clicks do. */
	private static void fill(BlockPos pos, ItemStack... grid)
	{
		ModBlocks.machine_assembler.func_180639_a(w.world, pos, w.world.func_180495_p(pos), w.player, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0, 0, 0);
		Container gui = w.player.field_71070_bA;
		for(int i = 0; i < grid.length; i++)
			gui.func_75139_a(i).func_75215_d(grid[i].func_77946_l());
	}
}
