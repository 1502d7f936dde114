/*
 * Client-side proxy that overrides the common proxy's lifecycle hooks and visual-effect methods.
 * preInit registers the HUD event handler, the I3DCoordinator render event and the cooling fan
 * item renderer. init registers inventory models, with plain items at metadata 0 and multi-variant
 * items one model per name, then binds a special renderer to each tile class. The spawn methods
 * hand particles to the ParticleManager only when func_70092_e on the local player returns less
 * than 3120, and swallow any Throwable. onServerClosing resets the static Element3D state.
 */
package com.valnevia.machpcraft.client;

import com.valnevia.hammercore.HammerCore;
import com.valnevia.machpcraft.api.client.e3d.Element3DAPI;
import com.valnevia.machpcraft.client.hud.HUD;
import com.valnevia.machpcraft.client.hud.real.Element3D;
import com.valnevia.machpcraft.client.hud.real.i3d.I3DCoordinator;
import com.valnevia.machpcraft.client.particle.ParticleExtendedDigging;
import com.valnevia.machpcraft.client.render.item.ItemRenderCoolingFan;
import com.valnevia.machpcraft.client.render.tile.TileItemPipeRender;
import com.valnevia.machpcraft.client.render.tile.TileRenderEnderPort;
import com.valnevia.machpcraft.client.render.tile.TileRenderGrinder;
import com.valnevia.machpcraft.client.render.tile.TileRenderLaser;
import com.valnevia.machpcraft.client.render.tile.TileRenderQuarry;
import com.valnevia.machpcraft.client.render.tile.TileRenderSolarPanel;
import com.valnevia.machpcraft.client.render.tile.TileRenderTeleporter;
import com.valnevia.machpcraft.client.render.tile.TileWireRender;
import com.valnevia.machpcraft.common.items.MultiVariantItem;
import com.valnevia.machpcraft.common.tiles.TileEnderPort;
import com.valnevia.machpcraft.common.tiles.TileGrinder;
import com.valnevia.machpcraft.common.tiles.TileLaser;
import com.valnevia.machpcraft.common.tiles.TileLunarPanel;
import com.valnevia.machpcraft.common.tiles.TileQuarry;
import com.valnevia.machpcraft.common.tiles.TileSolarPanel;
import com.valnevia.machpcraft.common.tiles.ipipe.TileItemPipe;
import com.valnevia.machpcraft.common.tiles.teleporter.TileTeleporterMain;
import com.valnevia.machpcraft.common.tiles.wire.TileWire;
import com.valnevia.machpcraft.init.ModItems;

import java.util.Iterator;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleFlame;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.particle.ParticleRedstone;
import net.minecraft.client.particle.ParticleSpell;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.FMLLog;

import org.apache.logging.log4j.Level;

public class P extends com.valnevia.machpcraft.P {

    public static final ResourceLocation grinder_head_model = new ResourceLocation(
            "machpcraft2", "models/tiles/grinder_head.spl");

    @Override
    public void preInit() {
        // The HUD instance receives Forge bus events for as long as the client runs.
        MinecraftForge.EVENT_BUS.register(new HUD());

        Element3DAPI.registerRenderEvent(I3DCoordinator.class, true);

        HammerCore.renderProxy.getRenderHelper().registerItemRender(
                ModItems.basic_cooler, ItemRenderCoolingFan.INSTANCE);
    }

    @Override
    public void init() {
        // Every item in ModItems.items gets the single model at metadata 0, with no suffix.
        registerRenders(ModItems.items);
        // Metadata i is bound to names[i], so names {"a","b"} map meta 0 to model "a" and meta 1
        // to "b". registerItemVariants makes the model bakery load every listed name, not only the
        // item's default model.
        for (MultiVariantItem multi : ModItems.multiitems) {
            ResourceLocation[] variants = new ResourceLocation[multi.names.length];
            for (int i = 0; i < multi.names.length; ++i) {
                variants[i] = new ResourceLocation(multi.names[i]);
                registerRender(multi, i, multi.names[i]);
            }
            ModelBakery.registerItemVariants(multi, variants);
        }

        // Solar and lunar panels share one renderer class but each gets its own instance.
        ClientRegistry.bindTileEntitySpecialRenderer(TileSolarPanel.class,
                new TileRenderSolarPanel());

        ClientRegistry.bindTileEntitySpecialRenderer(TileLunarPanel.class,
                new TileRenderSolarPanel());

        ClientRegistry.bindTileEntitySpecialRenderer(TileQuarry.class,
                new TileRenderQuarry());

        ClientRegistry.bindTileEntitySpecialRenderer(TileTeleporterMain.class,
                new TileRenderTeleporter());

        ClientRegistry.bindTileEntitySpecialRenderer(TileLaser.class,
                new TileRenderLaser());

        ClientRegistry.bindTileEntitySpecialRenderer(TileEnderPort.class,
                new TileRenderEnderPort());

        ClientRegistry.bindTileEntitySpecialRenderer(TileGrinder.class,
                new TileRenderGrinder());

        ClientRegistry.bindTileEntitySpecialRenderer(TileWire.class,
                new TileWireRender());

        ClientRegistry.bindTileEntitySpecialRenderer(TileItemPipe.class,
                new TileItemPipeRender());
    }

    @Override
    public void postInit() {
    }

    /**
     * Automatically registers all models in given list
     * 
     * @param items
     *            List of items
     */
    public static void registerRenders(Iterable<Item> items) {
        // Iterable overload, used for the ModItems.items collection. Each item is registered at
        // metadata 0.
        for (Iterator<Item> i = items.iterator(); i.hasNext();) {
            Item item = i.next();
            registerRender(item, 0);
        }
    }

    /**
     * Automatically registers all models in given array
     * 
     * @param items
     *            Array of items
     */
    public static void registerRenders(Item... items) {
        for (Item i : items) {
            registerRender(i, 0);
        }
    }

    /**
     * Forcibly registers items model definition
     * 
     * @param item
     *            Item to register
     * @param meta
     *            Metadata for it
     */
    public static void registerRender(Item item, int meta) {
        // Logs the model location before registering it, so missing-model problems can be traced
        // from the log.
        FMLLog.log("Machine Power Craft 2", Level.INFO,
                "Model definition for location "
                        + item.func_77658_a().substring(5) + ":" + meta);

        // The model name is the string from func_77658_a() minus its first five characters.
        // Metadata 0 or below adds no suffix, and meta 3 adds "_3". The model always uses the
        // "inventory" variant.
        Minecraft.func_71410_x()
                .func_175599_af()
                .func_175037_a()
                .func_178086_a(
                        item,
                        meta,
                        new ModelResourceLocation(
                                item.func_77658_a().substring(5)
                                        + (meta <= 0 ? "" : "_" + meta),
                                "inventory"));
    }

    /**
     * Uses the given model name unchanged, which the multi-variant loop in init needs because its
     * names don't follow the metadata-suffix scheme.
     */
    public static void registerRender(Item item, int meta, String modelName) {
        FMLLog.log("Machine Power Craft 2", Level.INFO,
                "Model definition for location " + modelName);
        Minecraft.func_71410_x()
                .func_175599_af()
                .func_175037_a()
                .func_178086_a(
                        item,
                        meta,
                        new ModelResourceLocation(modelName, "inventory"));
    }

    @Override
    public void spawnFlames(World w, double x, double y, double z) {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        // Any Throwable is caught, including a null player, so a failed spawn never reaches the
        // caller.
        try {
            if (player.func_70092_e(x, y, z) < 3120) {
                // The empty anonymous subclass also lets a protected constructor be called from
                // this package. The last three arguments are motion: almost none sideways and 0.01
                // on the y axis.
                Minecraft.func_71410_x().field_71452_i
                        .func_78873_a(new ParticleFlame(w, x, y, z,
                                0.000000001F, 0.01F, 0.000000001F) {
                        });
            }
        } catch (Throwable t) {

        }
    }

    @Override
    public void spawnColoredRedstone(World w, double x, double y, double z,
            int color) {
        // The colour is unpacked as 0xRRGGBB into channels from 0 to 1. For example, 0xFF8000
        // gives r = 1.0, g = 128/255 ≈ 0.502 and b = 0.
        float r = (float) ((color >> 16) & 255) / 255F;
        float g = (float) ((color >> 8) & 255) / 255F;
        float b = (float) ((color >> 0) & 255) / 255F;

        try {
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;

            // This uses the same 3120 cutoff on func_70092_e as spawnFlames. The inner catch only
            // covers creating and adding the particle.
            if (player.func_70092_e(x, y, z) < 3120) {
                try {
                    Minecraft.func_71410_x().field_71452_i
                            .func_78873_a(new ParticleRedstone(w, x, y, z, r, g, b) {
                            });
                } catch (Throwable t) {
                }
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public void spawnColoredPotionSwirl(World w, double x, double y, double z,
            int color) {
        float r = (float) ((color >> 16) & 255) / 255F;
        float g = (float) ((color >> 8) & 255) / 255F;
        float b = (float) ((color >> 0) & 255) / 255F;

        try {
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;

            if (player.func_70092_e(x, y, z) < 3120) {
                try {
                    Minecraft.func_71410_x().field_71452_i
                            .func_78873_a(new ParticleSpell(w, x, y, z, 0, 0, 0) {
                                {
                                    func_70538_b(r, g, b);
                                }
                            });
                } catch (Throwable t) {
                }
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public void spawnBlockBreakParticles(World world, IBlockState s,
            BlockPos pos) {
        ParticleManager manager = Minecraft.func_71410_x().field_71452_i;
        try {
            // Air produces no particles. If the block's own addDestroyEffects returns true, the
            // block has drawn its own effects and this default effect is skipped.
            if (!s.func_177230_c().isAir(s, world, pos)) {
                if (s.func_177230_c().addDestroyEffects(world, pos, manager)) return;
                s = s.func_185899_b(world, pos);
                // A 4×4×4 grid places 64 particles, each at the centre of its sub-cube: ix = 0
                // gives x + 0.125 and ix = 3 gives x + 0.875. The motion arguments are each
                // point's offset from the block centre, from -0.375 to 0.375.
                int size = 4;

                for (int ix = 0; ix < size; ++ix) {
                    for (int iy = 0; iy < size; ++iy) {
                        for (int iz = 0; iz < size; ++iz) {
                            double px = pos.func_177958_n() + (ix + 0.5D) / size;
                            double py = pos.func_177956_o() + (iy + 0.5D) / size;
                            double pz = pos.func_177952_p() + (iz + 0.5D) / size;
                            manager.func_78873_a(new ParticleExtendedDigging(
                                    world, px, py, pz, px
                                            - pos.func_177958_n() - 0.5D, py
                                            - pos.func_177956_o() - 0.5D, pz
                                            - pos.func_177952_p() - 0.5D, s)
                                    .func_174846_a(pos));
                        }
                    }
                }
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public void onServerClosing() {
        // The Element3D lists and flag are static and would otherwise carry over from the closed
        // server into the next one.
        Element3D.EVENTS.clear();
        Element3D.DYN_EVENTS.clear();

        Element3D.hasAddedElements = false;
    }
}
