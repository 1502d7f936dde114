// Stand-in for Minecraft's SlotFurnaceOutput.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Unlike vanilla, taking output grants no smelting experience.
 */
public class SlotFurnaceOutput extends Slot
{
	private final EntityPlayer player;

	public SlotFurnaceOutput(EntityPlayer player, IInventory inventory, int index, int x, int y)
	{
		super(inventory, index, x, y);
		this.player = player;
	}

	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		return false;
	}
}
