// Stand-in for Forge's DrawBlockHighlightEvent.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.RayTraceResult;

public class DrawBlockHighlightEvent extends net.minecraftforge.fml.common.eventhandler.Event
{
	private final EntityPlayer player;
	private final RayTraceResult target;
	private final int subID;
	private final float partialTicks;

	/**
	 * No render context argument, unlike Forge's event, so there is no getContext.
	 */
	public DrawBlockHighlightEvent(EntityPlayer player, RayTraceResult target, int subID, float partialTicks)
	{
		this.player = player;
		this.target = target;
		this.subID = subID;
		this.partialTicks = partialTicks;
	}

	@Override
	public boolean isCancelable()
	{
		return true;
	}

	public EntityPlayer getPlayer()
	{
		return player;
	}

	public RayTraceResult getTarget()
	{
		return target;
	}

	public int getSubID()
	{
		return subID;
	}

	public float getPartialTicks()
	{
		return partialTicks;
	}
}
