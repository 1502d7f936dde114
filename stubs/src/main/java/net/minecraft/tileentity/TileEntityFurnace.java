// Stand-in for Minecraft's TileEntityFurnace.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class TileEntityFurnace extends TileEntity
{
	public static int func_145952_a(ItemStack stack)
	{
		if(stack == null)
			return 0;
		Item item = stack.func_77973_b();
		if(item == null)
			return 0;
		// Few fuels here; Minecraft also burns saplings and wooden tools, and gives wooden slabs
		// 150, not 300.
		Block block = Block.func_149634_a(item);
		if(block != null)
		{
			if(isNamed(block.getRegistryName(), "coal_block"))
				return 16000;
			if(block.func_176223_P().func_185904_a() == Material.field_151575_d)
				return 300;
			return 0;
		}
		ResourceLocation name = item.getRegistryName();
		if(isNamed(name, "coal"))
			return 1600;
		if(isNamed(name, "lava_bucket"))
			return 20000;
		if(isNamed(name, "stick"))
			return 100;
		if(isNamed(name, "blaze_rod"))
			return 2400;
		return 0;
	}

	private static boolean isNamed(ResourceLocation name, String path)
	{
		return name != null && "minecraft".equals(name.func_110624_b()) && path.equals(name.func_110623_a());
	}

	public static boolean func_145954_b(ItemStack stack)
	{
		return func_145952_a(stack) > 0;
	}
}
