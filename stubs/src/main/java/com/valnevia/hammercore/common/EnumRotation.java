// Small working replacement for HammerCore's EnumRotation.
package com.valnevia.hammercore.common;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;

public enum EnumRotation implements IStringSerializable
{
	SOUTH, NORTH, EAST, WEST;

	public static final PropertyEnum<EnumRotation> FACING = PropertyEnum.func_177709_a("facing", EnumRotation.class);
	public static final PropertyEnum<EnumFacing> EFACING = PropertyEnum.func_177709_a("facing", EnumFacing.class);

	@Override
	public String func_176610_l()
	{
		return name().toLowerCase();
	}
}
