/*
 * Shared GUI texture regions for the client. Each UV pairs a texture in the machpcraft2 domain
 * with four numbers passed to its constructor, and most regions come from the single widgets.png
 * sheet.
 */
package com.valnevia.machpcraft.client;

import com.valnevia.hammercore.client.UV;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * SideOnly strips the class from dedicated servers, so only client-side code may reference it.
 */
@SideOnly(Side.CLIENT)
public class UVs {
    public static final UV lampUV = new UV(new ResourceLocation(
            "machpcraft2", "textures/gui/gui_lamp.png"), 0D, 0D,
            256D, 256D);

    /**
     * The four book regions share the numbers 18, 10 in their last two arguments. Left regions use
     * 18 as the first argument and right regions use 0, and each "On" region's second argument is
     * 10 more than its "Off" partner's.
     */
    public static final UV bookLeftOffUV = new UV(new ResourceLocation(
            "machpcraft2", "textures/gui/widgets.png"), 18D, 0D,
            18D, 10D);

    public static final UV bookLeftOnUV = new UV(new ResourceLocation(
            "machpcraft2", "textures/gui/widgets.png"), 18D, 10D,
            18D, 10D);

    public static final UV bookRightOffUV = new UV(new ResourceLocation(
            "machpcraft2", "textures/gui/widgets.png"), 0D, 0D,
            18D, 10D);

    public static final UV bookRightOnUV = new UV(new ResourceLocation(
            "machpcraft2", "textures/gui/widgets.png"), 0D, 10D,
            18D, 10D);

    public static final UV ideaUV = new UV(new ResourceLocation(
            "machpcraft2", "textures/gui/gui_idea.png"), 0D, 0D,
            160D, 200D);

    /**
     * These widgets.png icons all use 16, 16 as their last two arguments, and neighbours differ by
     * 16 in the first or second argument.
     */
    public static final UV startRecord = new UV(new ResourceLocation(
            "machpcraft2", "textures/gui/widgets.png"), 0D, 60D,
            16D, 16D);

    public static final UV startPlayback = new UV(new ResourceLocation(
            "machpcraft2", "textures/gui/widgets.png"), 16D, 60D,
            16D, 16D);

    public static final UV post = new UV(new ResourceLocation(
            "machpcraft2", "textures/gui/widgets.png"), 0D, 76D,
            16D, 16D);

    public static final UV cross = new UV(new ResourceLocation(
            "machpcraft2", "textures/gui/widgets.png"), 16D, 76D,
            16D, 16D);

    public static final UV star = new UV(new ResourceLocation(
            "machpcraft2", "textures/gui/widgets.png"), 0D, 92D,
            16D, 16D);

    /**
     * The sm_ trio lies in one row: the second argument is 34 for all three, and the first steps
     * by 16 from 28 to 44 to 60.
     */
    public static final UV sm_pause = new UV(new ResourceLocation(
            "machpcraft2", "textures/gui/widgets.png"), 28D, 34D,
            16D, 16D);

    public static final UV sm_start = new UV(new ResourceLocation(
            "machpcraft2", "textures/gui/widgets.png"), 44D, 34D,
            16D, 16D);

    public static final UV sm_stop = new UV(new ResourceLocation(
            "machpcraft2", "textures/gui/widgets.png"), 60D, 34D,
            16D, 16D);
}
