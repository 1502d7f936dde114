/*
 * Tints the multi-material item so that uranium ingots pulse green and cesium dust pulses in
 * brightness, while every other stack, and every other item, gets plain white.
 */
package com.valnevia.mpc.client.color.items;

import com.valnevia.mpc.init.ModItems;
import com.valnevia.mpc.items.ItemMultiMaterial;

import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;

public class MultiMaterialItemHandler implements IItemColor
{
	@Override
	public int func_186726_a(ItemStack stack, int tintIndex)
	{
		if(stack.func_77973_b() == ModItems.MULTI_MATERIAL)
		{
			if(stack.func_77952_i() == ItemMultiMaterial.EnumMultiMaterialType.URANIUM_INGOT.getDamage())
			{
				double del = 2000.0;
				// The clock plus the stack's hash, wrapped every 2000 ms, gives a phase in [0,1).
				// Folding and doubling turns it into a 0→1→0 triangle: for example, phase 0.3
				// gives g 0.6, green 33 and colour (100, 233, 100).
				double g = ((stack.hashCode() + System.currentTimeMillis()) % ((long) del)) / del;
				if(g > 0.5) g = 1.0-g;
				g *= 2.0;

				int green = (int) Math.round(g * 55);
				return 100 << 16 | (200 + green) << 8 | 100;
			}else if(stack.func_77952_i() == ItemMultiMaterial.EnumMultiMaterialType.CESIUM_DUST.getDamage())
			{
				double del = 8000.0;
				double g = ((stack.hashCode() + System.currentTimeMillis()) % ((long) del)) / del;
				if(g > 0.5) g = 1.0-g;
				g *= 2.0;

				// This is the same triangle over 8000 ms, mapped to a grey whose three equal
				// channels run between 0.8 and 1.0.
				g = 0.8F + ((float) g * 0.2F);
				return MathHelper.func_180183_b((float)g, (float)g, (float)g);
			}
		}

		return 0xFFFFFF;
	}
}
