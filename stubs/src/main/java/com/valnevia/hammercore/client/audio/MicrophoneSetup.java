// Small working replacement for HammerCore's MicrophoneSetup.
package com.valnevia.hammercore.client.audio;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Captures only zero bytes and keeps played clips in memory, where HammerCore uses the sound
 * hardware.
 */
public class MicrophoneSetup
{
	/** The speaker: every clip played, in order. */
	public static final List<byte[]> played = Collections.synchronizedList(new ArrayList<byte[]>());

	public static void captureMic(ByteArrayOutputStream out, int bytes, boolean unused)
	{
		out.write(new byte[Math.max(0, bytes)], 0, Math.max(0, bytes));
	}

	public static void playMic(InputStream in)
	{
		ByteArrayOutputStream clip = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		try
		{
			for(int n; (n = in.read(buf)) > 0;)
				clip.write(buf, 0, n);
		}
		catch(IOException e)
		{
		}
		played.add(clip.toByteArray());
	}
}
