/*
 * Default proxy: both setup hooks do nothing, and the tooltip shift check always answers true.
 */
package com.valnevia.mpc.proxy;

import net.minecraftforge.fml.common.discovery.ASMDataTable;

public class CommonProxy
{
	public void preInit(ASMDataTable table)
	{
		
	}
	
	public void init()
	{
		
	}
	
	public boolean isShiftKeyDown_forTooltip()
	{
		return true;
	}
}
