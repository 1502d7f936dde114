// Stand-in for Forge's FMLServerStartedEvent.
package net.minecraftforge.fml.common.event;

public class FMLServerStartedEvent extends FMLEvent
{
	public FMLServerStartedEvent()
	{
	}
}
