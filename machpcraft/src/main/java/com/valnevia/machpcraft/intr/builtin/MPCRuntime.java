package com.valnevia.machpcraft.intr.builtin;

import com.valnevia.machpcraft.api.core.IMPCRuntime;
import com.valnevia.machpcraft.reference.R;

/**
 * The runtime handed to plugins at server start: the mod's own id, name and version.
 */
public class MPCRuntime implements IMPCRuntime
{
	public static final MPCRuntime instance = new MPCRuntime();
	
	@Override
	public String getModVersion()
	{
		return R.MOD_VERSION;
	}
	
	@Override
	public String getModId()
	{
		return R.MOD_ID;
	}
	
	@Override
	public String getModName()
	{
		return R.MOD_NAME;
	}
}
