// Stand-in for Minecraft's GuiScreen.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.item.ItemStack;

import org.lwjgl.input.Keyboard;

public class GuiScreen extends Gui
{
	public Minecraft field_146297_k;
	protected RenderItem field_146296_j;
	public int field_146294_l;
	public int field_146295_m;
	protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
	public boolean field_146291_p;
	protected FontRenderer field_146289_q;
	private GuiButton selectedButton;

	public void func_146280_a(Minecraft mc, int width, int height)
	{
		this.field_146297_k = mc;
		this.field_146296_j = mc.func_175599_af();
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		func_73866_w_();
	}

	public void func_175273_b(int width, int height)
	{
		this.field_146294_l = width;
		this.field_146295_m = height;
	}

	public void func_73866_w_()
	{
	}

	/**
	 * Draws nothing; each button only refreshes its hover flag, where the real screen also draws
	 * buttons and labels.
	 */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for(int i = 0; i < field_146292_n.size(); ++i)
			field_146292_n.get(i).func_146112_a(field_146297_k, mouseX, mouseY);
	}

	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		if(keyCode == Keyboard.KEY_ESCAPE)
		{
			field_146297_k.func_147108_a(null);
		}
	}

	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		if(mouseButton != 0) return;
		for(int i = 0; i < field_146292_n.size(); ++i)
		{
			GuiButton button = field_146292_n.get(i);
			if(button.func_146116_c(field_146297_k, mouseX, mouseY))
			{
				selectedButton = button;
				button.func_146113_a(field_146297_k.func_147118_V());
				func_146284_a(button);
				if(field_146297_k.field_71462_r != this) return;
			}
		}
	}

	protected void func_146286_b(int mouseX, int mouseY, int state)
	{
		if(selectedButton != null && state == 0)
		{
			selectedButton.func_146118_a(mouseX, mouseY);
			selectedButton = null;
		}
	}

	protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick)
	{
	}

	protected void func_146284_a(GuiButton button) throws IOException
	{
	}

	public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		func_73864_a(mouseX, mouseY, mouseButton);
	}

	public void mouseReleased(int mouseX, int mouseY, int state)
	{
		func_146286_b(mouseX, mouseY, state);
	}

	public void mouseClickMove(int mouseX, int mouseY, int button, long time)
	{
		func_146273_a(mouseX, mouseY, button, time);
	}

	public void keyTyped(char typedChar, int keyCode) throws IOException
	{
		func_73869_a(typedChar, keyCode);
	}

	public void func_73876_c()
	{
	}

	public void func_146281_b()
	{
	}

	public boolean func_73868_f()
	{
		return true;
	}

	/**
	 * Empty; the real one fills the screen with a dark gradient or the dirt background.
	 */
	public void func_146276_q_()
	{
	}

	public void func_146278_c(int tint)
	{
	}

	public void func_73878_a(boolean result, int id)
	{
	}

	protected void func_146285_a(ItemStack stack, int x, int y)
	{
	}

	/**
	 * Only records each line through the font; the real method draws a framed tooltip box.
	 */
	protected void func_146283_a(List<String> textLines, int x, int y)
	{
		for(int i = 0; i < textLines.size(); ++i)
			field_146289_q.func_175063_a(textLines.get(i), x + 12, y - 12 + i * 10, -1);
	}

	protected void func_146279_a(String text, int x, int y)
	{
	}

	public static boolean func_146272_n()
	{
		return Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL);
	}

	public static boolean func_146271_m()
	{
		return Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
	}

	/**
	 * Reads no clipboard; the real method returns the system clipboard's text.
	 */
	public static String func_146277_j()
	{
		return "";
	}

	public static void func_146275_d(String text)
	{
	}
}
