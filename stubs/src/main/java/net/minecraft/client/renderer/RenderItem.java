// Stand-in for Minecraft's RenderItem.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class RenderItem
{
	public float field_77023_b;
	/** The screen: every stack drawn into a GUI, in order. */
	public final List<ItemStack> drawn = new ArrayList<ItemStack>();
	private final ItemModelMesher itemModelMesher;

	public RenderItem(ItemModelMesher itemModelMesher)
	{
		this.itemModelMesher = itemModelMesher;
	}

	public ItemModelMesher func_175037_a()
	{
		return itemModelMesher;
	}

	public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType transform)
	{
	}

	public void func_175042_a(ItemStack stack, int x, int y)
	{
	}

	/**
	 * Only records the stack in drawn; nothing is rendered, and the other draw methods here do
	 * nothing at all.
	 */
	public void func_180450_b(ItemStack stack, int x, int y)
	{
		drawn.add(stack);
	}

	public void func_175030_a(FontRenderer font, ItemStack stack, int x, int y)
	{
	}

	public void func_180453_a(FontRenderer font, ItemStack stack, int x, int y, String text)
	{
	}
}
