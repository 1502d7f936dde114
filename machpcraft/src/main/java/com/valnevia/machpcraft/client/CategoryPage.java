/*
 * Holds one static page index, starting at 0, shared by every caller.
 */
package com.valnevia.machpcraft.client;

public class CategoryPage
{
	public static int page = 0;
}
