// Stand-in for Forge's Fluid.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class Fluid
{
	protected final String fluidName;
	protected final ResourceLocation still;
	protected final ResourceLocation flowing;
	protected String unlocalizedName;
	protected Block block;
	protected SoundEvent fillSound;
	protected SoundEvent emptySound;
	protected int temperature = 300;
	protected int density = 1000;
	protected int viscosity = 1000;
	protected int luminosity;
	protected boolean isGaseous;

	public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing)
	{
		this.fluidName = fluidName.toLowerCase();
		this.unlocalizedName = fluidName;
		this.still = still;
		this.flowing = flowing;
	}

	public Fluid(String fluidName)
	{
		this(fluidName, null, null);
	}

	public String getName()
	{
		return fluidName;
	}

	public String getUnlocalizedName()
	{
		return "fluid." + unlocalizedName;
	}

	public Fluid setUnlocalizedName(String name)
	{
		unlocalizedName = name;
		return this;
	}

	public String getUnlocalizedName(FluidStack stack)
	{
		return getUnlocalizedName();
	}

	public ResourceLocation getStill()
	{
		return still;
	}

	public ResourceLocation getFlowing()
	{
		return flowing;
	}

	public Block getBlock()
	{
		return block;
	}

	public Fluid setBlock(Block block)
	{
		this.block = block;
		return this;
	}

	public boolean canBePlacedInWorld()
	{
		return block != null;
	}

	public SoundEvent getFillSound()
	{
		// Here the default sound depends on a temperature above 1000 and is built as a new
		// SoundEvent, whereas Forge checks for a block of lava material and returns the registered
		// vanilla bucket sounds.
		if(fillSound == null)
			fillSound = new SoundEvent(new ResourceLocation(getTemperature() > 1000 ? "item.bucket.fill_lava" : "item.bucket.fill"));
		return fillSound;
	}

	public SoundEvent getEmptySound()
	{
		if(emptySound == null)
			emptySound = new SoundEvent(new ResourceLocation(getTemperature() > 1000 ? "item.bucket.empty_lava" : "item.bucket.empty"));
		return emptySound;
	}

	public SoundEvent getFillSound(FluidStack stack)
	{
		return getFillSound();
	}

	public SoundEvent getEmptySound(FluidStack stack)
	{
		return getEmptySound();
	}

	public Fluid setFillSound(SoundEvent sound)
	{
		fillSound = sound;
		return this;
	}

	public Fluid setEmptySound(SoundEvent sound)
	{
		emptySound = sound;
		return this;
	}

	public int getTemperature()
	{
		return temperature;
	}

	public Fluid setTemperature(int temperature)
	{
		this.temperature = temperature;
		return this;
	}

	public int getDensity()
	{
		return density;
	}

	public Fluid setDensity(int density)
	{
		this.density = density;
		return this;
	}

	public int getViscosity()
	{
		return viscosity;
	}

	public Fluid setViscosity(int viscosity)
	{
		this.viscosity = viscosity;
		return this;
	}

	public int getLuminosity()
	{
		return luminosity;
	}

	public Fluid setLuminosity(int luminosity)
	{
		this.luminosity = luminosity;
		return this;
	}

	public boolean isGaseous()
	{
		return isGaseous;
	}

	public Fluid setGaseous(boolean gaseous)
	{
		isGaseous = gaseous;
		return this;
	}
}
