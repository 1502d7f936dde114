// Stand-in for Forge's FMLServerStoppingEvent.
package net.minecraftforge.fml.common.event;

public class FMLServerStoppingEvent extends FMLEvent
{
	public FMLServerStoppingEvent()
	{
	}
}
