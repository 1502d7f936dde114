// Stand-in for Forge's FMLConstructionEvent.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.relauncher.Side;

public class FMLConstructionEvent extends FMLEvent
{
	private final ASMDataTable asmData;
	private final Side side;

	public FMLConstructionEvent(ASMDataTable asmData, Side side)
	{
		this.asmData = asmData;
		this.side = side;
	}

	public ASMDataTable getASMHarvestedData()
	{
		return asmData;
	}

	public Side getSide()
	{
		return side;
	}
}
