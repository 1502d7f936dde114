// Stand-in for Forge's FMLInitializationEvent.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLInitializationEvent extends FMLEvent
{
	private final Side side;

	public FMLInitializationEvent(Side side)
	{
		this.side = side;
	}

	/**
	 * Fixes SERVER; Forge reports the running side.
	 */
	public FMLInitializationEvent()
	{
		this(Side.SERVER);
	}

	public Side getSide()
	{
		return side;
	}
}
