// Stand-in for Minecraft's GuiButton.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;

public class GuiButton extends Gui
{
	public int field_146120_f;
	public int field_146121_g;
	public int field_146128_h;
	public int field_146129_i;
	public String field_146126_j;
	public int field_146127_k;
	public boolean field_146124_l = true;
	public boolean field_146125_m = true;
	protected boolean field_146123_n;

	public GuiButton(int id, int x, int y, String text)
	{
		this(id, x, y, 200, 20, text);
	}

	public GuiButton(int id, int x, int y, int width, int height, String text)
	{
		this.field_146127_k = id;
		this.field_146128_h = x;
		this.field_146129_i = y;
		this.field_146120_f = width;
		this.field_146121_g = height;
		this.field_146126_j = text;
	}

	protected int func_146114_a(boolean mouseOver)
	{
		if(!field_146124_l) return 0;
		return mouseOver ? 2 : 1;
	}

	/**
	 * Draws nothing; only refreshes the hover flag while visible.
	 */
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
	{
		if(field_146125_m) field_146123_n = isInside(mouseX, mouseY);
	}

	protected void func_146119_b(Minecraft mc, int mouseX, int mouseY)
	{
	}

	public void func_146118_a(int mouseX, int mouseY)
	{
	}

	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
	{
		return field_146124_l && field_146125_m && isInside(mouseX, mouseY);
	}

	public boolean func_146115_a()
	{
		return field_146123_n;
	}

	public void func_146111_b(int mouseX, int mouseY)
	{
	}

	/**
	 * Plays no click, so presses never reach the sound handler; the real button plays the click
	 * sound.
	 */
	public void func_146113_a(SoundHandler soundHandler)
	{
	}

	public int func_146117_b()
	{
		return field_146120_f;
	}

	private boolean isInside(int mouseX, int mouseY)
	{
		return mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
	}
}
