// Stand-in for Minecraft's EntityItem.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
	private ItemStack stack;
	private int pickupDelay;
	public int lifespan = 6000;

	public EntityItem(World world)
	{
		super(world);
		this.field_70130_N = 0.25F;
		this.field_70131_O = 0.25F;
	}

	public EntityItem(World world, double x, double y, double z)
	{
		this(world);
		func_70107_b(x, y, z);
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		this(world, x, y, z);
		this.stack = stack;
	}

	public ItemStack func_92059_d()
	{
		return stack;
	}

	public void func_92058_a(ItemStack stack)
	{
		this.stack = stack;
	}

	public void func_174867_a(int ticks)
	{
		pickupDelay = ticks;
	}

	/**
	 * This stub sets lifespan to the int maximum, unlike Minecraft, which pushes the age back by
	 * 6000 ticks.
	 */
	public void func_174873_u()
	{
		lifespan = Integer.MAX_VALUE;
	}

	@Override
	public String func_70005_c_()
	{
		return func_145818_k_() ? super.func_70005_c_() : stack == null ? "item" : "item." + stack.func_77977_a();
	}
}
