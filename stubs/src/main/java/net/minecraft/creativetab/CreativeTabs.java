// Stand-in for Minecraft's CreativeTabs.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs
{
	/**
	 * Tabs register into a growing list in this stub, unlike Minecraft, which keeps them in a
	 * static array.
	 */
	public static final List<CreativeTabs> TABS = new ArrayList<CreativeTabs>();

	private final String label;
	private final int index;

	public CreativeTabs(String label)
	{
		this.label = label;
		this.index = TABS.size();
		TABS.add(this);
	}

	public int func_78021_a()
	{
		return index;
	}

	public String func_78013_b()
	{
		return label;
	}

	public String func_78024_c()
	{
		return "itemGroup." + label;
	}

	public abstract Item func_78016_d();

	public ItemStack func_151244_d()
	{
		Item icon = func_78016_d();
		return icon == null ? null : new ItemStack(icon, 1, func_151243_f());
	}

	public int func_151243_f()
	{
		return 0;
	}
}
