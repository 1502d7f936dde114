// Stand-in for Forge's EventBus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Listener> listeners = new ArrayList<Listener>();

	public void register(Object target)
	{
		boolean isClass = target instanceof Class;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		synchronized(listeners)
		{
			for(Listener l : listeners)
				if(l.owner == target)
					return;
			for(Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass())
				for(Method m : c.getDeclaredMethods())
				{
					if(!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterTypes().length != 1)
						continue;
					if(!Event.class.isAssignableFrom(m.getParameterTypes()[0]))
						continue;
					if(Modifier.isStatic(m.getModifiers()) != isClass)
						continue;
					if(!isClass && overridden(type, c, m))
						continue;
					m.setAccessible(true);
					listeners.add(new Listener(target, isClass ? null : target, m, m.getAnnotation(SubscribeEvent.class).receiveCanceled()));
				}
		}
	}

	private static boolean overridden(Class<?> type, Class<?> declaring, Method m)
	{
		for(Class<?> c = type; c != declaring; c = c.getSuperclass())
			try
			{
				c.getDeclaredMethod(m.getName(), m.getParameterTypes());
				return true;
			}
			catch(NoSuchMethodException e)
			{
			}
		return false;
	}

	public void unregister(Object target)
	{
		synchronized(listeners)
		{
			for(int i = listeners.size() - 1; i >= 0; i--)
				if(listeners.get(i).owner == target)
					listeners.remove(i);
		}
	}

	public List<Object> getListenerOwners()
	{
		List<Object> owners = new ArrayList<Object>();
		synchronized(listeners)
		{
			for(Listener l : listeners)
				if(!owners.contains(l.owner))
					owners.add(l.owner);
		}
		return owners;
	}

	public boolean post(Event event)
	{
		Listener[] copy;
		synchronized(listeners)
		{
			copy = listeners.toArray(new Listener[listeners.size()]);
		}
		// Listeners run in registration order, as this stub has no priorities; Forge orders them
		// by priority.
		for(Listener l : copy)
		{
			if(!l.method.getParameterTypes()[0].isInstance(event))
				continue;
			if(event.isCanceled() && !l.receiveCanceled)
				continue;
			try
			{
				l.method.invoke(l.instance, event);
			}
			catch(InvocationTargetException e)
			{
				Throwable t = e.getCause();
				if(t instanceof RuntimeException)
					throw (RuntimeException) t;
				if(t instanceof Error)
					throw (Error) t;
				throw new RuntimeException(t);
			}
			catch(IllegalAccessException e)
			{
				throw new RuntimeException(e);
			}
		}
		// Returns the cancel flag even when isCancelable is false, where Forge returns false for
		// such events.
		return event.isCanceled();
	}

	private static class Listener
	{
		final Object owner;
		final Object instance;
		final Method method;
		final boolean receiveCanceled;

		Listener(Object owner, Object instance, Method method, boolean receiveCanceled)
		{
			this.owner = owner;
			this.instance = instance;
			this.method = method;
			this.receiveCanceled = receiveCanceled;
		}
	}
}
