/*
 * Extends TileSolarPanel, keeping the parent's maximum generation and update step but returning
 * its own texture path and a production value computed from the world's func_72929_e angle.
 */
package com.valnevia.machpcraft.common.tiles;

import net.minecraft.util.math.MathHelper;

public class TileLunarPanel extends TileSolarPanel
{
	@Override
	public String getConnectionResource()
	{
		return "machpcraft2:blocks/machinery/lunar_panel1";
	}
	
	@Override
	public int getMaxGen()
	{
		return super.getMaxGen();
	}
	
	@Override
	public int getSunProduction()
	{
		float multiplicator = 1.5F;
		float displacement = 1.2F;
		float car = field_145850_b.func_72929_e(1.0F);
		// Angles past PI are mirrored back, e.g. 4.0 becomes about 2.28.
		if(car > Math.PI) car = (float) (Math.PI*2 - car);
		// For example, an angle of PI gives cos(PI/1.2) ≈ -0.866, so the result is about maxGen ×
		// 1.5 × 1.116 ≈ 1.67 × maxGen, while an angle of 0 gives maxGen × 1.5 × -0.75, a negative
		// value.
		return Math.round(getMaxGen() * multiplicator * (1-MathHelper.func_76134_b((car)/displacement)-0.75F));
	}
	
	@Override
	public void updateEntity() {
		super.updateEntity();
	}
}
