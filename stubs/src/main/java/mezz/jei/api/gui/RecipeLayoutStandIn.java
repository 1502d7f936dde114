// Stand-in for JEI's API RecipeLayoutStandIn: records which stacks are put in which slots.
package mezz.jei.api.gui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.item.ItemStack;

public class RecipeLayoutStandIn implements IRecipeLayout, IGuiItemStackGroup
{
	public final Map<Integer, Slot> slots = new TreeMap<Integer, Slot>();
	public int transferButtonX = -1, transferButtonY = -1;

	@Override
	public IGuiItemStackGroup getItemStacks()
	{
		return this;
	}

	@Override
	public void setRecipeTransferButton(int posX, int posY)
	{
		transferButtonX = posX;
		transferButtonY = posY;
	}

	@Override
	public void init(int slotIndex, boolean input, int xPosition, int yPosition)
	{
		slots.put(slotIndex, new Slot(input, xPosition, yPosition));
	}

	@Override
	public void set(int slotIndex, Collection<ItemStack> itemStacks)
	{
		Slot slot = slots.get(slotIndex);
		if(slot == null)
			throw new IllegalArgumentException("Slot " + slotIndex + " was not initialised");
		slot.stacks = itemStacks == null ? new ArrayList<ItemStack>() : new ArrayList<ItemStack>(itemStacks);
	}

	@Override
	public void set(int slotIndex, ItemStack itemStack)
	{
		set(slotIndex, itemStack == null ? null : Collections.singletonList(itemStack));
	}

	public List<ItemStack> getStacks(int slotIndex)
	{
		Slot slot = slots.get(slotIndex);
		return slot == null ? null : slot.stacks;
	}

	public static class Slot
	{
		public final boolean input;
		public final int x, y;
		public List<ItemStack> stacks = new ArrayList<ItemStack>();

		public Slot(boolean input, int x, int y)
		{
			this.input = input;
			this.x = x;
			this.y = y;
		}
	}
}
