// Stand-in for Forge's FMLPostInitializationEvent.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLPostInitializationEvent extends FMLEvent
{
	private final Side side;

	public FMLPostInitializationEvent(Side side)
	{
		this.side = side;
	}

	/**
	 * Fixes SERVER; Forge reports the running side.
	 */
	public FMLPostInitializationEvent()
	{
		this(Side.SERVER);
	}

	public Side getSide()
	{
		return side;
	}
}
