/*
 * Entry holding a fixed title, description and icon, with no pages or renderer.
 */
package com.valnevia.machpcraft.api.mechbook;

import net.minecraft.item.ItemStack;

public class MechanicalBookEntryDummy extends MechanicalBookEntry
{
	public final String title, desc;
	public final ItemStack render;

	public MechanicalBookEntryDummy(String title, String desc, ItemStack icon)
	{
		this.title = title;
		this.desc = desc;
		this.render = icon;
	}

	@Override
	public String getTitle()
	{
		return title;
	}

	@Override
	public String getDescription()
	{
		return desc;
	}

	@Override
	public ItemStack getRenderStack()
	{
		return render;
	}
	
	@Override
	public MechanicalBookRenderer getRendererForPage(int page)
	{
		return null;
	}
	
	@Override
	public int getTotalPages()
	{
		return -1;
	}
}
