// Stand-in for Forge's DummyModContainer.
package net.minecraftforge.fml.common;

import com.google.common.eventbus.EventBus;

public class DummyModContainer
{
	private final ModMetadata md;

	public DummyModContainer(ModMetadata md)
	{
		this.md = md;
	}

	public DummyModContainer()
	{
		this(new ModMetadata());
	}

	public ModMetadata getMetadata()
	{
		return md;
	}

	public String getModId()
	{
		return md.modId;
	}

	public String getName()
	{
		return md.name;
	}

	public String getVersion()
	{
		return md.version;
	}

	public boolean registerBus(EventBus bus, LoadController controller)
	{
		return false;
	}
}
