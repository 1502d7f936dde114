/*
 * Forge loading plugin for Minecraft 1.10.2 that names MPCClassTransformer as its one ASM
 * transformer and MPCCoreContainer as its mod container. It supplies no setup class or access
 * transformer and ignores the data Forge injects.
 */
package com.valnevia.machpcraft.core;

import java.util.Map;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

@IFMLLoadingPlugin.Name("machpcraft2 Core")
@IFMLLoadingPlugin.MCVersion("1.10.2")
public class MPCCore implements IFMLLoadingPlugin
{
	@Override
	public String[] getASMTransformerClass()
	{
		return new String[]
		{
			MPCClassTransformer.class.getName()
		};
	}

	@Override
	public String getModContainerClass()
	{
		return MPCCoreContainer.class.getName();
	}

	@Override
	public String getSetupClass()
	{
		return null;
	}

	@Override
	public void injectData(Map<String, Object> data)
	{
	}

	@Override
	public String getAccessTransformerClass()
	{
		return null;
	}
}
