/*
 * Checks shift-click transfers in the machine containers, the router container and the backpack
 * container. Each test builds a fresh server player in a world without a client. open places the
 * block and activates it, then returns whatever container the player now has open. Stacks are put
 * straight into the player's main inventory array, and transfers are made by container slot index.
 * The tests then check which slots were filled, emptied or refused.
 */
package com.valnevia.machpcraft.client.gui.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;

import com.mojang.authlib.GameProfile;
import com.valnevia.machpcraft.common.items.ItemBackpack;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class ContainersTest
{
	/**
	 * Each call boots a run and makes a new player. The tests share no player state.
	 */
	private static EntityPlayerMP player() throws Exception
	{
		Launcher l = Launcher.boot(false, new File("target/test-run/containers"));
		return new EntityPlayerMP(l.server, l.world, new GameProfile(null, "Crafter"));
	}

	/**
	 * The block is set first so that the activation call finds it at pos.
	 */
	private static Container open(EntityPlayerMP p, Block block, BlockPos pos)
	{
		WorldServer w = (WorldServer) p.field_70170_p;
		w.func_175656_a(pos, block.func_176223_P());
		block.func_180639_a(w, pos, w.func_180495_p(pos), p, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0, 0, 0);
		return p.field_71070_bA;
	}

	@Test
	public void shiftClickRoutesBetweenMachineSlotsAndThePlayer() throws Exception
	{
		EntityPlayerMP p = player();
		ItemStack[] inv = p.field_71071_by.field_70462_a;
		inv[0] = new ItemStack(Blocks.field_150366_p, 5);
		inv[1] = new ItemStack(Blocks.field_150343_Z, 3);
		Container furnace = open(p, ModBlocks.electric_furnace, new BlockPos(0, 64, 0));
		IInventory tile = ((ContainerElectricFurnace) furnace).inv;
		// The transfer from index 1 moves all 5 of inv[0] into the tile's slot 0, which leaves
		// inv[0] empty for later steps.
		furnace.func_82846_b(p, 1);
		assertEquals(5, tile.func_70301_a(0).field_77994_a);
		// The transfer from index 2 is refused: it returns null and inv[1] still holds 3.
		assertNull(furnace.func_82846_b(p, 2));
		assertEquals(3, inv[1].field_77994_a);
		tile.func_70299_a(1, new ItemStack(Items.field_151042_j, 2));
		// Index 37 empties tile slot 1 into the player inventory, where the items land in the
		// now-empty inv[0].
		furnace.func_82846_b(p, 37);
		assertNull(tile.func_70301_a(1));
		assertEquals(Items.field_151042_j, inv[0].func_77973_b());

		Container assembler = open(p, ModBlocks.machine_assembler, new BlockPos(5, 64, 0));
		tile = ((ContainerMachineAssembler) assembler).inv;
		// inv[0] now holds the 2 items from the furnace, and the transfer from index 10 moves both
		// into assembler slot 0.
		assembler.func_82846_b(p, 10);
		assertEquals(2, tile.func_70301_a(0).field_77994_a);
		tile.func_70299_a(9, new ItemStack(ModBlocks.electric_furnace));
		assembler.func_82846_b(p, 9);
		assertNull(tile.func_70301_a(9));
		assertEquals(Item.func_150898_a(ModBlocks.electric_furnace), inv[0].func_77973_b());
	}

	@Test
	public void routerShiftClickOfAStackThatFitsEmptiesItsSourceSlot() throws Exception
	{
		EntityPlayerMP p = player();
		ItemStack[] inv = p.field_71071_by.field_70462_a;
		inv[0] = new ItemStack(Blocks.field_150348_b, 5);
		Container router = open(p, ModBlocks.router, new BlockPos(0, 64, 0));
		IInventory tile = ((ContainerRouter) router).tile;
		router.func_82846_b(p, 0);
		assertNull(inv[0]);
		assertEquals(5, tile.func_70301_a(0).field_77994_a);
		// Index 36 sends the 5 items back from router slot 0 into inv[0].
		router.func_82846_b(p, 36);
		assertNull(tile.func_70301_a(0));
		assertEquals(5, inv[0].field_77994_a);
	}

	@Test
	public void backpackKeepsItsSlotsInTheHeldStackAndRefusesBackpacks() throws Exception
	{
		EntityPlayerMP p = player();
		ItemStack pack = new ItemStack(ModItems.backpack), other = new ItemStack(ModItems.backpack);
		ItemStack[] inv = p.field_71071_by.field_70462_a;
		inv[0] = pack;
		inv[1] = new ItemStack(Items.field_151044_h, 10);
		inv[2] = other;
		// Using the pack sets its damage to 1 while it is open. Closing the screen sets it back to
		// 0.
		ModItems.backpack.func_77659_a(pack, p.field_70170_p, p, EnumHand.MAIN_HAND);
		Container c = p.field_71070_bA;
		assertEquals(1, pack.func_77952_i());
		// Index 28 moves the 10 items from inv[1] into the backpack.
		c.func_82846_b(p, 28);
		c.func_75139_a(5).func_75215_d(new ItemStack(Items.field_151045_i, 2));
		assertNull(c.func_82846_b(p, 29));
		assertNull(c.func_82846_b(p, 27));
		// Slot 6 refuses another backpack, and other stays in inv[2].
		assertFalse(c.func_75139_a(6).func_75214_a(other));
		p.func_71053_j();
		assertEquals(0, pack.func_77952_i());
		assertSame(other, inv[2]);
		// The contents are read back out of the pack stack after closing: 10 items in slot 0 and
		// the set item in slot 5.
		ItemStack[] inside = ItemBackpack.instance.loadInventory(pack).inventory;
		assertEquals(10, inside[0].field_77994_a);
		assertEquals(Items.field_151045_i, inside[5].func_77973_b());
	}
}
