package com.valnevia.machpcraft.api.core;

import java.util.ArrayList;
import java.util.List;

import com.valnevia.machpcraft.init.ModBlocks;

/** A plugin as a third party would write it; it records the calls it gets. */
@MPCPlug(apiVersion = "1.1.6")
public class RecordingPlugin implements IMPCPlugin
{
	public static final List<String> CALLS = new ArrayList<String>();

	@Override
	public void preInit()
	{
		CALLS.add("preInit " + (ModBlocks.quarry != null));
	}

	@Override
	public void init()
	{
		CALLS.add("init");
	}

	@Override
	public void postInit()
	{
		CALLS.add("postInit");
	}

	@Override
	public void runtimeAvaliable(IMPCRuntime runtime)
	{
		CALLS.add(runtime.getModId() + " " + runtime.getModVersion());
	}
}
