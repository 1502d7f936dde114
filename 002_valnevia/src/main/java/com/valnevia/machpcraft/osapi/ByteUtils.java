package com.valnevia.machpcraft.osapi;

import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ByteUtils
{
	private static final PublicByteArrayInputStream pbais = new PublicByteArrayInputStream(new byte[0]);
	private static final ByteArrayOutputStream baos = new ByteArrayOutputStream();
	
	public static Serializable fromBytes(byte[] bytecode)
	{
		try
		{
			pbais.setBuf(bytecode);
			ObjectInputStream ois = new ObjectInputStream(pbais);
			return (Serializable) ois.readObject();
		}catch(Throwable err)
		{
			return null;
		}
	}
	
	public static byte[] toBytecode(Serializable object)
	{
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
