// Stand-in for Forge's FMLEvent.
package net.minecraftforge.fml.common.event;

public abstract class FMLEvent
{
	public String getEventType()
	{
		return getClass().getSimpleName();
	}
}
