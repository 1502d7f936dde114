// Stand-in for Forge's RenderWorldLastEvent.
package net.minecraftforge.client.event;

public class RenderWorldLastEvent extends net.minecraftforge.fml.common.eventhandler.Event
{
	private final float partialTicks;

	/**
	 * No render context is held here, unlike Forge, which also passes the RenderGlobal.
	 */
	public RenderWorldLastEvent(float partialTicks)
	{
		this.partialTicks = partialTicks;
	}

	public float getPartialTicks()
	{
		return partialTicks;
	}
}
