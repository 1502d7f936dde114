// Stand-in for Forge's ASMDataTable.
package net.minecraftforge.fml.common.discovery;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ASMDataTable
{
	private final Map<String, Set<ASMData>> byAnnotation = new HashMap<String, Set<ASMData>>();

	/**
	 * Adds a class-level entry with empty annotation values; Forge fills its table by scanning mod
	 * classes instead.
	 */
	public void add(String annotationName, String className)
	{
		add(new ASMData(annotationName, className, className, new HashMap<String, Object>()));
	}

	public void add(ASMData data)
	{
		Set<ASMData> set = byAnnotation.get(data.getAnnotationName());
		if(set == null)
			byAnnotation.put(data.getAnnotationName(), set = new LinkedHashSet<ASMData>());
		set.add(data);
	}

	public Set<ASMData> getAll(String annotationName)
	{
		Set<ASMData> set = byAnnotation.get(annotationName);
		return set == null ? new LinkedHashSet<ASMData>() : new LinkedHashSet<ASMData>(set);
	}

	public static class ASMData
	{
		private final String annotationName;
		private final String className;
		private final String objectName;
		private final Map<String, Object> annotationInfo;

		public ASMData(String annotationName, String className, String objectName, Map<String, Object> annotationInfo)
		{
			this.annotationName = annotationName;
			this.className = className;
			this.objectName = objectName;
			this.annotationInfo = annotationInfo;
		}

		public String getAnnotationName()
		{
			return annotationName;
		}

		public String getClassName()
		{
			return className;
		}

		public String getObjectName()
		{
			return objectName;
		}

		public Map<String, Object> getAnnotationInfo()
		{
			return annotationInfo;
		}
	}
}
