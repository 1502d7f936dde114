// Small working replacement for HammerCore's MicrophoneSetup.
package com.valnevia.hammercore.client.audio;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MicrophoneSetup
{
	public static void captureMic(ByteArrayOutputStream out, int bytes, boolean unused)
	{
		out.write(new byte[Math.max(0, bytes)], 0, Math.max(0, bytes));
	}

	public static void playMic(InputStream in)
	{
		byte[] buf = new byte[4096];
		try
		{
			while(in.read(buf) > 0)
			{
			}
		}
		catch(IOException e)
		{
		}
	}
}
