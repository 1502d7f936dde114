/*
 * Global registry of operating systems. The list keeps the order in which they were registered,
 * while three maps find an OS by registry name and give an OS's registry name and its full name.
 */
package com.valnevia.machpcraft.osapi.impl;

import com.valnevia.machpcraft.osapi.addn.IOSRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OSList extends ArrayList<OS> implements IOSRegistry
{
	public static final OSList list = new OSList();
	
	private Map<String, OS> fromString = new HashMap<>();
	private Map<OS, String> toString = new HashMap<>();
	private Map<OS, String> toFullName = new HashMap<>();
	
	private OSList()
	{
		
	}
	
	public void registerOS(OS os, String registryName, String fullName)
	{
		// Only the single static instance accepts entries.
		if(this != list)
			throw new RuntimeException("Tried to register into invalid list!");
		
		add(os);
		// A repeated name or OS replaces the map entry, but it is still added to the list a second
		// time.
		fromString.put(registryName, os);
		toString.put(os, registryName);
		toFullName.put(os, fullName);
	}
	
	public OS byName(String name)
	{
		// Returns null for a name that was never registered.
		return fromString.get(name);
	}
	
	public String toString(OS os)
	{
		return toString.get(os);
	}
	
	public String toFullName(OS os)
	{
		return toFullName.get(os);
	}

	@Override
	public void addOS(OS os, String name, String fullName)
	{
		registerOS(os, name, fullName);		
	}
}
