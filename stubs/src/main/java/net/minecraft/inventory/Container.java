// Stand-in for Minecraft's Container.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container
{
	public List<ItemStack> field_75153_a = new ArrayList<ItemStack>();
	public List<Slot> field_75151_b = new ArrayList<Slot>();
	public int field_75152_c;

	protected Slot func_75146_a(Slot slot)
	{
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		field_75153_a.add(null);
		return slot;
	}

	public Slot func_75139_a(int index)
	{
		return field_75151_b.get(index);
	}

	public Slot func_75147_a(IInventory inv, int index)
	{
		for(Slot slot : field_75151_b)
			if(slot.func_75217_a(inv, index))
				return slot;
		return null;
	}

	public List<ItemStack> func_75138_a()
	{
		List<ItemStack> list = new ArrayList<ItemStack>();
		for(Slot slot : field_75151_b)
			list.add(slot.func_75211_c());
		return list;
	}

	public void func_75142_b()
	{
		// Only refreshes the cached copies; vanilla also sends each changed slot to the
		// container's listeners, which this stub lacks.
		for(int i = 0; i < field_75151_b.size(); ++i)
		{
			ItemStack now = field_75151_b.get(i).func_75211_c();
			if(!ItemStack.func_77989_b(field_75153_a.get(i), now))
				field_75153_a.set(i, now == null ? null : now.func_77946_l());
		}
	}

	public void func_75130_a(IInventory inv)
	{
		func_75142_b();
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		// Always null here; the vanilla base version returns the stack in the given slot.
		return null;
	}

	public void func_75134_a(EntityPlayer player)
	{
		InventoryPlayer inv = player.field_71071_by;
		if(inv.func_70445_o() != null)
		{
			player.func_71019_a(inv.func_70445_o(), false);
			inv.func_70437_b(null);
		}
	}

	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse)
	{
		boolean moved = false;
		int step = reverse ? -1 : 1;
		if(stack.func_77985_e())
		{
			for(int i = reverse ? end - 1 : start; stack.field_77994_a > 0 && (reverse ? i >= start : i < end); i += step)
			{
				Slot slot = field_75151_b.get(i);
				ItemStack here = slot.func_75211_c();
				if(here != null && here.func_77973_b() == stack.func_77973_b() && (!stack.func_77981_g() || stack.func_77960_j() == here.func_77960_j()) && ItemStack.func_77970_a(stack, here))
				{
					int max = stack.func_77976_d();
					int total = here.field_77994_a + stack.field_77994_a;
					if(total <= max)
					{
						stack.field_77994_a = 0;
						here.field_77994_a = total;
						slot.func_75218_e();
						moved = true;
					}
					else if(here.field_77994_a < max)
					{
						stack.field_77994_a -= max - here.field_77994_a;
						here.field_77994_a = max;
						slot.func_75218_e();
						moved = true;
					}
				}
			}
		}
		if(stack.field_77994_a > 0)
		{
			for(int i = reverse ? end - 1 : start; stack.field_77994_a > 0 && (reverse ? i >= start : i < end); i += step)
			{
				Slot slot = field_75151_b.get(i);
				if(slot.func_75211_c() == null && slot.func_75214_a(stack))
				{
					// Caps each placement at the slot limit and continues; vanilla moves the whole
					// remainder into the first empty valid slot.
					int put = Math.min(stack.field_77994_a, Math.min(slot.func_178170_b(stack), stack.func_77976_d()));
					if(put <= 0)
						continue;
					ItemStack placed = stack.func_77946_l();
					placed.field_77994_a = put;
					slot.func_75215_d(placed);
					slot.func_75218_e();
					stack.field_77994_a -= put;
					moved = true;
				}
			}
		}
		return moved;
	}
}
