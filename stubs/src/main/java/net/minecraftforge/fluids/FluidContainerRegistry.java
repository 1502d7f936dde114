// Stand-in for Forge's FluidContainerRegistry.
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class FluidContainerRegistry
{
	public static final int BUCKET_VOLUME = 1000;

	private static final List<FluidContainerData> containers = new ArrayList<FluidContainerData>();
	private static boolean vanillaDone;

	/**
	 * Only one water entry and one lava entry are preset here, and only on first use, whereas
	 * Forge registers its vanilla containers in a static block and also includes a water bottle.
	 */
	private static synchronized void initVanilla()
	{
		if(vanillaDone)
			return;
		vanillaDone = true;
		add(new FluidContainerData(new FluidStack(FluidRegistry.WATER, BUCKET_VOLUME), new ItemStack(Items.field_151131_as), new ItemStack(Items.field_151133_ar)));
		add(new FluidContainerData(new FluidStack(FluidRegistry.LAVA, BUCKET_VOLUME), new ItemStack(Items.field_151129_at), new ItemStack(Items.field_151133_ar)));
	}

	private static void add(FluidContainerData data)
	{
		if(data.filledContainer != null && data.filledContainer.func_77973_b() != null)
			containers.add(data);
	}

	public static synchronized boolean registerFluidContainer(FluidContainerData data)
	{
		initVanilla();
		if(data == null || data.fluid == null || data.filledContainer == null || getFluidForFilledItem(data.filledContainer) != null)
			return false;
		add(data);
		return true;
	}

	public static boolean registerFluidContainer(FluidStack stack, ItemStack filledContainer, ItemStack emptyContainer)
	{
		return registerFluidContainer(new FluidContainerData(stack, filledContainer, emptyContainer));
	}

	public static synchronized FluidStack getFluidForFilledItem(ItemStack container)
	{
		initVanilla();
		if(container == null)
			return null;
		for(FluidContainerData data : containers)
			if(sameItem(data.filledContainer, container))
				return data.fluid.copy();
		return null;
	}

	public static synchronized ItemStack fillFluidContainer(FluidStack fluid, ItemStack container)
	{
		initVanilla();
		if(fluid == null || container == null)
			return null;
		for(FluidContainerData data : containers)
			if(sameItem(data.emptyContainer, container) && data.fluid.isFluidEqual(fluid) && fluid.amount >= data.fluid.amount)
				return data.filledContainer.func_77946_l();
		return null;
	}

	public static synchronized ItemStack drainFluidContainer(ItemStack container)
	{
		initVanilla();
		if(container == null)
			return null;
		for(FluidContainerData data : containers)
			if(sameItem(data.filledContainer, container))
				return data.emptyContainer == null ? null : data.emptyContainer.func_77946_l();
		return null;
	}

	public static boolean isFilledContainer(ItemStack container)
	{
		return getFluidForFilledItem(container) != null;
	}

	public static synchronized boolean isEmptyContainer(ItemStack container)
	{
		initVanilla();
		if(container == null)
			return false;
		for(FluidContainerData data : containers)
			if(sameItem(data.emptyContainer, container))
				return true;
		return false;
	}

	public static boolean isContainer(ItemStack container)
	{
		return isEmptyContainer(container) || isFilledContainer(container);
	}

	public static synchronized FluidContainerData[] getRegisteredFluidContainerData()
	{
		initVanilla();
		return containers.toArray(new FluidContainerData[containers.size()]);
	}

	private static boolean sameItem(ItemStack a, ItemStack b)
	{
		return a != null && b != null && a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j();
	}

	public static class FluidContainerData
	{
		public final FluidStack fluid;
		public final ItemStack filledContainer;
		public final ItemStack emptyContainer;

		public FluidContainerData(FluidStack stack, ItemStack filledContainer, ItemStack emptyContainer)
		{
			this.fluid = stack;
			this.filledContainer = filledContainer;
			this.emptyContainer = emptyContainer;
		}
	}
}
