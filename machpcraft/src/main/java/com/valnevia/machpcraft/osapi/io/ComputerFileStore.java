/*
 * Keeps a computer's files in two path-keyed maps, one for live files and one for trash, and turns
 * both into bytes and back. Lookups check the live map first and then the trash. Delete and
 * restore are passed on to the entry, which moves itself between the maps. save writes the live
 * map and then the trash. read must take them back in that same order.
 */
package com.valnevia.machpcraft.osapi.io;

import com.valnevia.machpcraft.osapi.IComputerTile;

import java.io.ByteArrayInputStream;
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
import java.util.Map;
import java.util.Set;

public class ComputerFileStore implements Serializable
{
	Map<String, FileEntry> fileRepository = new HashMap<>();
	Map<String, FileEntry> trashRepository = new HashMap<>();
	public final IComputerTile computer;
	
	public ComputerFileStore(IComputerTile owner)
	{
		this.computer = owner;
	}
	
	public FileEntry getFile(String path)
	{
		FileEntry fe = fileRepository.get(path);
		// Falling back to the trash lets deleted entries still be found and restored.
		if(fe == null) fe = trashRepository.get(path);
		return fe;
	}
	
	public void delete(String path)
	{
		FileEntry fe = getFile(path);
		if(fe != null) fe.delete(this);
	}
	
	public void restore(String path)
	{
		FileEntry fe = getFile(path);
		if(fe != null) fe.restore(this);
	}
	
	public boolean isDeleted(String path)
	{
		FileEntry fe = getFile(path);
		// A path with no entry in either map is reported as deleted.
		if(fe != null) return fe.isDeleted(this);
		else return true;
	}
	
	public boolean exists(String path)
	{
		return getFile(path) != null;
	}
	
	/**
	 * Each thread gets one buffer that every save reuses. It is reset after each copy, so the next
	 * save starts empty.
	 */
	private static final ThreadLocal<ByteArrayOutputStream> baos = new ThreadLocal<>();
	
	/**
	 * Only these class names may appear while reading: the map type, the entries, their byte
	 * arrays and their path strings.
	 */
	private static final Set<String> STORED_CLASSES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(HashMap.class.getName(), FileEntry.class.getName(), byte[].class.getName(), String.class.getName())));
	
	public byte[] save()
	{
		if(baos.get() == null) baos.set(new ByteArrayOutputStream());
		try
		{
			ByteArrayOutputStream baos = ComputerFileStore.baos.get();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(fileRepository);
			oos.writeObject(trashRepository);
			oos.flush();
			oos.close();
		}
		catch(Throwable e){}
		// If writing throws, the bytes written so far are still copied out and returned.
		byte[] d = ComputerFileStore.baos.get().toByteArray();
		ComputerFileStore.baos.get().reset();
		return d;
	}
	
	public void read(byte[] data)
	{
		try
		{
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			ObjectInputStream ois = new ObjectInputStream(bais)
			{
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
				{
					String name = desc.getName();
					// Any other class aborts reading with an exception, which is caught below. A
					// map already assigned by then stays assigned.
					if(!STORED_CLASSES.contains(name)) throw new InvalidClassException(name, "Unexpected class in file store data");
					return super.resolveClass(desc);
				}
			};
			// Same order as save: the live map first, then the trash.
			fileRepository = (Map<String, FileEntry>) ois.readObject();
			trashRepository = (Map<String, FileEntry>) ois.readObject();
			ois.close();
		}
		catch(Throwable e){}
	}
}
