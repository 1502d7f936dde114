// Stand-in for JEI's API IGuiItemStackGroup.
package mezz.jei.api.gui;

import java.util.Collection;

import net.minecraft.item.ItemStack;

public interface IGuiItemStackGroup
{
	void init(int slotIndex, boolean input, int xPosition, int yPosition);

	void set(int slotIndex, Collection<ItemStack> itemStacks);

	void set(int slotIndex, ItemStack itemStack);
}
