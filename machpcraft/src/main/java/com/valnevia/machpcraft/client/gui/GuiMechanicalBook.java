/*
 * Navigation state is which of entry and category is set: neither means the category list,
 * category alone means its entry list, entry means an entry view. List pages use the static
 * CategoryPage.page, while entry pages use the field page. Subclasses override drawPage,
 * clickPage, back, getPage, setPage and getPageCount to reuse the frame, the arrows and the click
 * and key handling with other content. The foreground pass draws the page first and the arrows
 * over it.
 */
package com.valnevia.machpcraft.client.gui;

import com.valnevia.hammercore.common.utils.ColorUtil;
import com.valnevia.machpcraft.MachinePowerCraft2;
import com.valnevia.machpcraft.api.IHoverTextDraw;
import com.valnevia.machpcraft.api.mechbook.MechanicalBookCategory;
import com.valnevia.machpcraft.api.mechbook.MechanicalBookEntry;
import com.valnevia.machpcraft.api.mechbook.MechanicalBookRegistry;
import com.valnevia.machpcraft.api.mechbook.MechanicalBookRenderer;
import com.valnevia.machpcraft.cfg.Config;
import com.valnevia.machpcraft.client.CategoryPage;
import com.valnevia.machpcraft.client.ChangelogData;
import com.valnevia.machpcraft.client.IdeaUtil;
import com.valnevia.machpcraft.client.LampUtil;
import com.valnevia.machpcraft.client.UVs;
import com.valnevia.machpcraft.client.gui.container.ContainerEmpty;
import com.valnevia.machpcraft.init.ModItems;
import com.valnevia.machpcraft.reference.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * The mechanical book over an empty container. It lists the categories of MechanicalBookRegistry,
 * then a category's entries, then an entry: its description, or its pages through their
 * renderers. A right click or Backspace goes back one level; the arrows at the bottom turn pages.
 */
public class GuiMechanicalBook extends GuiContainer implements IHoverTextDraw
{
	/** List rows per page, 20 px apart from y 26. */
	public static final int ROWS = 7;
	public static final int TITLE_COLOR = 0x3F2A14, TEXT_COLOR = 0x1E1E1E;
	
	/**
	 * Null at the top level; set by clicking a row of the category list.
	 */
	public MechanicalBookCategory category;
	public MechanicalBookEntry entry;
	/**
	 * Page within the open entry; the list levels page through CategoryPage.page instead.
	 */
	public int page;
	
	public GuiMechanicalBook()
	{
		this(true);
	}
	
	/**
	 * Subclasses pass false so opening them starts no version check.
	 */
	protected GuiMechanicalBook(boolean checkVersion)
	{
		super(new ContainerEmpty());
		field_146999_f = 256;
		field_147000_g = 180;
		// The check runs only when the caller asks for it and the config allows it. It runs on its
		// own thread so the network update check and changelog refresh do not block the render
		// thread.
		if(checkVersion && Config.mechanicalBookOpenQCheckVersion)
		{
			Thread check = new Thread("MPC2 Version Check")
			{
				@Override
				public void run()
				{
					MachinePowerCraft2.checkForUpdates();
					if(R.Web.MOD_CHANGELOG != null) ChangelogData.refresh();
				}
			};
			// Daemon, so a check still running cannot keep the game process alive on exit.
			check.setDaemon(true);
			check.start();
		}
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Runs on every init, including resizes, so the lamp and idea widgets follow the book; the
		// idea sits 2 px right of the book's right edge.
		LampUtil.guiLeft = field_147003_i;
		LampUtil.guiTop = field_147009_r;
		IdeaUtil.posX = field_147003_i + field_146999_f + 2;
		IdeaUtil.posY = field_147009_r;
	}
	
	/**
	 * Public so LampUtil and IdeaUtil can draw their tooltips through the book.
	 */
	@Override
	public void func_146283_a(List<String> textLines, int x, int y)
	{
		super.func_146283_a(textLines, x, y);
	}
	
	@Override
	public void renderHoveringTextLines(List<String> lines, int x, int y)
	{
		func_146283_a(lines, x, y);
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// Called after super so the widgets draw over the book.
		LampUtil.render(mouseX, mouseY, this);
		IdeaUtil.render(mouseX, mouseY, this);
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		// A leather cover with a paper page inside.
		func_73733_a(field_147003_i, field_147009_r, field_147003_i + field_146999_f, field_147009_r + field_147000_g, 0xFF6B4A2B, 0xFF5A3D22);
		// The page is inset 4 px on each side of the cover.
		func_73733_a(field_147003_i + 4, field_147009_r + 4, field_147003_i + field_146999_f - 4, field_147009_r + field_147000_g - 4, 0xFFF3E9CF, 0xFFE6D6B0);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		// The foreground is drawn with its origin at the book's corner, so the mouse is made
		// relative to it too.
		int x = mouseX - field_147003_i, y = mouseY - field_147009_r;
		drawPage(x, y);
		// Resets the colour so the arrow icons are not tinted by whatever drawPage left set.
		GL11.glColor4f(1F, 1F, 1F, 1F);
		// Left arrow at (10, 164), right arrow at (228, 164) for a 256×180 book, each drawn only
		// when there is a page to turn to.
		if(getPage() > 0)
			(isOver(x, y, 10, field_147000_g - 16, 18, 10) ? UVs.bookLeftOnUV : UVs.bookLeftOffUV).render(10, field_147000_g - 16);
		if(getPage() < getPageCount() - 1)
			(isOver(x, y, field_146999_f - 28, field_147000_g - 16, 18, 10) ? UVs.bookRightOnUV : UVs.bookRightOffUV).render(field_146999_f - 28, field_147000_g - 16);
	}
	
	/**
	 * Draws the page content; x and y are the mouse position relative to the book.
	 */
	protected void drawPage(int x, int y)
	{
		if(entry != null)
		{
			field_146289_q.func_175065_a(I18n.func_74838_a(entry.getTitle()), 12, 10, TITLE_COLOR, false);
			MechanicalBookRenderer renderer = getRenderer();
			if(renderer != null)
			{
				// Assigned on every frame so the renderer's tooltips draw through this book.
				renderer.drawHoverText = this;
				renderer.handleMouseMotion(x, y);
				GL11.glPushMatrix();
				renderer.doRender(entry, page);
				GL11.glPopMatrix();
			} else if(page == 0)
			{
				List<String> lines = wrap(ColorUtil.format(I18n.func_74838_a(entry.getDescription())), 42);
				for(int i = 0; i < lines.size() && i < 14; i++)
					field_146289_q.func_175065_a(lines.get(i), 12, 26 + i * 10, TEXT_COLOR, false);
			}
			return;
		}
		
		// At the top level the title is the book item's name key plus ".name".
		String title = category != null ? category.getTitle() : ModItems.mechanical_book.func_77658_a() + ".name";
		field_146289_q.func_175065_a(I18n.func_74838_a(title), 12, 10, TITLE_COLOR, false);
		int size = category != null ? category.entries.size() : MechanicalBookRegistry.categories.size();
		for(int row = 0; row < ROWS; row++)
		{
			// Page 1, row 2 gives index 1 * 7 + 2 = 9.
			int index = CategoryPage.page * ROWS + row;
			if(index >= size) break;
			ItemStack icon;
			String name;
			if(category != null)
			{
				icon = category.entries.get(index).getRenderStack();
				name = category.entries.get(index).getTitle();
			} else
			{
				icon = MechanicalBookRegistry.categories.get(index).getIcon();
				name = MechanicalBookRegistry.categories.get(index).getTitle();
			}
			// The hover box here must match the one clickPage tests, or highlight and click would
			// disagree.
			int color = isOver(x, y, 10, 26 + row * 20, field_146999_f - 20, 18) ? 0x8A5A00 : TEXT_COLOR;
			if(icon != null) field_146297_k.func_175599_af().func_180450_b(icon, 12, 26 + row * 20);
			// Text sits 5 px below the icon's top.
			field_146289_q.func_175065_a(I18n.func_74838_a(name), 32, 31 + row * 20, color, false);
		}
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		LampUtil.click(mouseX, mouseY, mouseButton, this);
		IdeaUtil.click(mouseX, mouseY, mouseButton);
		// The lamp or the idea may have opened another screen.
		if(field_146297_k.field_71462_r != this) return;
		
		int x = mouseX - field_147003_i, y = mouseY - field_147009_r;
		// A right click goes back even over the arrows.
		if(mouseButton == 1)
		{
			back();
			return;
		}
		if(mouseButton != 0) return;
		// Arrows take the click first, so a click on a visible arrow never reaches clickPage.
		if(getPage() > 0 && isOver(x, y, 10, field_147000_g - 16, 18, 10))
			setPage(getPage() - 1);
		else if(getPage() < getPageCount() - 1 && isOver(x, y, field_146999_f - 28, field_147000_g - 16, 18, 10))
			setPage(getPage() + 1);
		else
			clickPage(x, y);
	}
	
	/**
	 * Handles a left click on the page content; x and y are relative to the book.
	 */
	protected void clickPage(int x, int y)
	{
		if(entry != null)
		{
			MechanicalBookRenderer renderer = getRenderer();
			if(renderer != null) renderer.handleMouseClick(x, y);
			return;
		}
		// Same row layout and paging as drawPage.
		int size = category != null ? category.entries.size() : MechanicalBookRegistry.categories.size();
		for(int row = 0; row < ROWS; row++)
		{
			int index = CategoryPage.page * ROWS + row;
			if(index < size && isOver(x, y, 10, 26 + row * 20, field_146999_f - 20, 18))
			{
				if(category == null)
				{
					category = MechanicalBookRegistry.categories.get(index);
					// Entering a category starts its entry list at page 0.
					CategoryPage.page = 0;
				} else
				{
					entry = category.entries.get(index);
					page = 0;
					// Pairs with onEntryClosed in back.
					entry.onEntryOpened();
				}
				return;
			}
		}
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		// Backspace never reaches super; every other key, including Escape, gets GuiContainer's
		// handling.
		if(keyCode == Keyboard.KEY_BACK) back();
		else super.func_73869_a(typedChar, keyCode);
	}
	
	/**
	 * Goes up one level: from an entry to its category, from a category to the category list.
	 */
	protected void back()
	{
		// At the top level back does nothing.
		if(entry != null)
		{
			entry.onEntryClosed();
			entry = null;
			page = 0;
		} else if(category != null)
		{
			category = null;
			CategoryPage.page = 0;
		}
	}
	
	protected int getPage()
	{
		return entry != null ? page : CategoryPage.page;
	}
	
	protected void setPage(int page)
	{
		if(entry != null) this.page = page;
		else CategoryPage.page = page;
	}
	
	protected int getPageCount()
	{
		// At least 1, so an entry with no pages still counts as one page.
		if(entry != null) return Math.max(entry.getTotalPages(), 1);
		int size = category != null ? category.entries.size() : MechanicalBookRegistry.categories.size();
		// 15 categories give (15 + 6) / 7 = 3 pages; an empty list still gives 1.
		return Math.max((size + ROWS - 1) / ROWS, 1);
	}
	
	protected MechanicalBookRenderer getRenderer()
	{
		// Entries with no pages get no renderer, which sends drawPage to the description.
		return entry != null && entry.getTotalPages() > 0 ? entry.getRendererForPage(page) : null;
	}
	
	protected static boolean isOver(int x, int y, int left, int top, int width, int height)
	{
		// Left and top are inclusive, right and bottom exclusive: left 10 with width 18 covers x
		// 10 to 27.
		return x >= left && y >= top && x < left + width && y < top + height;
	}
	
	/**
	 * Splits text at "<br>" and line breaks, then wraps each part at the given column.
	 */
	protected static List<String> wrap(String text, int columns)
	{
		List<String> lines = new ArrayList<>();
		if(text == null) return lines;
		// Blank lines between paragraphs stay as empty lines, but split drops trailing ones. Words
		// longer than the column count are broken.
		for(String part : text.replace("<br>", "\n").split("\n"))
			for(String line : WordUtils.wrap(part, columns, "\n", true).split("\n"))
				lines.add(line);
		return lines;
	}
}
