/*
 * Builds the mod's achievement tree on its page and awards entries from player events. The static
 * block creates five achievements in parent order, so each parent exists before a child references
 * it. addAchievement files each one in ACHIEVEMENT_MAP under its snake_case name, which the event
 * handlers pass to completeAchievement.
 */
package com.valnevia.machpcraft.init;

import com.valnevia.hammercore.annotations.MCFBus;
import com.valnevia.hammercore.raytracer.RayTracer;
import com.valnevia.machpcraft.MachinePowerCraft2;
import com.valnevia.machpcraft.common.items.ItemIngot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockOre;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.common.AchievementPage;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@MCFBus
public class ModAchievements
{
	/**
	 * Keyed by the unlocalized name (for example "smelt_ingot"), not the stat id; a repeated name
	 * replaces the earlier entry.
	 */
	public static final Map<String, Achievement> ACHIEVEMENT_MAP = new HashMap<String, Achievement>();
	
	static
	{
		// Each parent argument is a variable returned earlier, so smeltIngot hangs under oreMiner,
		// which hangs under seeOre.
		AchievementPage page = MachinePowerCraft2.achievements;
		Achievement seeOre = addAchievement(page, "seeOre", "see_ore", 1, 0, new ItemStack(Blocks.field_150366_p), null);
		Achievement oreMiner = addAchievement(page, "oreMiner", "ore_miner", 0, 0, new ItemStack(ModBlocks.copper_ore), seeOre);
		Achievement crystalOreMiner = addAchievement(page, "crystalOreMiner", "crystal_ore_miner", 0, -1, new ItemStack(ModBlocks.ruby_ore), seeOre);
		addAchievement(page, "smeltIngot", "smelt_ingot", -2, 0, new ItemStack(ModItems.ingot), oreMiner);
		addAchievement(page, "obtainGem", "obtain_gem", -2, -1, new ItemStack(ModItems.ruby), crystalOreMiner);
	}
	
	public static Achievement addAchievement(AchievementPage page, String statId, String unlocalizedName, int column, int row, ItemStack stack, Achievement parent)
	{
		Achievement achievement;
		// Both ids get a prefix, so "seeOre"/"see_ore" become "achievement.machpcraft2:seeOre" and
		// "machpcraft2:see_ore".
		page.getAchievements().add(achievement = new Achievement("achievement.machpcraft2:" + statId, "machpcraft2:" + unlocalizedName, column, row, stack, parent));
		achievement.func_75971_g();
		ACHIEVEMENT_MAP.put(unlocalizedName, achievement);
		return achievement;
	}
	
	public static void completeAchievement(EntityPlayer player, String achievementName)
	{
		// The name must be one passed to addAchievement as unlocalizedName; the player check comes
		// first so frequent callers like the tick handler award only once.
		if(!player.func_189102_a(ACHIEVEMENT_MAP.get(achievementName))) player.func_71029_a(ACHIEVEMENT_MAP.get(achievementName));
	}
	
	@SubscribeEvent
	public void itemCrafted(PlayerEvent.ItemCraftedEvent e)
	{
	}
	
	@SubscribeEvent
	public void itemSmelted(PlayerEvent.ItemSmeltedEvent e)
	{
		ItemStack result = e.smelting;
		EntityPlayer player = e.player;
		
		// Any ItemIngot result counts, whatever its metadata.
		if(result != null && result.func_77973_b() instanceof ItemIngot)
		{
			completeAchievement(player, "smelt_ingot");
		}
	}
	
	@SubscribeEvent
	public void pickup(PlayerEvent.ItemPickupEvent e)
	{
		EntityPlayer player = e.player;
		ItemStack stack = e.pickedUp.func_92059_d();
		
		if(stack != null && (stack.func_77973_b() == ModItems.ruby || stack.func_77973_b() == ModItems.sapphire || stack.func_77973_b() == ModItems.amethyst || stack.func_77973_b() == ModItems.topaz))
		{
			completeAchievement(player, "obtain_gem");
		}
	}
	
	@SubscribeEvent
	public void tick(TickEvent.PlayerTickEvent e)
	{
		EntityPlayer player = e.player;
		// Runs every player tick with 64-block reach; looking at any BlockOre unlocks the see_ore
		// root.
		RayTraceResult lookResult = RayTracer.retrace(player, 64);
		
		if(lookResult != null && lookResult.field_72313_a == RayTraceResult.Type.BLOCK && player.field_70170_p.func_180495_p(lookResult.func_178782_a()).func_177230_c() instanceof BlockOre)
		{
			completeAchievement(player, "see_ore");
		}
	}
}
