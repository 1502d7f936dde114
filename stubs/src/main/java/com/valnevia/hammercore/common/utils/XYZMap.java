// Small working replacement for HammerCore's XYZMap.
package com.valnevia.hammercore.common.utils;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.math.BlockPos;

public class XYZMap<V>
{
	private final Map<BlockPos, V> map = new LinkedHashMap<BlockPos, V>();

	public V getOnPos(BlockPos pos)
	{
		return map.get(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
	}

	public V getOnPos(int x, int y, int z)
	{
		return map.get(new BlockPos(x, y, z));
	}

	public void setOnPos(BlockPos pos, V value)
	{
		setOnPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), value);
	}

	public void setOnPos(int x, int y, int z, V value)
	{
		if(value == null)
			map.remove(new BlockPos(x, y, z));
		else
			map.put(new BlockPos(x, y, z), value);
	}

	public BlockPos[] toKeyArray()
	{
		return map.keySet().toArray(new BlockPos[0]);
	}

}
