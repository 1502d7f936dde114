package com.valnevia.machpcraft.osapi.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OSList extends ArrayList<OS>
{
	/**
	 * Single registry. MsdOS stores a list index as "nextOS", so registration order decides which
	 * OS an index selects.
	 */
	public static final OSList list = new OSList();
	
	private Map<String, OS> fromString = new HashMap<String, OS>();
	private Map<OS, String> toString = new HashMap<OS, String>();
	private Map<OS, String> toFullName = new HashMap<OS, String>();
	
	private OSList()
	{
		super();
	}
	
	/**
	 * Reusing an id adds another list entry, while byName returns only the latest one.
	 */
	public void registerOS(OS os, String id, String fullName)
	{
		this.add(os);
		fromString.put(id, os);
		toString.put(os, id);
		toFullName.put(os, fullName);
	}
	
	public OS byName(String name)
	{
		return this.fromString.get(name);
	}
	
	public String toString(OS os)
	{
		return toString.get(os);
	}
	
	public String toFullName(OS os)
	{
		return toFullName.get(os);
	}
}
