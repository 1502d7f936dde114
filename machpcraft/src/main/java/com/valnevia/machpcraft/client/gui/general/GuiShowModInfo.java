/*
 * Overlays the main menu with a dimmed screen that holds one button, which opens ConfigGui. The
 * stored menu keeps ticking and drawing behind it, and Escape returns to it.
 */
package com.valnevia.machpcraft.client.gui.general;

import com.valnevia.machpcraft.cfg.ConfigGui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.input.Keyboard;

public class GuiShowModInfo extends GuiScreen
{
	private GuiMainMenu gmm;

	public GuiShowModInfo(GuiMainMenu gmm)
    {
		this.gmm = gmm;
    }
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		field_146292_n.add(new GuiButton(0, 0, 0, 128, 20, "Open Configurations"));
	}
	
	@Override
	public void func_73876_c()
	{
		gmm.func_73876_c();
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// The menu is drawn with the mouse at 0,0 so its hover state ignores the real cursor, and
		// then a flat, see-through dark tint covers it.
		gmm.func_73863_a(0, 0, partialTicks);
		func_73733_a(0, 0, field_146294_l, field_146295_m, 0xC0101010, 0xC0101010);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		// Only Escape is handled; every other key is ignored.
		if(keyCode == Keyboard.KEY_ESCAPE)
			field_146297_k.func_147108_a(gmm);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
	
	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		if(button.field_146127_k == 0)
		{
			field_146297_k.func_147108_a(new ConfigGui(this));
		}
	}
}
