/*
 * Base for book entries. By default an entry has no page renderer and -1 pages, and its open and
 * close hooks do nothing.
 */
package com.valnevia.machpcraft.api.mechbook;

import net.minecraft.item.ItemStack;

public abstract class MechanicalBookEntry
{
	public abstract String getTitle();
	public abstract String getDescription();
	public abstract ItemStack getRenderStack();
	
	public MechanicalBookRenderer getRendererForPage(int page)
	{
		return null;
	}
	
	public int getTotalPages()
	{
		return -1;
	}
	
	public void onEntryOpened()
	{}
	
	public void onEntryClosed()
	{}
}
