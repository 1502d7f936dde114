/*
 * Holds one stored file: its path, its bytes and a deleted flag. Each call updates the entry and
 * then asks checkInjected to bring the store's maps in line with the flag.
 */
package com.valnevia.machpcraft.osapi.io;

import java.io.Serializable;

public class FileEntry implements Serializable
{
	public final String path;
	public byte[] dataInStore = new byte[0];
	private boolean deleted = false;
	
	public FileEntry(String entry)
	{
		this.path = entry;
	}
	
	public FileEntry(String entry, byte[] data)
	{
		this.path = entry;
		this.dataInStore = data;
	}
	
	public boolean isDeleted(ComputerFileStore store)
	{
		checkInjected(store);
		// The answer comes from the store's maps, not from the deleted field. A path in neither
		// map counts as deleted.
		if(store.fileRepository.containsKey(path)) return false;
		if(store.trashRepository.containsKey(path)) return true;
		return true;
	}
	
	public void delete(ComputerFileStore store)
	{
		deleted = true;
		checkInjected(store);
	}
	
	public void restore(ComputerFileStore store)
	{
		deleted = false;
		checkInjected(store);
	}
	
	public void setData(byte[] data, ComputerFileStore store)
	{
		dataInStore = data;
		checkInjected(store);
	}
	
	public byte[] getData(ComputerFileStore store)
	{
		// Reading a deleted entry swaps its data for an empty array, so restoring it afterwards
		// yields zero bytes.
		if(deleted)
			if(dataInStore == null || dataInStore.length > 0)
				dataInStore = new byte[0];
		
		checkInjected(store);
		return dataInStore;
	}
	
	/** Moves this entry between the file and trash repositories of the store according to its deleted state, if the store already knows its path. */
	private void checkInjected(ComputerFileStore store)
	{
		if(!store.trashRepository.containsKey(path) && !store.fileRepository.containsKey(path)) return;
		
		// For example, restoring a trashed path removes it from the trash and puts this entry into
		// the live map. A different entry already under that path is left in place.
		if(!deleted)
		{
			if(store.trashRepository.containsKey(path)) store.trashRepository.remove(path);
			if(!store.fileRepository.containsKey(path)) store.fileRepository.put(path, this);
		}
		else
		{
			if(store.fileRepository.containsKey(path)) store.fileRepository.remove(path);
			if(!store.trashRepository.containsKey(path)) store.trashRepository.put(path, this);
		}
	}
}
