// Stand-in for Waila's API WailaRegistrarStandIn: records the providers registered for each class.
package mcp.mobius.waila.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WailaRegistrarStandIn implements IWailaRegistrar
{
	public final Map<Class, List<IWailaDataProvider>> headProviders = new LinkedHashMap<Class, List<IWailaDataProvider>>();
	public final Map<Class, List<IWailaDataProvider>> bodyProviders = new LinkedHashMap<Class, List<IWailaDataProvider>>();
	public final Map<Class, List<IWailaDataProvider>> tailProviders = new LinkedHashMap<Class, List<IWailaDataProvider>>();
	public final Map<Class, List<IWailaDataProvider>> stackProviders = new LinkedHashMap<Class, List<IWailaDataProvider>>();
	public final Map<Class, List<IWailaDataProvider>> nbtProviders = new LinkedHashMap<Class, List<IWailaDataProvider>>();

	private static void add(Map<Class, List<IWailaDataProvider>> map, IWailaDataProvider provider, Class cl)
	{
		List<IWailaDataProvider> list = map.get(cl);
		if(list == null)
			map.put(cl, list = new ArrayList<IWailaDataProvider>());
		list.add(provider);
	}

	/**
	 * The providers in the map registered for a class the object is an instance of.
	 */
	public static List<IWailaDataProvider> providersFor(Map<Class, List<IWailaDataProvider>> map, Object target)
	{
		List<IWailaDataProvider> found = new ArrayList<IWailaDataProvider>();
		if(target != null)
			for(Map.Entry<Class, List<IWailaDataProvider>> e : map.entrySet())
				if(e.getKey().isInstance(target))
					found.addAll(e.getValue());
		return found;
	}

	@Override
	public void registerHeadProvider(IWailaDataProvider dataProvider, Class block)
	{
		add(headProviders, dataProvider, block);
	}

	@Override
	public void registerBodyProvider(IWailaDataProvider dataProvider, Class block)
	{
		add(bodyProviders, dataProvider, block);
	}

	@Override
	public void registerTailProvider(IWailaDataProvider dataProvider, Class block)
	{
		add(tailProviders, dataProvider, block);
	}

	@Override
	public void registerStackProvider(IWailaDataProvider dataProvider, Class block)
	{
		add(stackProviders, dataProvider, block);
	}

	@Override
	public void registerNBTProvider(IWailaDataProvider dataProvider, Class block)
	{
		add(nbtProviders, dataProvider, block);
	}
}
