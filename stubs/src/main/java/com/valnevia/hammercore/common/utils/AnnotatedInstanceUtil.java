// Small working replacement for HammerCore's AnnotatedInstanceUtil.
package com.valnevia.hammercore.common.utils;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.discovery.ASMDataTable.ASMData;

public class AnnotatedInstanceUtil
{
	public static <T> List<T> getInstances(ASMDataTable table, Class<? extends Annotation> annotation, Class<T> type)
	{
		List<T> instances = new ArrayList<T>();
		for(ASMData data : table.getAll(annotation.getName()))
		{
			try
			{
				Class<?> cl = Class.forName(data.getClassName(), true, AnnotatedInstanceUtil.class.getClassLoader());
				if(type.isAssignableFrom(cl))
					instances.add(type.cast(cl.getDeclaredConstructor().newInstance()));
			}
			catch(Throwable err)
			{
				System.err.println("Could not create an instance of " + data.getClassName() + ": " + err);
			}
		}
		return instances;
	}
}
