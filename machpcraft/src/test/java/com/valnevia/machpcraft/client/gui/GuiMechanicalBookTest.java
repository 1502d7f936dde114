/*
 * Walks through the mechanical book screen by clicking at fixed offsets from its centred 256 by
 * 180 area and then checking what gets drawn. The path goes through the category list to the Blast
 * Furnace entry, its pages and the multiblock tooltip, then out to the plans and changelog screens
 * and back. The shared screen and items lists record each render, and draw empties them first so
 * that every check sees a single frame. The second test builds a multiblock page renderer over a
 * one-block VirtualWorld and collects its hover text directly.
 */
package com.valnevia.machpcraft.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.valnevia.machpcraft.api.mechbook.MachanicalBookPageRenderMultiblock;
import com.valnevia.machpcraft.api.mechbook.MechanicalBookEntry;
import com.valnevia.machpcraft.client.world.VirtualWorld;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.init.ModItems;
import com.valnevia.machpcraft.reference.R;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class GuiMechanicalBookTest
{
	private final Minecraft mc = Minecraft.func_71410_x();
	/**
	 * Both lists are taken once from the renderers, and the same list objects are read after every
	 * draw.
	 */
	private final List<String> screen = mc.field_71466_p.drawn;
	private final List<ItemStack> items = mc.func_175599_af().drawn;

	/**
	 * The lists are cleared before the current screen renders at (x, y), so entries from an
	 * earlier frame cannot satisfy a check.
	 */
	private void draw(int x, int y)
	{
		screen.clear();
		items.clear();
		mc.field_71462_r.func_73863_a(x, y, 0);
	}

	/**
	 * Matches by item identity only, so stack size and metadata are ignored.
	 */
	private boolean drewItem(Object item)
	{
		for(ItemStack stack : items)
			if(stack.func_77973_b() == item)
				return true;
		return false;
	}

	@Test
	public void bookLeadsThroughCategoriesToTheBlastFurnacePagesAndItsSideScreens() throws Exception
	{
		Launcher l = Launcher.boot(true, new File("target/test-run/book"));
		EntityPlayerMP me = SimpleNetworkWrapper.getClientPlayer();
		ItemStack book = new ItemStack(ModItems.mechanical_book);
		me.func_184611_a(EnumHand.MAIN_HAND, book);
		ModItems.mechanical_book.func_77659_a(book, l.world, me, EnumHand.MAIN_HAND);
		GuiMechanicalBook gui = (GuiMechanicalBook) mc.field_71462_r;
		int left = (gui.field_146294_l - 256) / 2, top = (gui.field_146295_m - 180) / 2;
		draw(0, 0);
		assertTrue(screen.containsAll(Arrays.asList("Mechanical Book", "Basics", "Electricity", "High Tech", "Multiblocks")));

		// Rows are 20 apart starting at top + 31, so the first click hits the fourth row (index 3)
		// and the second hits the first entry shown after that.
		gui.mouseClicked(left + 20, top + 31 + 3 * 20, 0);
		gui.mouseClicked(left + 20, top + 31, 0);
		draw(0, 0);
		assertTrue(screen.containsAll(Arrays.asList("Blast Furnace", "Turns iron ingots into steel, burning")));
		// The same click at left + 230, top + 166 is repeated to step forward one page each time.
		gui.mouseClicked(left + 230, top + 166, 0);
		draw(0, 0);
		assertTrue(screen.contains("Craft the Blast Furnace and its bricks as shown."));
		assertTrue(drewItem(ModItems.blast_brick) && drewItem(Item.func_150898_a(ModBlocks.bronze_machine_block)));
		gui.mouseClicked(left + 230, top + 166, 0);
		// The mouse position passed to draw places the cursor over the multiblock, so the block
		// counts show up as hover text.
		draw(left + 26, top + 66);
		assertTrue(screen.containsAll(Arrays.asList("3x4x3 (Filled Inside)", "36 of Blast Furnace Bricks", "1 of Blast Furnace")));

		// left + 260 lies past the right edge of the 256-wide area. Clicking there opens
		// GuiMBPlans, and a right click (button 1) on that screen returns to the same book
		// instance.
		gui.mouseClicked(left + 260, top + 5, 0);
		draw(0, 0);
		assertTrue(mc.field_71462_r instanceof GuiMBPlans && screen.contains("Nothing"));
		mc.field_71462_r.mouseClicked(left + 100, top + 100, 1);
		assertSame(gui, mc.field_71462_r);
		// The first click at left - 10 leaves the book open. It only opens GuiMBChangelog after
		// the changelog lines and SHOW_UPDATES are set.
		gui.mouseClicked(left - 10, top + 5, 0);
		assertSame(gui, mc.field_71462_r);
		R.Web.MOD_CHANGELOG = new String[] { "A new version is available: 1.3", "Faster grinder" };
		R.Web.SHOW_UPDATES = true;
		gui.mouseClicked(left - 10, top + 5, 0);
		draw(0, 0);
		assertTrue(mc.field_71462_r instanceof GuiMBChangelog && screen.contains("Faster grinder"));
	}

	@Test
	public void multiblockOnAnEntrysFirstPageListsItsBlocksInTheTooltip() throws Exception
	{
		Launcher.boot(true, new File("target/test-run/book-first-page"));
		final VirtualWorld world = new VirtualWorld();
		world.setBlockState(new BlockPos(0, 0, 0), ModBlocks.blast_furnace.func_176223_P());
		// The world for any page is replaced with the single blast furnace block, so the tooltip
		// can list only that one block.
		MachanicalBookPageRenderMultiblock renderer = new MachanicalBookPageRenderMultiblock()
		{
			@Override
			public VirtualWorld getWorldForPage(MechanicalBookEntry entry, int page)
			{
				return world;
			}
		};
		final List<String> tip = new ArrayList<String>();
		// Hover lines go into tip instead of being drawn, which lets the test compare them
		// directly.
		renderer.drawHoverText = (lines, x, y) -> tip.addAll(lines);
		renderer.handleMouseMotion(26, 66);
		renderer.doRender(null, 0);
		assertEquals(Arrays.asList("1 of Blast Furnace"), tip);
	}
}
