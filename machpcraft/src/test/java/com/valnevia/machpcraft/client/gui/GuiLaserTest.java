/*
 * Tests the laser from both sides. On the server, it checks how its working flag and stored energy
 * respond to a neighbouring generator and to a block placed on its far side. On the client, clicks
 * on the GuiLaser colour slot, made while holding different stacks, must change the server tile's
 * beam colour and use up what is held. Each test places the laser in both the server world and the
 * client world so that the screen can find a tile on each side. The second test checks that a
 * stack held only on the client side has no effect on the server player.
 */
package com.valnevia.machpcraft.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import com.valnevia.machpcraft.MachinePowerCraft2;
import com.valnevia.machpcraft.common.tiles.TileLaser;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.init.ModItems;
import com.valnevia.machpcraft.reference.R;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class GuiLaserTest
{
	@Test
	public void laserWorksOnRedstoneAndRfAndItsScreenColoursTheBeamWithDyeGemOrWater() throws Exception
	{
		WorldServer w = Launcher.boot(true, new File("target/test-run/laser")).world;
		Minecraft mc = Minecraft.func_71410_x();
		// The laser sits at the func_177974_f neighbour of the generator, and the field_150451_bX
		// block later goes one step further along that same direction.
		BlockPos generator = new BlockPos(0, 64, 0), pos = generator.func_177974_f();
		w.func_175656_a(generator, ModBlocks.fuel_generator.func_176223_P());
		((IInventory) w.func_175625_s(generator)).func_70299_a(0, new ItemStack(Items.field_151044_h));
		for(World world : new World[] {w, mc.field_71441_e})
			world.func_175656_a(pos, ModBlocks.laser.func_176223_P());
		TileLaser tile = (TileLaser) w.func_175625_s(pos);
		// After two ticks the laser holds 40 energy but is not working. One more tick with the
		// field_150451_bX block in place turns it on while the energy stays at 40.
		w.tick();
		w.tick();
		assertFalse(tile.isWorking);
		assertEquals(40, tile.energyStored);
		w.func_175656_a(pos.func_177974_f(), Blocks.field_150451_bX.func_176223_P());
		w.tick();
		assertTrue(tile.isWorking);
		assertEquals(40, tile.energyStored);

		EntityPlayerMP player = SimpleNetworkWrapper.getClientPlayer();
		player.func_70107_b(1, 65, 2);
		ModBlocks.laser.func_180639_a(w, pos, w.func_180495_p(pos), player, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0, 0, 0);
		FMLNetworkHandler.openGui(mc.field_71439_g, MachinePowerCraft2.mod, R.Gui.GUI_MECHANISM, mc.field_71441_e, 1, 64, 0);
		GuiLaser gui = (GuiLaser) mc.field_71462_r;
		// This is the point 90 right of and 40 below the top-left corner of a centred 176 by 166
		// area. For example, a width of 400 gives (400 - 176) / 2 + 90 = 202.
		int x = (gui.field_146294_l - 176) / 2 + 90, y = (gui.field_146295_m - 166) / 2 + 40;
		ItemStack dye = new ItemStack(Items.field_151100_aR, 2, 1);
		// The server player gets a copy and the client player gets the original, so each side
		// holds its own stack of 2 and the server count can drop to 1 on its own.
		player.field_71071_by.func_70437_b(dye.func_77946_l());
		mc.field_71439_g.field_71071_by.func_70437_b(dye);
		gui.mouseClicked(x, y, 0);
		assertEquals(GuiLaser.blend(0xFFFFFF, 0xB3312C), tile.color);
		assertEquals(1, player.field_71071_by.func_70445_o().field_77994_a);
		mc.field_71439_g.field_71071_by.func_70437_b(new ItemStack(ModItems.ruby));
		gui.mouseClicked(x, y, 0);
		// Each click blends the new colour onto the current one rather than onto white, so the
		// expected value nests two blend calls.
		assertEquals(GuiLaser.blend(GuiLaser.blend(0xFFFFFF, 0xB3312C), 0xC42D17), tile.color);
		mc.field_71439_g.field_71071_by.func_70437_b(new ItemStack(Items.field_151131_as));
		gui.mouseClicked(x, y, 0);
		// A click while holding field_151131_as sets the colour back to plain 0xFFFFFF.
		assertEquals(0xFFFFFF, tile.color);
	}

	@Test
	public void aDyeOnlyTheClientHoldsIsNotCreatedOnTheServerByColouringTheBeam() throws Exception
	{
		WorldServer w = Launcher.boot(true, new File("target/test-run/laser")).world;
		Minecraft mc = Minecraft.func_71410_x();
		BlockPos pos = new BlockPos(20, 64, 20);
		for(World world : new World[] {w, mc.field_71441_e})
			world.func_175656_a(pos, ModBlocks.laser.func_176223_P());
		EntityPlayerMP player = SimpleNetworkWrapper.getClientPlayer();
		ModBlocks.laser.func_180639_a(w, pos, w.func_180495_p(pos), player, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0, 0, 0);
		GuiLaser gui = (GuiLaser) mc.field_71462_r;
		// The server side holds nothing while the client holds 2 items. After the click, the
		// server must still hold nothing.
		player.field_71071_by.func_70437_b(null);
		mc.field_71439_g.field_71071_by.func_70437_b(new ItemStack(Items.field_151100_aR, 2, 1));
		gui.mouseClicked((gui.field_146294_l - 176) / 2 + 90, (gui.field_146295_m - 166) / 2 + 40, 0);
		assertNull(player.field_71071_by.func_70445_o());
	}
}
