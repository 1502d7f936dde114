/*
 * Drawing surface that an OS uses to render a computer's screen. It returns the computer being
 * shown, draws coloured and textured rectangles, text and tooltips, switches blending and depth
 * modes, and holds a serializable extra-data slot.
 */
package com.valnevia.machpcraft.osapi;

import java.io.Serializable;
import java.util.List;

/**
 * The interface to work with rendering process
 * Used on client only 
 */
public interface IComputerGui
{
	IComputerTile getComputer();
	
	void bindTexture(String name);
	
	void drawColorRect(int color, double x1, double y1, double x2, double y2);
	
	void drawTextureRect(double x1, double y1, double u1, double v1, double u2, double v2);
	
	void drawText(String text, double x, double y, int color, boolean dropShadow);
	
	void drawTooltip(List<String> l, double x, double y);
	
	void setBlendSupport(boolean b);
	
	void setDepthMode(boolean b);
	
	Serializable getExtraData();
	
	void setExtraData(Serializable data);
}
