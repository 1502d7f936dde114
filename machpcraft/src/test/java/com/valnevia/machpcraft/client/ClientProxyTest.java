/*
 * Boots the client and checks what the client proxy set up: the HUD event listener, the cooling
 * fan item renderer, item model locations and tile entity renderers. It then spawns each kind of
 * particle and checks how many particles exist and the colour of the first.
 */
package com.valnevia.machpcraft.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import com.valnevia.hammercore.HammerCore;
import com.valnevia.machpcraft.MachinePowerCraft2;
import com.valnevia.machpcraft.client.hud.HUD;
import com.valnevia.machpcraft.client.render.item.ItemRenderCoolingFan;
import com.valnevia.machpcraft.common.items.MultiVariantItem;
import com.valnevia.machpcraft.common.tiles.TileLunarPanel;
import com.valnevia.machpcraft.common.tiles.TileQuarry;
import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleFlame;
import net.minecraft.client.particle.ParticleRedstone;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class ClientProxyTest
{
	@Test
	public void clientProxyRegistersHudModelsRenderersAndSpawnsParticles() throws Exception
	{
		Launcher.boot(true, new File("target/test-run/client"));
		Minecraft mc = Minecraft.func_71410_x();
		boolean hud = false;
		// The check passes if any owner on the event bus is a HUD instance.
		for(Object owner : MinecraftForge.EVENT_BUS.getListenerOwners())
			hud |= owner instanceof HUD;
		assertTrue(hud);
		assertEquals(ItemRenderCoolingFan.INSTANCE, HammerCore.renderProxy.getRenderHelper().itemRenders.get(ModItems.basic_cooler));
		assertEquals("machpcraft2:coordinator#inventory", mc.func_175599_af().func_175037_a().getLocation(ModItems.coordinator, 0).toString());
		MultiVariantItem multi = (MultiVariantItem) ModItems.ingot;
		// A multi-variant item's location is its variant name for that metadata plus "#inventory",
		// here metadata 1.
		assertEquals(multi.names[1] + "#inventory", mc.func_175599_af().func_175037_a().getLocation(multi, 1).toString());
		// Nine tile renderers are expected in all. The lunar panel and quarry are then checked by
		// type.
		assertEquals(9, TileEntityRendererDispatcher.field_147556_a.field_147559_m.size());
		assertTrue(TileEntityRendererDispatcher.field_147556_a.func_147547_b(new TileLunarPanel()) != null && TileEntityRendererDispatcher.field_147556_a.func_147547_b(new TileQuarry()) != null);

		// The player stands at 10, 64, 10. The expected 3 + 64 counts three single particles plus
		// 64 from the block break, so the redstone call at x 100, 90 blocks away, is expected to
		// add none.
		mc.field_71439_g.func_70107_b(10, 64, 10);
		MachinePowerCraft2.proxy.spawnColoredRedstone(mc.field_71441_e, 10, 65, 10, 0xFF8000);
		MachinePowerCraft2.proxy.spawnColoredRedstone(mc.field_71441_e, 100, 65, 10, 0xFF8000);
		MachinePowerCraft2.proxy.spawnFlames(mc.field_71441_e, 10, 65, 10);
		MachinePowerCraft2.proxy.spawnColoredPotionSwirl(mc.field_71441_e, 10, 65, 10, 0x00FF00);
		MachinePowerCraft2.proxy.spawnBlockBreakParticles(mc.field_71441_e, Blocks.field_150348_b.func_176223_P(), new BlockPos(10, 63, 10));
		List<Particle> particles = mc.field_71452_i.getParticles();
		assertEquals(3 + 64, particles.size());
		// The list keeps spawn order: the near redstone particle first, then the flame.
		assertTrue(particles.get(0) instanceof ParticleRedstone && particles.get(1) instanceof ParticleFlame);
		// 0xFF8000 splits into red 255, green 128 and blue 0, so the channels read 1, 128/255 and
		// 0.
		assertEquals(1F, particles.get(0).func_70534_d(), 0F);
		assertEquals(128 / 255F, particles.get(0).func_70542_f(), 0F);
		assertEquals(0F, particles.get(0).func_70535_g(), 0F);
	}
}
