// Stand-in for Forge's FluidRegistry.
package net.minecraftforge.fluids;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;

public class FluidRegistry
{
	/**
	 * Fluids are keyed only by name here, and no numeric fluid ids are assigned, unlike Forge's
	 * registry.
	 */
	private static final Map<String, Fluid> fluids = new LinkedHashMap<String, Fluid>();

	public static final Fluid WATER = new Fluid("water", new ResourceLocation("blocks/water_still"), new ResourceLocation("blocks/water_flow")).setUnlocalizedName("water");
	public static final Fluid LAVA = new Fluid("lava", new ResourceLocation("blocks/lava_still"), new ResourceLocation("blocks/lava_flow")).setUnlocalizedName("lava").setLuminosity(15).setDensity(3000).setViscosity(6000).setTemperature(1300);

	static
	{
		registerFluid(WATER);
		registerFluid(LAVA);
	}

	public static synchronized boolean registerFluid(Fluid fluid)
	{
		if(fluids.containsKey(fluid.getName()))
			return false;
		fluids.put(fluid.getName(), fluid);
		return true;
	}

	public static synchronized boolean isFluidRegistered(Fluid fluid)
	{
		return fluid != null && fluids.get(fluid.getName()) == fluid;
	}

	public static synchronized boolean isFluidRegistered(String name)
	{
		return fluids.containsKey(name);
	}

	public static synchronized Fluid getFluid(String name)
	{
		return fluids.get(name);
	}

	public static synchronized String getFluidName(Fluid fluid)
	{
		return fluid == null ? null : fluid.getName();
	}

	public static synchronized String getFluidName(FluidStack stack)
	{
		return stack == null ? null : getFluidName(stack.getFluid());
	}

	public static FluidStack getFluidStack(String name, int amount)
	{
		Fluid f = getFluid(name);
		return f == null ? null : new FluidStack(f, amount);
	}

	public static synchronized Map<String, Fluid> getRegisteredFluids()
	{
		return Collections.unmodifiableMap(new LinkedHashMap<String, Fluid>(fluids));
	}

	public static synchronized Set<String> getRegisteredFluidNames()
	{
		return Collections.unmodifiableSet(fluids.keySet());
	}

	public static synchronized Fluid lookupFluidForBlock(Block block)
	{
		if(block == null)
			return null;
		if(block == Blocks.field_150355_j || block == Blocks.field_150358_i)
			return WATER;
		if(block == Blocks.field_150353_l || block == Blocks.field_150356_k)
			return LAVA;
		for(Fluid f : fluids.values())
			if(f.getBlock() == block)
				return f;
		return null;
	}
}
