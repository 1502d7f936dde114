/*
 * Global list of book categories, in registration order.
 */
package com.valnevia.machpcraft.api.mechbook;

import java.util.ArrayList;
import java.util.List;

public class MechanicalBookRegistry
{
	public static final List<MechanicalBookCategory> categories = new ArrayList<MechanicalBookCategory>();
	
	public static void registerCategory(MechanicalBookCategory category)
	{
		categories.add(category);
	}

	public static void addEntryToCategory(MechanicalBookEntry entry, MechanicalBookCategory category)
	{
		// Adds straight to the list without calling the category's addEntry.
		category.entries.add(entry);
	}
}
