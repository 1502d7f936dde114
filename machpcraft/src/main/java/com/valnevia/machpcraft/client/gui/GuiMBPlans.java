/*
 * Reuses the book frame and arrows for one long text. The text is formatted and re-wrapped on
 * every draw and page count rather than cached, and plansPage belongs to this screen, starting at
 * 0 each time it opens.
 */
package com.valnevia.machpcraft.client.gui;

import com.valnevia.hammercore.common.utils.ColorUtil;
import com.valnevia.machpcraft.reference.R;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;

/**
 * Shows the plans text (R.Web.PLANS) in the book, 15 lines a page. Going back returns to prev.
 */
public class GuiMBPlans extends GuiMechanicalBook
{
	public static final int LINES = 15;
	public GuiScreen prev;
	private int plansPage;
	
	public GuiMBPlans(GuiScreen prev)
	{
		super(false);
		this.prev = prev;
	}
	
	private List<String> lines()
	{
		// Wraps at 42 columns on each call, so a change to R.Web.PLANS shows on the next frame.
		return wrap(ColorUtil.format(R.Web.PLANS), 42);
	}
	
	@Override
	protected void drawPage(int x, int y)
	{
		List<String> lines = lines();
		// Page p shows lines p*15 through p*15+14, 10 px apart, and stops early on a short last
		// page.
		for(int i = 0; i < LINES && plansPage * LINES + i < lines.size(); i++)
			field_146289_q.func_175065_a(lines.get(plansPage * LINES + i), 12, 8 + i * 10, TEXT_COLOR, false);
	}
	
	@Override
	protected void clickPage(int x, int y)
	{
	}
	
	@Override
	protected void back()
	{
		field_146297_k.func_147108_a(prev);
	}
	
	@Override
	protected int getPage()
	{
		return plansPage;
	}
	
	@Override
	protected void setPage(int page)
	{
		plansPage = page;
	}
	
	@Override
	protected int getPageCount()
	{
		// Ceiling division: 31 lines give (31 + 14) / 15 = 3 pages; no lines give 0, so no arrows
		// appear.
		return (lines().size() + LINES - 1) / LINES;
	}
}
