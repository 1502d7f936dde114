/*
 * Overrides every page hook of GuiMechanicalBook, so the inherited arrows, click handling and back
 * action page through the changelog instead of the book's categories. The page index is the static
 * ChangelogData.page, so the changelog reopens on the page it was left at.
 */
package com.valnevia.machpcraft.client.gui;

import com.valnevia.machpcraft.client.ChangelogData;
import com.valnevia.machpcraft.reference.R;

/**
 * Shows the pages of ChangelogData in the book, 17 lines each. Going back returns to the book it
 * was opened from.
 */
public class GuiMBChangelog extends GuiMechanicalBook
{
	public final GuiMechanicalBook parent;
	
	public GuiMBChangelog(GuiMechanicalBook parent)
	{
		// False skips the version-check thread; the next line refreshes the changelog directly
		// when a changelog source is set.
		super(false);
		this.parent = parent;
		if(R.Web.MOD_CHANGELOG != null) ChangelogData.refresh();
	}
	
	@Override
	protected void drawPage(int x, int y)
	{
		String[][] pages = ChangelogData.pages;
		// Nothing is drawn while the pages are unloaded or the shared index is out of range.
		if(pages == null || ChangelogData.page < 0 || ChangelogData.page >= pages.length) return;
		String[] lines = pages[ChangelogData.page];
		for(int i = 0; i < lines.length; i++)
			field_146289_q.func_175065_a(lines[i], 12, 8 + i * 9, TEXT_COLOR, false);
	}
	
	@Override
	protected void clickPage(int x, int y)
	{
	}
	
	@Override
	protected void back()
	{
		field_146297_k.func_147108_a(parent);
	}
	
	@Override
	protected int getPage()
	{
		return ChangelogData.page;
	}
	
	@Override
	protected void setPage(int page)
	{
		ChangelogData.page = page;
	}
	
	@Override
	protected int getPageCount()
	{
		// Zero pages when unloaded, so the base class shows neither arrow: at page 0, 0 > 0 and 0
		// < -1 are both false.
		return ChangelogData.pages == null ? 0 : ChangelogData.pages.length;
	}
}
