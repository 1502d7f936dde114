/*
 * Draws a cooling fan icon in GUI slots only, in layers that each sit inside their own matrix push
 * and pop: a fixed 16x16 frame, a blade sprite spun about the icon centre by a clock-based angle,
 * and the stack count when it is above one.
 */
package com.valnevia.machpcraft.client.render.item;

import com.valnevia.hammercore.client.RenderUtil;
import com.valnevia.hammercore.client.renderer.item.EnumItemRender;
import com.valnevia.hammercore.client.renderer.item.IItemRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public enum ItemRenderCoolingFan implements IItemRenderer
{
	INSTANCE;
	
	@Override
	public boolean handleRenderFor(EnumItemRender type, ItemStack stack)
	{
		return type == EnumItemRender.GUI;
	}

	@Override
	public void render(EnumItemRender type, ItemStack stack, double x, double y, double z)
	{
		GL11.glPushMatrix();
	    GL11.glTranslated(x, y, z);
	    Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("machpcraft2", "textures/gui/widgets.png"));
	    // The frame cell starts at u = 16*2+4 = 36 and the blade cell at u = 52, both on the
	    // widgets sheet passed just before.
	    RenderUtil.drawTexturedModalRect(0, 0, 16 * 2 + 4, 0, 16, 16);
	    GL11.glPopMatrix();

	    GL11.glPushMatrix();
	    GL11.glTranslated(x + 8, y + 8, z);
	    GL11.glScalef(0.96F, 0.96F, 1F);
	    // The stack's hash shifts each stack's phase by 34 per unit. The value is negative, so the
	    // remainder is never above zero and the angle runs from 0 down to -899.75 degrees before
	    // it wraps.
	    long sysTime = -(Minecraft.func_71386_F() + ((long) stack.hashCode()) * 34L);
	    GL11.glRotatef(sysTime % 3600L / 4F, 0f, 0f, 1f);
	    GL11.glTranslatef(-8F, -8F, 0F);
	    RenderUtil.drawTexturedModalRect(0, 0, 16 * 3 + 4, 0, 16, 16);
	    GL11.glPopMatrix();

	    if(stack.field_77994_a>1)
	    {
	    	GL11.glPushMatrix();
		    GL11.glTranslated(x, y, z);
		    final FontRenderer font = Minecraft.func_71410_x().field_71466_p;
		    // Right-aligned to x 17: a count string of width w starts at 17 - w.
		    font.func_175065_a(stack.field_77994_a + "", 17 - font.func_78256_a(stack.field_77994_a + ""), 9, 0xFFFFFF, true);
		    GL11.glPopMatrix();
	    }

	    GL11.glColor3d(1, 1, 1);
	}
}
