/*
 * Defines the blast furnace entry of the mechanical book with three pages, numbered 0 to 2.
 * onEntryOpened looks up the recipes for the blast furnace and its bricks and stores them in
 * static fields, which renderPage draws on page 1 together with a wrapped description. Pages 1 and
 * 2 share one RendererPage, which builds a VirtualWorld copy of the blast furnace multiblock once.
 * RendererPage hands that world out only for page 2, where renderPage adds a size label.
 */
package com.valnevia.machpcraft.mechbook.entries;

import com.valnevia.hammercore.common.utils.ColorUtil;
import com.valnevia.machpcraft.api.client.RecipeRenderer;
import com.valnevia.machpcraft.api.mechbook.MachanicalBookPageRenderMultiblock;
import com.valnevia.machpcraft.api.mechbook.MechanicalBookEntry;
import com.valnevia.machpcraft.api.mechbook.MechanicalBookEntryDummy;
import com.valnevia.machpcraft.api.mechbook.MechanicalBookRenderer;
import com.valnevia.machpcraft.api.util.RecipeHandler;
import com.valnevia.machpcraft.client.world.VirtualWorld;
import com.valnevia.machpcraft.common.tiles.TileBlastFurnace;
import com.valnevia.machpcraft.init.ModBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

public class MBEBlastFurnace extends MechanicalBookEntryDummy {
    public MBEBlastFurnace(String title, String desc, ItemStack icon) {
        super(title, desc, icon);
    }

    @Override
    public MechanicalBookRenderer getRendererForPage(int page) {
        // Page 0, and any page number outside 1 to 2, gets null.
        return page == 1 || page == 2 ? RendererPage.instance : null;
    }

    @Override
    public int getTotalPages() {
        return 3;
    }

    /**
     * Static, so these fields are shared by every MBEBlastFurnace; they stay null until
     * onEntryOpened runs, and page 1 reads them.
     */
    private static IRecipe blastFurnaceRecipe, blastFurnaceBrickRecipe;

    @Override
    public void onEntryOpened() {
        blastFurnaceRecipe = RecipeHandler.findRecipe(new ItemStack(ModBlocks.blast_furnace));
        blastFurnaceBrickRecipe = RecipeHandler.findRecipe(new ItemStack(ModBlocks.blast_furnace_bricks));
    }

    private static void renderPage(MechanicalBookEntry entry, int page) {
        // The label is drawn at (24, 26) with no matrix change, on the page that also receives the
        // VirtualWorld.
        if(page == 2)
        {
            Minecraft.func_71410_x().field_71466_p.func_175065_a("3x4x3 (Filled Inside)", 24, 26, 0, false);
        }
        else if(page == 1)
        {
            // The push and pop keep each translation local, so the second recipe starts from the
            // original origin at (128, 26) instead of an accumulated (164, 62).
            GL11.glPushMatrix();
            GL11.glTranslatef(36, 36, 0);
            RecipeRenderer.selectAndRender(blastFurnaceBrickRecipe);
            // This stack is drawn inside the translated frame, so (60, 9) is an offset from (36,
            // 36).
            Minecraft.func_71410_x().func_175599_af().func_180450_b(new ItemStack(ModBlocks.blast_furnace_bricks), 60, 9);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            GL11.glTranslatef(128, 26, 0);
            RecipeRenderer.selectAndRender(blastFurnaceRecipe);
            Minecraft.func_71410_x().func_175599_af().func_180450_b(new ItemStack(ModBlocks.blast_furnace), 78, 18);
            GL11.glPopMatrix();

            // The localized text is colour-formatted, then wrapped at 48 characters with long
            // words broken as well, and finally split on the inserted newlines.
            String[] lines = WordUtils.wrap(ColorUtil.format(I18n.func_74838_a("mbook.machpcraft2:category.multiblocks-blast_furnace_2.desc")), 48, "\n", true).split("\n");

            for(int i = 0; i < lines.length; i++)
            {
                // Each wrapped line goes through ColorUtil.format again before it is drawn.
                String ln = ColorUtil.format(lines[i]);

                GL11.glPushMatrix();
                GL11.glTranslatef(22, 80 + i * 8, 0);
                GL11.glScalef(0.875f, 0.875f, 1);
                Minecraft.func_71410_x().field_71466_p.func_175065_a(ln, 0, 0, 0, false);
                GL11.glPopMatrix();
            }
        }
    }

    private static class RendererPage extends MachanicalBookPageRenderMultiblock
    {
        private static final RendererPage instance = new RendererPage();

        private VirtualWorld world = new VirtualWorld();

        private RendererPage()
        {
            // Copies every position and state of the blast furnace multiblock into the virtual
            // world, once, when the singleton is built.
            for(BlockPos pos : TileBlastFurnace.blastFurnaceMultiblock.blocks.toKeyArray())
                world.setBlockState(pos, TileBlastFurnace.blastFurnaceMultiblock.blocks.getOnPos(pos));
            // Placed after the loop, so it replaces any state the multiblock had at (0, 0, 2).
            world.setBlockState(new BlockPos(0, 0, 2), ModBlocks.blast_furnace.func_176203_a(0));
        }

        @Override
        public VirtualWorld getWorldForPage(MechanicalBookEntry entry, int page) {
            // Only page 2 receives the world; page 1 and all other pages get null.
            return page == 2 ? world : null;
        }

        @Override
        public void renderPage(MechanicalBookEntry entry, int page) {
            MBEBlastFurnace.renderPage(entry, page);
        }
    }
}
