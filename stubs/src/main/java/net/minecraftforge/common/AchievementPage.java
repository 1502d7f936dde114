// Stand-in for Forge's AchievementPage.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.stats.Achievement;

public class AchievementPage
{
	private static final List<AchievementPage> pages = new ArrayList<AchievementPage>();

	private final String name;
	private final LinkedList<Achievement> achievements;

	public AchievementPage(String name, Achievement... achievements)
	{
		this.name = name;
		this.achievements = new LinkedList<Achievement>(Arrays.asList(achievements));
	}

	public String getName()
	{
		return name;
	}

	public List<Achievement> getAchievements()
	{
		return achievements;
	}

	public static synchronized void registerAchievementPage(AchievementPage page)
	{
		for(AchievementPage p : pages)
			if(p.getName().equals(page.getName()))
				throw new RuntimeException("Duplicate achievement page name \"" + page.getName() + "\"!");
		pages.add(page);
	}

	/**
	 * An index out of range gives null here, whereas Forge reads the list directly and throws, so
	 * getTitle shows "Minecraft" for any such index, not only for -1.
	 */
	public static synchronized AchievementPage getAchievementPage(int index)
	{
		return index >= 0 && index < pages.size() ? pages.get(index) : null;
	}

	public static synchronized AchievementPage getAchievementPage(String name)
	{
		for(AchievementPage p : pages)
			if(p.getName().equals(name))
				return p;
		return null;
	}

	public static synchronized List<AchievementPage> getAchievementPages()
	{
		return Collections.unmodifiableList(new ArrayList<AchievementPage>(pages));
	}

	public static synchronized String getTitle(int index)
	{
		AchievementPage p = getAchievementPage(index);
		return p == null ? "Minecraft" : p.getName();
	}
}
