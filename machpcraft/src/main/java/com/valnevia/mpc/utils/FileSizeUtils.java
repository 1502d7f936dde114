/*
 * Turns a byte count into text in the largest binary unit it reaches, stepping by 1024, for
 * example 1536 bytes gives 1.50KiB.
 */
package com.valnevia.mpc.utils;

import java.text.DecimalFormat;

public class FileSizeUtils
{
	public static final DecimalFormat formati = new DecimalFormat("#,###");
	public static final DecimalFormat format = new DecimalFormat("#,##0.00");

	public static String toMaxSize(long bytes)
	{
		long KiB = 1024L;
		long MeB = KiB * 1024L;
		long GiB = MeB * 1024L;
		long TeB = GiB * 1024L;

		if(bytes < KiB)
		{
			return formati.format(bytes) + "B";
		}
		else if(bytes < MeB)
		{
			return format.format((double) bytes / KiB) + "KiB";
		}
		else if(bytes < GiB)
		{
			return format.format((double) bytes / MeB) + "MeB";
		}
		else if(bytes < TeB)
		{
			return format.format((double) bytes / GiB) + "GiB";
		}
		else
		{
			// At TeB and above the count is integer-divided with no formatting, so 1.5 TeB prints
			// as 1TeB.
			return (bytes / TeB) + "TeB";
		}
	}
}
