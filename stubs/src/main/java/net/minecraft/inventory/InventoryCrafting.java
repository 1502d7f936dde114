// Stand-in for Minecraft's InventoryCrafting.
package net.minecraft.inventory;

public class InventoryCrafting extends InventoryBasic
{
	private final int inventoryWidth;
	private final int inventoryHeight;
	private final Container eventHandler;

	public InventoryCrafting(Container eventHandler, int width, int height)
	{
		super("container.crafting", false, width * height);
		this.eventHandler = eventHandler;
		this.inventoryWidth = width;
		this.inventoryHeight = height;
	}

	public net.minecraft.item.ItemStack func_70463_b(int row, int column)
	{
		return row >= 0 && row < inventoryWidth && column >= 0 && column < inventoryHeight ? func_70301_a(row + column * inventoryWidth) : null;
	}

	public int func_174922_i()
	{
		return inventoryWidth;
	}

	public int func_174923_h()
	{
		return inventoryHeight;
	}

	/**
	 * Notifies the container here; Minecraft's class leaves this empty and notifies from slot
	 * setters.
	 */
	@Override
	public void func_70296_d()
	{
		if(eventHandler != null)
			eventHandler.func_75130_a(this);
	}
}
