/*
 * Group of book entries with a title and icon. Subclasses override getTitle, which defaults to
 * "Unnamed".
 */
package com.valnevia.machpcraft.api.mechbook;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

public class MechanicalBookCategory
{
	public final List<MechanicalBookEntry> entries = new ArrayList<>();
	protected ItemStack iconStack = new ItemStack(Blocks.field_180401_cv);
	
	public String getTitle()
	{
		return "Unnamed";
	}
	
	public ItemStack getIcon()
	{
		return iconStack;
	}
	
	public void addEntry(MechanicalBookEntry entry)
	{
		entries.add(entry);
	}
	
	public void addEntry(String title, String desc, ItemStack icon)
	{
		// Wraps plain text and an icon in an entry that has no page renderer.
		entries.add(new MechanicalBookEntryDummy(title, desc, icon));
	}
}
