/*
 * Base page renderer whose hooks do nothing. drawHoverText must be assigned before a subclass
 * draws tooltips with it.
 */
package com.valnevia.machpcraft.api.mechbook;

import com.valnevia.machpcraft.api.IHoverTextDraw;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MechanicalBookRenderer
{
	@SideOnly(Side.CLIENT)
	public IHoverTextDraw drawHoverText;
	public@SideOnly(Side.CLIENT) void doRender(MechanicalBookEntry entry, int page)
	{}
	
	public void handleMouseMotion(int x, int y)
	{}
	
	public void handleMouseClick(int x, int y)
	{}
}
