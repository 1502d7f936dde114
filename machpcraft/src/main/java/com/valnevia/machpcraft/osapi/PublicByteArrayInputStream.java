package com.valnevia.machpcraft.osapi;

import java.io.ByteArrayInputStream;

/**
 * A ByteArrayInputStream that can be pointed at new bytes and read again from the start.
 */
public class PublicByteArrayInputStream extends ByteArrayInputStream
{
	public PublicByteArrayInputStream(byte[] buf)
	{
		super(buf);
	}
	
	public void setBuf(byte[] buf)
	{
		this.buf = buf == null ? new byte[0] : buf;
		this.pos = 0;
		this.count = this.buf.length;
		this.mark = 0;
	}
}
