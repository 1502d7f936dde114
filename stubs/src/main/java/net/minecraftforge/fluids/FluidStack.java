// Stand-in for Forge's FluidStack.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack
{
	public int amount;
	public NBTTagCompound tag;
	private final Fluid fluid;

	public FluidStack(Fluid fluid, int amount)
	{
		// Only a null fluid is rejected here, whereas Forge also throws for a fluid that is not
		// registered.
		if(fluid == null)
			throw new IllegalArgumentException("Cannot create a FluidStack from a null fluid");
		this.fluid = fluid;
		this.amount = amount;
	}

	public FluidStack(Fluid fluid, int amount, NBTTagCompound tag)
	{
		this(fluid, amount);
		if(tag != null)
			this.tag = (NBTTagCompound) tag.func_74737_b();
	}

	public FluidStack(FluidStack stack, int amount)
	{
		this(stack.getFluid(), amount, stack.tag);
	}

	public Fluid getFluid()
	{
		return fluid;
	}

	public String getUnlocalizedName()
	{
		return fluid.getUnlocalizedName(this);
	}

	public FluidStack copy()
	{
		return new FluidStack(fluid, amount, tag);
	}

	public boolean isFluidEqual(FluidStack other)
	{
		return other != null && fluid == other.fluid && (tag == null ? other.tag == null : tag.equals(other.tag));
	}

	public boolean containsFluid(FluidStack other)
	{
		return isFluidEqual(other) && amount >= other.amount;
	}

	public boolean isFluidStackIdentical(FluidStack other)
	{
		return isFluidEqual(other) && amount == other.amount;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74778_a("FluidName", fluid.getName());
		nbt.func_74768_a("Amount", amount);
		if(tag != null)
			nbt.func_74782_a("Tag", tag);
		return nbt;
	}

	public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt)
	{
		if(nbt == null)
			return null;
		Fluid f = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
		if(f == null)
			return null;
		FluidStack stack = new FluidStack(f, nbt.func_74762_e("Amount"));
		if(nbt.func_74764_b("Tag"))
			stack.tag = nbt.func_74775_l("Tag");
		return stack;
	}
}
