/*
 * Runs two client boots in the same folder. The first puts a coordinator with a target in the
 * player's off hand, fires the world-last render event and checks the beam segments recorded. The
 * second places each machine that has a tile renderer, draws each one once, then draws the cooling
 * fan item.
 */
package com.valnevia.machpcraft.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;

import com.valnevia.hammercore.client.renderer.item.EnumItemRender;
import com.valnevia.machpcraft.client.render.item.ItemRenderCoolingFan;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityBeaconRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class HudAndRenderersTest
{
	@Test
	public void hudDrawsTheCoordinatorBeamAtItsTarget() throws Exception
	{
		Launcher.boot(true, new File("target/test-run/hud"));
		ItemStack coordinator = new ItemStack(ModItems.coordinator);
		// The target is stored in the stack's tag as targetX, targetY and targetZ, here 100, 64
		// and 200.
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("targetX", 100);
		nbt.func_74768_a("targetY", 64);
		nbt.func_74768_a("targetZ", 200);
		coordinator.func_77982_d(nbt);
		Minecraft.func_71410_x().field_71439_g.func_184611_a(EnumHand.OFF_HAND, coordinator);
		// SEGMENTS collects every beam segment drawn, so it is cleared first so that only this
		// event's nine are counted.
		TileEntityBeaconRenderer.SEGMENTS.clear();
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(0F));
		assertEquals(9, TileEntityBeaconRenderer.SEGMENTS.size());
		// Pins the exact five values of the first and last of the nine segments.
		assertArrayEquals(new float[] { -3, -512, 1, 1, 0 }, TileEntityBeaconRenderer.SEGMENTS.get(0), 0F);
		assertArrayEquals(new float[] { 4, 512, 1, 1, 0 }, TileEntityBeaconRenderer.SEGMENTS.get(8), 0F);
	}

	@Test
	public void eachTileRendererAndTheFanRendererDraw() throws Exception
	{
		WorldServer w = Launcher.boot(true, new File("target/test-run/hud")).world;
		Block[] blocks = { ModBlocks.solar_panel, ModBlocks.lunar_panel, ModBlocks.quarry, ModBlocks.teleporter, ModBlocks.laser, ModBlocks.ender_port, ModBlocks.grinder, ModBlocks.base_wire, ModBlocks.item_pipe };
		for(int i = 0; i < blocks.length; i++)
		{
			// The blocks stand two apart along x, so no two placed blocks are next to each other.
			BlockPos pos = new BlockPos(i * 2, 64, 0);
			w.func_175656_a(pos, blocks[i].func_176223_P());
			// Runs the block's placement hook with the client player and a stack, as
			// BootedWorld.place does, so the tile is set up the way a placed block's tile would
			// be.
			blocks[i].func_180633_a(w, pos, blocks[i].func_176223_P(), Minecraft.func_71410_x().field_71439_g, new ItemStack(blocks[i]));
			TileEntity te = w.func_175625_s(pos);
			// Only the grinder gets an item, in slot 0, so its renderer has something to draw.
			if(blocks[i] == ModBlocks.grinder)
				((IInventory) te).func_70299_a(0, new ItemStack(Items.field_151042_j));
			// The block's name is the failure message, so a missing renderer names its block.
			assertEquals(blocks[i].toString(), true, TileEntityRendererDispatcher.field_147556_a.func_147547_b(te) != null);
			// Draws each tile once at its own x offset.
			TileEntityRendererDispatcher.field_147556_a.func_180546_a(te, i * 2, 0, 0, 0.5F, 3);
		}
		// Renders a stack of two cooling fans in GUI mode at the origin.
		ItemRenderCoolingFan.INSTANCE.render(EnumItemRender.GUI, new ItemStack(ModItems.basic_cooler, 2), 0, 0, 0);
	}
}
