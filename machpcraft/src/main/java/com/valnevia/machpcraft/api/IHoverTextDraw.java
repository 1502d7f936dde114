/*
 * Contract for drawing a list of tooltip lines at a screen position.
 */
package com.valnevia.machpcraft.api;

import java.util.List;

public interface IHoverTextDraw
{
	void renderHoveringTextLines(List<String> additionalInfo, int x, int y);
}
