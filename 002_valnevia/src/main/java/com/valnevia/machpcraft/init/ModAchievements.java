package com.valnevia.machpcraft.init;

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

public class ModAchievements
{
	/**
	 * Keyed by the unlocalized name, e.g. "see_ore", not by the stat id.
	 */
	public static final Map<String, Achievement> ACHIEVEMENT_MAP = new HashMap<>();
	
	public static Achievement addAchievement(AchievementPage page, String statId, String unlocalizedName, int column, int row, ItemStack stack, Achievement parent)
	{
		Achievement achievement;
		// For statId "seeOre" the id is "achievement.machpcraft2:seeOre" and the name
		// "machpcraft2:see_ore".
		page.getAchievements().add(achievement = new Achievement("achievement.machpcraft2:" + statId, "machpcraft2:" + unlocalizedName, column, row, stack, parent));
		achievement.func_75971_g();
		ACHIEVEMENT_MAP.put(unlocalizedName, achievement);
		return achievement;
	}
	
	static
	{
		AchievementPage page = MachinePowerCraft2.achievements;
		
		// Children sit left of their parents: seeOre at column 1, the miners at 0, ingot and gem
		// at -2.
		Achievement seeOre = addAchievement(page, "seeOre", "see_ore", 1, 0, new ItemStack(Blocks.field_150366_p), null);
		Achievement oreMiner = addAchievement(page, "oreMiner", "ore_miner", 0, 0, new ItemStack(ModBlocks.copper_ore), seeOre);
		Achievement crystalOreMiner = addAchievement(page, "crystalOreMiner", "crystal_ore_miner", 0, -1, new ItemStack(ModBlocks.ruby_ore), seeOre);
		
		addAchievement(page, "smeltIngot", "smelt_ingot", -2, 0, new ItemStack(ModItems.ingot), oreMiner);
		addAchievement(page, "obtainGem", "obtain_gem", -2, -1, new ItemStack(ModItems.ruby), crystalOreMiner);
	}
	
	public static void completeAchievement(EntityPlayer player, String achievementName)
	{
		// Granted only once; a name missing from the map looks up as null.
		if(!player.func_189102_a(ACHIEVEMENT_MAP.get(achievementName)))
		{
			player.func_71029_a(ACHIEVEMENT_MAP.get(achievementName));
		}
	}
	
	@SubscribeEvent
	public void itemCrafted(PlayerEvent.ItemCraftedEvent e)
	{
		ItemStack result = e.crafting;
		EntityPlayer player = e.player;
	}
	
	/**
	 * Shares the name itemCrafted with the method above; the event parameter type tells them
	 * apart.
	 */
	@SubscribeEvent
	public void itemCrafted(PlayerEvent.ItemSmeltedEvent e)
	{
		ItemStack result = e.smelting;
		EntityPlayer player = e.player;
		
		if(result != null)
		{
			if(result.func_77973_b() instanceof ItemIngot)
			{
				completeAchievement(player, "smelt_ingot");
			}
		}
	}
	
	@SubscribeEvent
	public void pickup(PlayerEvent.ItemPickupEvent e)
	{
		EntityPlayer player = e.player;
		ItemStack stack = e.pickedUp.func_92059_d();
		
		if(stack != null)
		{
			// Picking up any of the four gems counts.
			if(stack.func_77973_b() == ModItems.ruby || stack.func_77973_b() == ModItems.sapphire || stack.func_77973_b() == ModItems.amethyst || stack.func_77973_b() == ModItems.topaz)
			{
				completeAchievement(player, "obtain_gem");
			}
		}
	}
	
	@SubscribeEvent
	public void tick(TickEvent.PlayerTickEvent e)
	{
		EntityPlayer player = e.player;
		// Runs every player tick, tracing what the player looks at with a reach of 64.
		RayTraceResult lookResult = RayTracer.retrace(player, 64);
		
		if(lookResult != null && lookResult.field_72313_a == RayTraceResult.Type.BLOCK)
		{
			if(player.field_70170_p.func_180495_p(lookResult.func_178782_a()).func_177230_c() instanceof BlockOre)
			{
				completeAchievement(player, "see_ore");
			}
		}
	}
}
