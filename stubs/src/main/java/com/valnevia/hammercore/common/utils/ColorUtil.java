// Small working replacement for HammerCore's ColorUtil.
package com.valnevia.hammercore.common.utils;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class ColorUtil
{
	private static final String CODES = "0123456789abcdefklmnor";
	private static final String[] DYES = {"Black", "Red", "Green", "Brown", "Blue", "Purple", "Cyan", "LightGray", "Gray", "Pink", "Lime", "Yellow", "LightBlue", "Magenta", "Orange", "White"};
	private static final int[] DYE_COLORS = {0x1E1B1B, 0xB3312C, 0x3B511A, 0x51301A, 0x253192, 0x7B2FBE, 0x287697, 0xABABAB, 0x434343, 0xD88198, 0x41CD34, 0xDECF2A, 0x6689D3, 0xC354CD, 0xEB8844, 0xF0F0F0};

	/**
	 * Turns every "&x" marker, x being a colour or style code (0-9, a-f, k-o, r), into "\u00a7x".
	 */
	public static String format(String text)
	{
		if(text == null)
			return null;
		StringBuilder sb = new StringBuilder(text.length());
		for(int i = 0; i < text.length(); ++i)
		{
			char c = text.charAt(i);
			if(c == '&' && i + 1 < text.length() && CODES.indexOf(Character.toLowerCase(text.charAt(i + 1))) >= 0)
				c = '\u00a7';
			sb.append(c);
		}
		return sb.toString();
	}

	public static boolean isDye(ItemStack stack)
	{
		return dyeIndex(stack) >= 0;
	}

	public static int getDyeColorInt(ItemStack stack)
	{
		int i = dyeIndex(stack);
		return i >= 0 ? DYE_COLORS[i] : 0xFFFFFF;
	}

	private static int dyeIndex(ItemStack stack)
	{
		if(stack == null || stack.func_77973_b() == null)
			return -1;
		if(stack.func_77973_b() == Items.field_151100_aR)
		{
			int meta = stack.func_77952_i();
			return meta >= 0 && meta < 16 ? meta : -1;
		}
		for(int i = 0; i < DYES.length; ++i)
			for(ItemStack ore : OreDictionary.getOres("dye" + DYES[i]))
				if(ore != null && ore.func_77973_b() == stack.func_77973_b() && (ore.func_77952_i() == OreDictionary.WILDCARD_VALUE || ore.func_77952_i() == stack.func_77952_i()))
					return i;
		for(String name : OreDictionary.getOreNames())
			if(name.startsWith("dye"))
				for(ItemStack ore : OreDictionary.getOres(name))
					if(ore != null && ore.func_77973_b() == stack.func_77973_b() && (ore.func_77952_i() == OreDictionary.WILDCARD_VALUE || ore.func_77952_i() == stack.func_77952_i()))
						return 15;
		return -1;
	}
}
