// Stand-in for Minecraft's NBTPrimitive (numeric tags).
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase
{
	public abstract Number number();

	public long func_150291_c()
	{
		return number().longValue();
	}

	public int func_150287_d()
	{
		return number().intValue();
	}

	public short func_150289_e()
	{
		return number().shortValue();
	}

	public byte func_150290_f()
	{
		return number().byteValue();
	}

	public double func_150286_g()
	{
		return number().doubleValue();
	}

	public float func_150288_h()
	{
		return number().floatValue();
	}

	/**
	 * Prints the bare number; Minecraft's numeric tags append a type suffix such as b or L.
	 */
	@Override
	public String toString()
	{
		return String.valueOf(number());
	}

	@Override
	public boolean equals(Object o)
	{
		return o != null && o.getClass() == getClass() && number().equals(((NBTPrimitive) o).number());
	}

	@Override
	public int hashCode()
	{
		return number().hashCode();
	}
}
