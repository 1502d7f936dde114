// Stand-in for Minecraft's SoundHandler.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler
{
	private final List<ISound> played = new ArrayList<ISound>();

	/**
	 * Plays nothing; keeps only the newest 256 sounds.
	 */
	public synchronized void func_147682_a(ISound sound)
	{
		if(sound == null) return;
		if(played.size() >= 256) played.remove(0);
		played.add(sound);
	}

	public synchronized void func_147683_b(ISound sound)
	{
	}

	public synchronized List<ISound> getPlayedSounds()
	{
		return new ArrayList<ISound>(played);
	}
}
