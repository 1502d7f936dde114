/*
 * Class transformer that only touches classes whose name is a key of transformations. For those it
 * loads the bytes through ObjectWebUtils, but the switch has only an empty default, so every class
 * is returned with its bytes unchanged.
 */
package com.valnevia.machpcraft.core;

import com.valnevia.hammercore.asm.ObjectWebUtils;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.launchwrapper.IClassTransformer;

public class MPCClassTransformer implements IClassTransformer
{	
	public static final Map<String, Integer> transformations = new HashMap<>();
	
	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass)
	{
		if(transformations.get(name) == null) return basicClass;
		ObjectWebUtils.loadClass(basicClass);
				
		int i = transformations.get(name);
		
		switch(i)
		{
			default:
			{
			}
		}
		
		return basicClass;
	}

}
