/*
 * Keeps a registry of 3D render events keyed by their class and reports each registration's
 * outcome as an NBT string. Each register call builds the instance itself by reflection, either
 * with the public no-argument constructor or with one matched to the given arguments. It stores
 * the instance with its dynamic flag. Failures are caught and described in the returned string
 * instead of being thrown.
 */
package com.valnevia.machpcraft.api.client.e3d;

import com.valnevia.hammercore.common.utils.ArrayEntry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public class Element3DAPI
{
	/**
	 * One entry per event class, so registering the same class again replaces the earlier instance
	 * and flag.
	 */
	private static final Map<Class<? extends I3DRenderEvent>, Map.Entry<I3DRenderEvent, Boolean>> REGISTERED = new HashMap<Class<? extends I3DRenderEvent>, Map.Entry<I3DRenderEvent, Boolean>>();
	
	/**
	 * Registers a new 3D render event to the system
	 * @return NBT string with "status" set to "ok", or "errored" together with the error class and message
	 * */
	public static String registerRenderEvent(Class<? extends I3DRenderEvent> renderEvent, boolean dynamic)
	{
		NBTTagCompound returnResult = new NBTTagCompound();
		
		try
		{
			// Any failure in building the instance is caught, including a missing constructor or
			// an exception thrown inside it.
			REGISTERED.put(renderEvent, new ArrayEntry(renderEvent.newInstance(), dynamic));
			returnResult.func_74778_a("status", "ok");
		} catch(Throwable err)
		{
			returnResult.func_74778_a("status", "errored");
			returnResult.func_74778_a("errorClass", err.getClass().getName());
			returnResult.func_74778_a("errorMsg", err.getMessage());
		}
		
		return returnResult.toString();
	}
	
	public static String registerRenderEvent(Class<? extends I3DRenderEvent> renderEvent, boolean dynamic, Object... renderEventConstructorParams)
	{
		// The constructor is looked up by the exact runtime classes of the arguments. An Integer
		// argument therefore does not match an int parameter, and that call reports "errored".
		Class<?>[] cl = new Class<?>[renderEventConstructorParams.length];
		for(int i = 0; i < renderEventConstructorParams.length; i++) cl[i] = renderEventConstructorParams[i].getClass();
		
		NBTTagCompound returnResult = new NBTTagCompound();
		
		try
		{
			REGISTERED.put(renderEvent, new ArrayEntry(renderEvent.getConstructor(cl).newInstance(renderEventConstructorParams), dynamic));
			returnResult.func_74778_a("status", "ok");
		} catch(Throwable err)
		{
			returnResult.func_74778_a("status", "errored");
			returnResult.func_74778_a("errorClass", err.getClass().getName());
			returnResult.func_74778_a("errorMsg", err.getMessage());
		}
		
		return returnResult.toString();
	}
	
	public static Map.Entry<I3DRenderEvent, Boolean>[] listEntries()
	{
		// Order follows HashMap iteration, not registration order.
		return REGISTERED.values().toArray(new Map.Entry[0]);
	}
}
