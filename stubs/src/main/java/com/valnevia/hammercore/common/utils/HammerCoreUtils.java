// Small working replacement for HammerCore's HammerCoreUtils.
package com.valnevia.hammercore.common.utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.stats.Achievement;
import net.minecraftforge.common.AchievementPage;

public class HammerCoreUtils
{
	public static AchievementPage createAchievementPage(String name, Achievement[] achievements)
	{
		AchievementPage page = new AchievementPage(name, achievements);
		AchievementPage.registerAchievementPage(page);
		return page;
	}

	/**
	 * A tab whose icon shows, in turn, each item set to this tab, moving on every {@code delay} ticks.
	 */
	public static CreativeTabs createDynamicCreativeTab(String label, final int delay)
	{
		return new CreativeTabs(label)
		{
			@Override
			public Item func_78016_d()
			{
				List<Item> items = new ArrayList<Item>();
				for(Item item : Item.field_150901_e)
					if(item != null && item.func_77640_w() == this)
						items.add(item);
				if(items.isEmpty())
					return null;
				long step = System.currentTimeMillis() / (50L * Math.max(1, delay));
				return items.get((int) (step % items.size()));
			}
		};
	}
}
