/*
 * Converts Serializable values to and from Java serialization bytes for computer data. Each method
 * reuses one static stream, and both are synchronized on the class, so calls cannot interleave on
 * those shared buffers.
 */
package com.valnevia.machpcraft.osapi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class ByteUtils
{
	private static final PublicByteArrayInputStream pbais = new PublicByteArrayInputStream(new byte[0]);
	private static final ByteArrayOutputStream baos = new ByteArrayOutputStream();
	
	/**
	 * What the operating systems send and keep: the {"keypress", code} arrays and the map of settings.
	 */
	private static final Set<String> DATA_CLASSES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(Serializable[].class.getName(), String.class.getName(), Integer.class.getName(), Number.class.getName(), HashMap.class.getName())));
	
	public static synchronized Serializable fromBytes(byte[] bytecode)
	{
		try
		{
			// Points the shared input stream at the new array instead of creating a stream on
			// every call.
			pbais.setBuf(bytecode);
			ObjectInputStream ois = new ObjectInputStream(pbais)
			{
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
				{
					// Reading stops at any class outside DATA_CLASSES. Number is listed because an
					// Integer's class descriptor brings its superclass's descriptor with it.
					if(!DATA_CLASSES.contains(desc.getName())) throw new InvalidClassException(desc.getName(), "Unexpected class in computer data");
					return super.resolveClass(desc);
				}
			};
			return (Serializable) ois.readObject();
		}catch(Throwable err)
		{
			// A rejected class, corrupt bytes and empty input all end here and return null.
			return null;
		}
	}
	
	public static synchronized byte[] toBytecode(Serializable object)
	{
		// Clears the output left by the previous call. If writing fails, the bytes written before
		// the error are still returned.
		baos.reset();
		
		try
		{
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(object);
			oos.close();
		}catch(Throwable e)
		{
			
		}
		
		return baos.toByteArray();
	}
}
