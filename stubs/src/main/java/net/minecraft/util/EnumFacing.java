// Stand-in for Minecraft's EnumFacing.
package net.minecraft.util;

import java.util.Random;

import net.minecraft.util.math.Vec3i;

public enum EnumFacing implements IStringSerializable
{
	DOWN(1, -1, "down", EnumFacing.Axis.Y, 0, -1, 0),
	UP(0, -1, "up", EnumFacing.Axis.Y, 0, 1, 0),
	NORTH(3, 2, "north", EnumFacing.Axis.Z, 0, 0, -1),
	SOUTH(2, 0, "south", EnumFacing.Axis.Z, 0, 0, 1),
	WEST(5, 1, "west", EnumFacing.Axis.X, -1, 0, 0),
	EAST(4, 3, "east", EnumFacing.Axis.X, 1, 0, 0);

	public static final EnumFacing[] field_82609_l = values();
	public static final EnumFacing[] field_176754_o = {SOUTH, WEST, NORTH, EAST};

	private final int opposite;
	private final int horizontalIndex;
	private final String name;
	private final EnumFacing.Axis axis;
	private final Vec3i vec;

	private EnumFacing(int opposite, int horizontalIndex, String name, EnumFacing.Axis axis, int x, int y, int z)
	{
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.name = name;
		this.axis = axis;
		this.vec = new Vec3i(x, y, z);
	}

	public int func_176745_a()
	{
		return ordinal();
	}

	public int func_176736_b()
	{
		return horizontalIndex;
	}

	public EnumFacing.AxisDirection func_176743_c()
	{
		return func_82601_c() + func_96559_d() + func_82599_e() > 0 ? EnumFacing.AxisDirection.POSITIVE : EnumFacing.AxisDirection.NEGATIVE;
	}

	public EnumFacing func_176734_d()
	{
		return field_82609_l[opposite];
	}

	public EnumFacing func_176746_e()
	{
		switch(this)
		{
		case NORTH: return EAST;
		case EAST: return SOUTH;
		case SOUTH: return WEST;
		case WEST: return NORTH;
		default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		}
	}

	public EnumFacing func_176735_f()
	{
		switch(this)
		{
		case NORTH: return WEST;
		case WEST: return SOUTH;
		case SOUTH: return EAST;
		case EAST: return NORTH;
		default: throw new IllegalStateException("Unable to get CCW facing of " + this);
		}
	}

	public int func_82601_c()
	{
		return vec.func_177958_n();
	}

	public int func_96559_d()
	{
		return vec.func_177956_o();
	}

	public int func_82599_e()
	{
		return vec.func_177952_p();
	}

	public Vec3i func_176730_m()
	{
		return vec;
	}

	public String func_176742_j()
	{
		return name;
	}

	public EnumFacing.Axis func_176740_k()
	{
		return axis;
	}

	@Override
	public String func_176610_l()
	{
		return name;
	}

	@Override
	public String toString()
	{
		return name;
	}

	public static EnumFacing func_176739_a(String name)
	{
		if(name == null)
			return null;
		for(EnumFacing f : field_82609_l)
			if(f.name.equals(name.toLowerCase()))
				return f;
		return null;
	}

	public static EnumFacing func_82600_a(int index)
	{
		return field_82609_l[Math.abs(index % field_82609_l.length)];
	}

	public static EnumFacing func_176731_b(int index)
	{
		return field_176754_o[Math.abs(index % field_176754_o.length)];
	}

	public static EnumFacing func_176733_a(double angle)
	{
		return func_176731_b((int) Math.floor(angle / 90.0D + 0.5D) & 3);
	}

	public static EnumFacing func_176741_a(Random rand)
	{
		return field_82609_l[rand.nextInt(field_82609_l.length)];
	}

	public static EnumFacing func_181076_a(EnumFacing.AxisDirection dir, EnumFacing.Axis axis)
	{
		for(EnumFacing f : field_82609_l)
			if(f.func_176743_c() == dir && f.func_176740_k() == axis)
				return f;
		throw new IllegalArgumentException("No such direction: " + dir + " " + axis);
	}

	public static enum Axis implements IStringSerializable
	{
		X("x", false),
		Y("y", true),
		Z("z", false);

		private final String name;
		private final boolean vertical;

		private Axis(String name, boolean vertical)
		{
			this.name = name;
			this.vertical = vertical;
		}

		public boolean func_176720_b()
		{
			return vertical;
		}

		public boolean func_176722_c()
		{
			return !vertical;
		}

		public String func_176719_a()
		{
			return name;
		}

		@Override
		public String func_176610_l()
		{
			return name;
		}

		@Override
		public String toString()
		{
			return name;
		}
	}

	public static enum AxisDirection
	{
		POSITIVE(1),
		NEGATIVE(-1);

		private final int offset;

		private AxisDirection(int offset)
		{
			this.offset = offset;
		}

		public int func_179524_a()
		{
			return offset;
		}
	}
}
