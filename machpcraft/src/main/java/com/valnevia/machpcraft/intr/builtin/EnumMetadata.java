package com.valnevia.machpcraft.intr.builtin;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

/**
 * A plain metadata 0, 1, 2 block state property; the ordinal is the metadata.
 */
public enum EnumMetadata implements IStringSerializable
{
	META0, META1, META2;
	
	public static final PropertyEnum<EnumMetadata> METADATA = PropertyEnum.<EnumMetadata>func_177709_a("metadata", EnumMetadata.class);
	
	@Override
	public String func_176610_l()
	{
		// Block state variants read "metadata=0", "metadata=1" and "metadata=2".
		return Integer.toString(ordinal());
	}
}
