/*
 * Tests the quarry block in a world from Launcher.boot. Each test boots first and stores the
 * world, and the player where one is needed, in the fields w and player. Only after that do the
 * click, place and tick helpers read those fields. The first test links two copper ore positions
 * with the coordinator, clicks two spots on the quarry face, and checks that energy builds up,
 * that mining waits for the second spot, and that the drops reach the router. The other tests
 * cover a single unbreakable block in the box and clicks once func_175713_t has run on the
 * position.
 */
package com.valnevia.machpcraft.common.blocks.machinery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import com.mojang.authlib.GameProfile;
import com.valnevia.machpcraft.common.tiles.TileFuelGenerator;
import com.valnevia.machpcraft.common.tiles.TileQuarry;
import com.valnevia.machpcraft.common.tiles.TileRouter;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class BlockQuarryTest
{
	/**
	 * These fields are shared by the helpers and assigned by each test after booting, so a helper
	 * called before that gets a null world.
	 */
	WorldServer w;
	EntityPlayerMP player;
	/**
	 * This is the quarry position that click uses; JUnit builds a new instance for each test, so
	 * the third test's reassignment does not carry into the others.
	 */
	BlockPos q = new BlockPos(10, 64, 10);

	/**
	 * Clicks the EnumFacing.SOUTH face with held in the main hand. x and y are given in sixteenths
	 * and divided by 16, so 13.5 and 9.5 become 0.84375 and 0.59375, and the third hit coordinate
	 * is fixed at 1. The tests read the boolean from func_180639_a as whether the click was
	 * handled.
	 */
	boolean click(ItemStack held, float x, float y)
	{
		return ModBlocks.quarry.func_180639_a(w, q, w.func_180495_p(q), player, EnumHand.MAIN_HAND, held, EnumFacing.SOUTH, x / 16F, y / 16F, 1F);
	}

	void place(BlockPos pos, Block block)
	{
		w.func_175656_a(pos, block.func_176223_P());
		// The state is set first and the block's func_180633_a is then called with the player and
		// a one-item stack, so that hook also sees who placed the block.
		block.func_180633_a(w, pos, w.func_180495_p(pos), player, new ItemStack(block));
	}

	void tick(int n)
	{
		for(int i = 0; i < n; i++)
			w.tick();
	}

	@Test
	public void theQuarryLinkedByCoordinatorMinesItsBoxWithRFAndPushesTheDropsOut() throws Exception
	{
		Launcher l = Launcher.boot(false, new File("target/test-run/quarry"));
		w = l.world;
		player = new EntityPlayerMP(l.server, w, new GameProfile(null, "Miner"));
		// The yaw field is set before the quarry is placed with this player, so the placement hook
		// sees 180.
		player.field_70177_z = 180F;
		BlockPos ore1 = new BlockPos(10, 60, 14), ore2 = ore1.func_177984_a();
		place(q, ModBlocks.quarry);
		place(q.func_177976_e(), ModBlocks.fuel_generator);
		place(q.func_177974_f(), ModBlocks.router);
		((TileFuelGenerator) w.func_175625_s(q.func_177976_e())).func_70299_a(0, new ItemStack(Items.field_151044_h));
		w.func_175656_a(ore1, ModBlocks.copper_ore.func_176223_P());
		w.func_175656_a(ore2, ModBlocks.copper_ore.func_176223_P());
		ItemStack coordinator = new ItemStack(ModItems.coordinator);
		// func_70095_a(true) is in effect for both coordinator uses, as in the coordinator test's
		// linking case.
		player.func_70095_a(true);
		ModItems.coordinator.func_180614_a(coordinator, player, w, ore1, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		// Each linked target is handed over by a click, at 11.5 and then 4.5 sixteenths across,
		// and both clicks must be handled; afterwards positionsToMine holds two entries.
		assertTrue(click(coordinator, 11.5F, 3F));
		ModItems.coordinator.func_180614_a(coordinator, player, w, ore2, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		assertTrue(click(coordinator, 4.5F, 3F));
		TileQuarry tile = (TileQuarry) w.func_175625_s(q);
		assertEquals(2, tile.positionsToMine.size());
		// After a bare-handed click at 13.5, 9.5 and 150 ticks, at least 2000 energy is stored
		// while ore2 is still copper ore, so this spot alone does not start mining.
		assertTrue(click(null, 13.5F, 9.5F));
		tick(150);
		assertEquals(ModBlocks.copper_ore, w.func_180495_p(ore2).func_177230_c());
		assertTrue(tile.energyStored >= 2000);
		// The click at 13.5, 13.5 then has both linked positions mined within 20 ticks.
		assertTrue(click(null, 13.5F, 13.5F));
		tick(20);
		assertEquals(Blocks.field_150350_a, w.func_180495_p(ore1).func_177230_c());
		assertEquals(Blocks.field_150350_a, w.func_180495_p(ore2).func_177230_c());
		// Both drops arrive as one stack of two in router slot 0, and invTemp slot 0 must be
		// empty, so nothing stays behind in the quarry.
		ItemStack out = ((TileRouter) w.func_175625_s(q.func_177974_f())).func_70301_a(0);
		assertEquals(Item.func_150898_a(ModBlocks.copper_ore), out.func_77973_b());
		assertEquals(2, out.field_77994_a);
		assertNull(tile.invTemp.func_70301_a(0));
	}

	@Test
	public void anUnbreakableBlockInTheBoxIsLeftWithoutGivingRF() throws Exception
	{
		Launcher l = Launcher.boot(false, new File("target/test-run/quarry"));
		w = l.world;
		player = new EntityPlayerMP(l.server, w, new GameProfile(null, "Miner"));
		BlockPos floor = new BlockPos(10, 0, 14);
		// This is a fresh Block with func_149722_s applied; the quarry must leave it and gain no
		// energy from it.
		Block bedrock = new Block(Material.field_151576_e).func_149722_s();
		w.func_175656_a(floor, bedrock.func_176223_P());
		place(q, ModBlocks.quarry);
		TileQuarry tile = (TileQuarry) w.func_175625_s(q);
		// Setting min and max to the same position shrinks the mining box to that one position.
		tile.min = tile.max = floor;
		tick(20);
		assertEquals(0, tile.energyStored);
		assertEquals(bedrock, w.func_180495_p(floor).func_177230_c());
	}

	@Test
	public void clicksOnTheSwitchesOfAQuarryWithoutItsTileAreNotHandled() throws Exception
	{
		w = Launcher.boot(false, new File("target/test-run/quarry")).world;
		q = new BlockPos(-20, 64, -20);
		// The state is set with flag 2 and func_175713_t is called on the same position. player is
		// never assigned in this test, so all three clicks pass a null player, and each must
		// return false.
		w.func_180501_a(q, ModBlocks.quarry.func_176203_a(0), 2);
		w.func_175713_t(q);
		assertTrue(!click(null, 13.5F, 13.5F) && !click(null, 13.5F, 9.5F) && !click(null, 5F, 10F));
	}
}
