/*
 * Tints the uranium-ingot variant of the multi-material item with a pulsing green and leaves every
 * other stack white.
 */
package com.valnevia.mpc.client.color;

import com.valnevia.mpc.init.ModItems;
import com.valnevia.mpc.items.ItemMultiMaterial;

import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.ItemStack;

public class MultiMaterialItemHandler implements IItemColor
{
	public static final MultiMaterialItemHandler handler = new MultiMaterialItemHandler();

	@Override
	public int func_186726_a(ItemStack stack, int tintIndex)
	{
		if(stack.func_77973_b() == ModItems.MULTI_MATERIAL && stack.func_77952_i() == ItemMultiMaterial.EnumMultiMaterialType.URANIUM_INGOT.getDamage())
		{
			double del = 2000d;
			// Phase in 0..1 over a 2000 ms cycle, offset per stack by its hash, then folded into a
			// triangle wave: phase 0.75 becomes 0.5, giving green 200+28=228.
			double g = (stack.hashCode() + System.currentTimeMillis()) % (long)del / del;
			if(g > 0.5) g = 1 - g;
			g *= 2;
			int green = (int) Math.round(g * 55);
			return 0x640000 | ((200 + green) << 8) | 100;
		}

		return 0xFFFFFF;
	}
}
