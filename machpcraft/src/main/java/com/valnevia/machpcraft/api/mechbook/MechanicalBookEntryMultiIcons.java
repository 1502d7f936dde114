package com.valnevia.machpcraft.api.mechbook;

import net.minecraft.item.ItemStack;

public class MechanicalBookEntryMultiIcons extends MechanicalBookEntryDummy
{
	public ItemStack[] icons;
	public int iconDelayMillis = 1000;

	public MechanicalBookEntryMultiIcons(String title, String desc, ItemStack[] icons)
	{
		super(title, desc, null);
		this.icons = icons;
	}
	
	@Override
	public ItemStack getRenderStack()
	{
		// With a 1000 ms delay and 3 icons, a clock time of 7500 ms gives 7 % 3 = 1, so icons[1]
		// is shown. An empty array throws ArithmeticException.
		return icons[(int) ((System.currentTimeMillis() / iconDelayMillis) % icons.length)];
	}
}
