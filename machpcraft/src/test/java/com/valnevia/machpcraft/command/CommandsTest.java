/*
 * Runs the two developer commands from the console of a world without a client and checks their
 * console output. The reload must report its time and leave the crafting and compressor recipe
 * counts as they were. The export must print a VirtualWorld snippet for the given box, followed by
 * the clipboard message. The second test checks that giving only three numbers gets the usage line
 * as the answer.
 */
package com.valnevia.machpcraft.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import com.valnevia.machpcraft.api.crafting.compressor.CompressorRecipes;
import com.valnevia.machpcraft.init.ModBlocks;

import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class CommandsTest
{
	@Test
	public void reloadAndExportRunFromTheConsole() throws Exception
	{
		Launcher l = Launcher.boot(false, new File("target/test-run/commands"));
		List<String> console = l.server.consoleOutput;
		// The counts are taken before the reload, so equal counts afterwards mean the recipes were
		// rebuilt rather than added a second time.
		int crafting = CraftingManager.func_77594_a().func_77592_b().size();
		int compressions = CompressorRecipes.instance().getCompressionList().size();
		l.runCommand("/mpc2_reload_recipes");
		assertTrue(console.get(console.size() - 1).startsWith("Recipes reloaded in "));
		assertEquals(crafting, CraftingManager.func_77594_a().func_77592_b().size());
		assertEquals(compressions, CompressorRecipes.instance().getCompressionList().size());

		l.world.func_175656_a(new BlockPos(5, 60, 3), ModBlocks.tin_ore.func_176223_P());
		// The corners (5, 61, 3) and (4, 60, 3) are given in either order, and positions are
		// printed relative to the smallest corner. For example, the tin ore at (5, 60, 3) becomes
		// (1, 0, 0), and the 2 by 2 by 1 box gives four lines.
		l.runCommand("/mpc2_export_virtual_world 5 61 3 4 60 3 bf");
		assertEquals("VirtualWorld bf = new VirtualWorld();\ntry\n{\n"
			+ "\tbf.setBlockState(new BlockPos(0, 0, 0), CommandBase.getBlockByText(null, \"minecraft:air\").getStateFromMeta(0));\n"
			+ "\tbf.setBlockState(new BlockPos(0, 1, 0), CommandBase.getBlockByText(null, \"minecraft:air\").getStateFromMeta(0));\n"
			+ "\tbf.setBlockState(new BlockPos(1, 0, 0), CommandBase.getBlockByText(null, \"machpcraft2:tin_ore\").getStateFromMeta(0));\n"
			+ "\tbf.setBlockState(new BlockPos(1, 1, 0), CommandBase.getBlockByText(null, \"minecraft:air\").getStateFromMeta(0));\n"
			+ "}catch(Throwable err) {}", console.get(console.size() - 2));
		// The snippet is the second-to-last console line and the clipboard message is the last.
		assertEquals("Text copied to clipboard.", console.get(console.size() - 1));
	}

	@Test
	public void tooFewCornersAnswerWithTheUsage() throws Exception
	{
		Launcher l = Launcher.boot(false, new File("target/test-run/commands"));
		List<String> console = l.server.consoleOutput;
		l.runCommand("/mpc2_export_virtual_world 1 2 3");
		assertEquals("\u00a7cUsage: For devs", console.get(console.size() - 1));
	}
}
