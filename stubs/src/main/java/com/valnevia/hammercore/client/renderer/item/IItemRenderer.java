// Small working replacement for HammerCore's IItemRenderer.
package com.valnevia.hammercore.client.renderer.item;

import net.minecraft.item.ItemStack;

public interface IItemRenderer
{
	boolean handleRenderFor(EnumItemRender type, ItemStack stack);

	void render(EnumItemRender type, ItemStack stack, double x, double y, double z);
}
