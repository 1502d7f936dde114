// Stand-in for Forge's FMLPreInitializationEvent.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent extends FMLEvent
{
	private final File configFile;
	private final ASMDataTable asmData;
	private final Side side;
	private final ModMetadata metadata;

	public FMLPreInitializationEvent(File configFile, ASMDataTable asmData, Side side)
	{
		this(configFile, asmData, side, new ModMetadata());
	}

	public FMLPreInitializationEvent(File configFile, ASMDataTable asmData, Side side, ModMetadata metadata)
	{
		this.configFile = configFile;
		this.asmData = asmData;
		this.side = side;
		this.metadata = metadata;
	}

	/**
	 * Returns the file as given, while Forge builds it from the config directory and mod id.
	 */
	public File getSuggestedConfigurationFile()
	{
		return configFile;
	}

	public File getModConfigurationDirectory()
	{
		return configFile.getAbsoluteFile().getParentFile();
	}

	public ASMDataTable getAsmData()
	{
		return asmData;
	}

	public Logger getModLog()
	{
		return LogManager.getLogger(metadata.modId == null ? "mod" : metadata.modId);
	}

	public ModMetadata getModMetadata()
	{
		return metadata;
	}

	public Side getSide()
	{
		return side;
	}
}
