/*
 * Uses three helpers. `player` makes an EntityPlayerMP and adds it to the server's list. `see`
 * sets tin_ore at a position, places the player ten blocks above the block centre and posts an END
 * PlayerTickEvent. `harvest` clears item entities in a box, places an ore and breaks it as the
 * player, then returns the items found in that box. The tests check drops, getExpDrop values and
 * which ACHIEVEMENT_MAP entries the player holds after each step.
 */
package com.valnevia.machpcraft.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class ModAchievementsTest
{
	@Test
	public void oreHarvestDropsTheBlockOrGemsWithXpAndGrantsTheMinerAchievements() throws Exception
	{
		WorldServer w = Launcher.boot(false, new File("target/test-run/ores")).world;
		EntityPlayer p = player(w);
		// Copper ore drops its own item and gives 0 XP, against ruby ore's 9.
		assertEquals(new ItemStack(ModBlocks.copper_ore).func_77973_b(), harvest(w, p, ModBlocks.copper_ore, new BlockPos(0, 60, 0)).get(0).func_92059_d().func_77973_b());
		assertEquals(0, ModBlocks.copper_ore.getExpDrop(null, w, null, 0));
		// ore_miner is not held after a harvest done without `see`; once `see` runs first, the
		// next harvest grants it.
		assertFalse(p.func_189102_a(ModAchievements.ACHIEVEMENT_MAP.get("ore_miner")));
		see(w, p, new BlockPos(0, 60, 0));
		harvest(w, p, ModBlocks.copper_ore, new BlockPos(0, 60, 0));
		assertTrue(p.func_189102_a(ModAchievements.ACHIEVEMENT_MAP.get("ore_miner")));
		// Harvesting ruby ore yields ModItems.ruby rather than the block and grants
		// crystal_ore_miner.
		List<EntityItem> gems = harvest(w, p, ModBlocks.ruby_ore, new BlockPos(0, 60, 0));
		assertEquals(ModItems.ruby, gems.get(0).func_92059_d().func_77973_b());
		assertEquals(9, ModBlocks.ruby_ore.getExpDrop(null, w, null, 0));
		assertTrue(p.func_189102_a(ModAchievements.ACHIEVEMENT_MAP.get("crystal_ore_miner")));
	}

	@Test
	public void handlersGrantSeeOreSmeltIngotAndObtainGemOnTheirEvents() throws Exception
	{
		WorldServer w = Launcher.boot(false, new File("target/test-run/ores")).world;
		EntityPlayer p = player(w);
		// see_ore is granted by `see`; the ruby harvest that follows overwrites the tin ore `see`
		// placed at the same spot.
		see(w, p, new BlockPos(5, 50, 5));
		assertTrue(p.func_189102_a(ModAchievements.ACHIEVEMENT_MAP.get("see_ore")));
		harvest(w, p, ModBlocks.ruby_ore, new BlockPos(5, 50, 5));
		// Two smelt events are posted, one for a vanilla item and one for ingot meta 2; the test
		// checks only that smelt_ingot is held after both.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemSmeltedEvent(p, new ItemStack(Items.field_151042_j)));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemSmeltedEvent(p, new ItemStack(ModItems.ingot, 1, 2)));
		assertTrue(p.func_189102_a(ModAchievements.ACHIEVEMENT_MAP.get("smelt_ingot")));
		// A pickup event for an entity carrying topaz grants obtain_gem.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemPickupEvent(p, new EntityItem(w, 0, 0, 0, new ItemStack(ModItems.topaz))));
		assertTrue(p.func_189102_a(ModAchievements.ACHIEVEMENT_MAP.get("obtain_gem")));
	}

	static EntityPlayer player(WorldServer w)
	{
		// The GameProfile has a null id and the name "Steve".
		EntityPlayerMP p = new EntityPlayerMP(w.func_73046_m(), w, new GameProfile(null, "Steve"));
		w.func_73046_m().func_184103_al().func_72377_c(p);
		return p;
	}

	static void see(WorldServer w, EntityPlayer p, BlockPos ore)
	{
		w.func_175656_a(ore, ModBlocks.tin_ore.func_176223_P());
		p.func_70012_b(ore.func_177958_n() + 0.5, ore.func_177956_o() + 10, ore.func_177952_p() + 0.5, 0, 90);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
	}

	static List<EntityItem> harvest(WorldServer w, EntityPlayer p, Block ore, BlockPos pos)
	{
		// The box spans -9..9 on x and z and 0..99 on y, which covers both harvest spots, (0, 60,
		// 0) and (5, 50, 5).
		AxisAlignedBB box = new AxisAlignedBB(-9, 0, -9, 9, 99, 9);
		// Item entities already in the box are handled first, so the returned list reflects only
		// this harvest's drops.
		for(EntityItem e : w.func_72872_a(EntityItem.class, box))
			e.func_70106_y();
		w.func_175656_a(pos, ore.func_176223_P());
		// The drop step runs only when removedByPlayer returns true.
		if(ore.removedByPlayer(ore.func_176223_P(), w, pos, p, true))
			ore.func_180657_a(w, p, pos, ore.func_176223_P(), null, null);
		return w.func_72872_a(EntityItem.class, box);
	}
}
