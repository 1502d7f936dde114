package com.valnevia.machpcraft.common.util;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

/**
 * Keeps a BlockPos as a sub-tag with x, y and z.
 */
public class FacingUtil
{
	/**
	 * Null when the key is absent.
	 */
	public static BlockPos loadBlockPosFromNBTAsTag(NBTTagCompound nbt, String key)
	{
		if(nbt == null || !nbt.func_74764_b(key))
			return null;
		NBTTagCompound tag = nbt.func_74775_l(key);
		return new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));
	}
	
	/**
	 * A null position writes nothing, so it loads back as null.
	 */
	public static void saveBlockPosToNBTAsTag(BlockPos pos, NBTTagCompound nbt, String key)
	{
		if(pos == null)
			return;
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("x", pos.func_177958_n());
		tag.func_74768_a("y", pos.func_177956_o());
		tag.func_74768_a("z", pos.func_177952_p());
		nbt.func_74782_a(key, tag);
	}
}
