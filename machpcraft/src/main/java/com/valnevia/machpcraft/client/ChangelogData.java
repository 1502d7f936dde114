/*
 * Splits the lines of R.Web.MOD_CHANGELOG into pages of up to 17 lines and stores them in the
 * static pages array, next to a current page index. pages stays null until refresh runs.
 */
package com.valnevia.machpcraft.client;

import com.valnevia.machpcraft.reference.R;

import java.util.ArrayList;
import java.util.List;

public class ChangelogData
{
	public static int page = 0;
	public static String[][] pages;
	
	public static void refresh()
	{
		List<String[]> pagesp = new ArrayList<>();
		
		// Split the changelog into pages of 17 lines each
		int add1 = R.Web.MOD_CHANGELOG.length % 17 > 0 ? 1 : 0;
		
		// The page count rounds up. For 40 lines, 40 / 17 = 2, plus 1 for the 6 lines left over,
		// so there are 3 pages of 17, 17 and 6. An empty changelog gives no pages.
		for(int i = 0; i < (R.Web.MOD_CHANGELOG.length / 17) + add1; i++)
		{
			List<String> plines = new ArrayList<>();
		
			for(int j = 0; j < 17 && j + (i * 17) < R.Web.MOD_CHANGELOG.length; j++)
				plines.add(R.Web.MOD_CHANGELOG[j + (i * 17)]);
			
			pagesp.add(plines.toArray(new String[0]));
		}
		
		pages = pagesp.toArray(new String[0][]);
	}
}
