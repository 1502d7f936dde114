/*
 * A 20 by 20 toggle button drawn from a widgets texture, with the column picked by isTicked and
 * the row by hover state. Nothing here flips isTicked; the code handling the button's press must
 * set it.
 */
package com.valnevia.mpc.ui.widget;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class GuiCheckButton extends GuiButton
{
    public static final ResourceLocation WIDGET_TEXTURES = new ResourceLocation("machinepowercraft", "textures/gui/widgets.png");
    public boolean isTicked = false;
    
    public GuiCheckButton(int buttonId, int x, int y)
    {
        super(buttonId, x, y, 20, 20, "");
    }
    
    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
    {
        // Drawing is skipped entirely while the visibility flag is off.
        if (field_146125_m)
        {
            FontRenderer fontrenderer = mc.field_71466_p;
            mc.func_110434_K().func_110577_a(WIDGET_TEXTURES);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            // Hover is recomputed each frame from the button's bounds before the sprite row is
            // chosen from it.
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            int i = this.func_146114_a(this.field_146123_n);
            GlStateManager.func_179147_l();
            GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            // Ticked uses texture column 20, unticked column 0; each hover state steps down one
            // 20-pixel row.
            this.func_73729_b(field_146128_h, field_146129_i, isTicked ? 20 : 0, i * 20, this.field_146120_f, this.field_146121_g);
            this.func_146119_b(mc, mouseX, mouseY);
        }
    }
}
