/*
 * Holds a two-slot machine that crushes items when turned by kinetic input: slot 0 takes the input
 * and slot 1 collects the output. Each acceptKinetic call first asks canCrush whether the current
 * input has a MECHANICAL recipe whose output fits slot 1, and only then adds the incoming degrees
 * to the shared degrees counter. Once the counter reaches 1440, the server runs crush, which
 * resets the counter and moves one recipe's worth of items, and then calls sync. The inventory and
 * the counter are saved to and read from NBT together.
 */
package com.valnevia.mpc.blocks.tile;

import com.valnevia.hammercore.common.InterItemStack;
import com.valnevia.hammercore.common.inventory.InventoryNonTile;
import com.valnevia.hammercore.common.match.item.ItemContainer;
import com.valnevia.hammercore.common.match.item.ItemMatchParams;
import com.valnevia.hammercore.common.utils.WorldUtil;
import com.valnevia.hammercore.tile.TileSyncable;
import com.valnevia.mpc.api.EnumMachineType;
import com.valnevia.mpc.api.crusher.CrusherRegistry;
import com.valnevia.mpc.api.tile.IKineticAcceptor;

import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;

public class TileMechanicalCrusher extends TileSyncable implements IKineticAcceptor, ISidedInventory
{
	/**
	 * Slot 0 is the input and slot 1 the output; every inventory method below delegates here.
	 */
	public final InventoryNonTile inv = new InventoryNonTile(2);
	/**
	 * Output stacks must match on both damage and NBT before they are merged in slot 1.
	 */
	private final ItemMatchParams PARAMS =  new ItemMatchParams().setUseDamage(true).setUseNBT(true);
	/**
	 * Degrees turned toward the current crush; it is reset whenever crushing is blocked or done.
	 */
	public double degrees = 0;
	
	/**
	 * Resets the counter before any check, so a crush that finds no room still uses up the turns.
	 * The recipe's input count comes from the matched ItemContainer, not from the output stack.
	 */
	public void crush()
	{
		degrees = 0;
		ItemStack out = CrusherRegistry.getRecipe(EnumMachineType.MECHANICAL, inv.func_70301_a(0));
		Map.Entry<ItemContainer, ItemMatchParams> ctn = CrusherRegistry.getRecipeFor(EnumMachineType.MECHANICAL, inv.func_70301_a(0));
		if(ctn == null) return;
		
		ItemStack slot = inv.func_70301_a(1);
		
		// Output is merged only if slot 1 is empty, or it holds the same item and the sum stays
		// within its stack limit; for example, 60 + 8 against a limit of 64 is refused.
		if(!InterItemStack.isStackNull(out) && (InterItemStack.isStackNull(slot) || (ItemContainer.create(slot).matches(out, PARAMS) && slot.func_190916_E() + out.func_190916_E() <= slot.func_77976_d())))
		{
			// Copies the registry stack so that slot 1 never shares the recipe's own instance.
			if(InterItemStack.isStackNull(slot)) inv.func_70299_a(1, out.func_77946_l());
			else slot.func_190920_e(slot.func_190916_E() + out.func_190916_E());
			inv.func_70301_a(0).func_190920_e(inv.func_70301_a(0).func_190916_E() - ctn.getKey().getCount());
		}
	}
	
	/**
	 * Uses the same test as crush, without changing anything, so acceptKinetic can decide whether
	 * to keep counting.
	 */
	public boolean canCrush()
	{
		if(inv.func_70301_a(0).func_190926_b()) return false;
		ItemStack out = CrusherRegistry.getRecipe(EnumMachineType.MECHANICAL, inv.func_70301_a(0));
		Map.Entry<ItemContainer, ItemMatchParams> ctn = CrusherRegistry.getRecipeFor(EnumMachineType.MECHANICAL, inv.func_70301_a(0));
		if(ctn == null) return false;
		
		ItemStack slot = inv.func_70301_a(1);
		return !InterItemStack.isStackNull(out) && (InterItemStack.isStackNull(slot) || (ItemContainer.create(slot).matches(out, PARAMS) && slot.func_190916_E() + out.func_190916_E() <= slot.func_77976_d()));
	}

	@Override
	public void writeNBT(NBTTagCompound nbt)
	{
		nbt.func_74782_a("Inventory", WorldUtil.saveInv(inv));
		nbt.func_74780_a("degrees", degrees);
	}

	@Override
	public void readNBT(NBTTagCompound nbt)
	{
		WorldUtil.readInv(nbt.func_150295_c("Inventory", 10), inv);
		degrees = nbt.func_74769_h("degrees");
	}

	@Override
	public boolean canAcceptKineticFrom(EnumFacing facing)
	{
		return true;
	}

	@Override
	public void acceptKinetic(double deg, EnumFacing facing)
	{
		// When crushing is blocked, progress is dropped rather than kept.
		if(canCrush())
		{
			degrees += deg;
			if(!InterItemStack.isStackNull(inv.func_70301_a(0)))
			{
				// About 35% of accepted inputs spawn a crack particle of the input item just above
				// the block centre.
				if(field_145850_b.field_73012_v.nextDouble() < 0.35)
					field_145850_b.func_175688_a(EnumParticleTypes.ITEM_CRACK, field_174879_c.func_177958_n() + 0.5 + (field_145850_b.field_73012_v.nextDouble() - field_145850_b.field_73012_v.nextDouble()) * 0.15, field_174879_c.func_177956_o() + 1, field_174879_c.func_177952_p() + 0.5 + (field_145850_b.field_73012_v.nextDouble() - field_145850_b.field_73012_v.nextDouble()) * 0.15, (field_145850_b.field_73012_v.nextDouble() - field_145850_b.field_73012_v.nextDouble()) * 0.075, 0.147, (field_145850_b.field_73012_v.nextDouble() - field_145850_b.field_73012_v.nextDouble()) * 0.075, Item.func_150891_b(inv.func_70301_a(0).func_77973_b()));
			}
		}
		else degrees = 0;
		
		// Four full turns crush one item
		if(degrees >= 360 * 4)
		{
			// Only the server moves items and syncs; the client just resets its counter and waits
			// for the synced state.
			if(!field_145850_b.field_72995_K)
			{
				crush();
				sync();
			}
			else degrees = 0;
		}
	}

	@Override
	public int func_70302_i_()
	{
		return inv.func_70302_i_();
	}

	@Override
	public boolean func_191420_l()
	{
		return inv.func_191420_l();
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return inv.func_70301_a(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		return inv.func_70298_a(index, count);
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		return inv.func_70304_b(index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		inv.func_70299_a(index, stack);
	}

	@Override
	public int func_70297_j_()
	{
		return inv.func_70297_j_();
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return inv.isUseableByPlayer(player, field_174879_c);
	}

	@Override
	public void func_174889_b(EntityPlayer player){}

	@Override
	public void func_174886_c(EntityPlayer player){}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		// Only slot 0 accepts items, and only ones with a MECHANICAL crusher recipe.
		return index == 0 && CrusherRegistry.getRecipeFor(EnumMachineType.MECHANICAL, stack) != null;
	}

	@Override
	public int func_174887_a_(int id)
	{
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value){}

	@Override
	public int func_174890_g()
	{
		return 0;
	}

	@Override
	public void func_174888_l()
	{
		inv.func_174888_l();
	}

	@Override
	public String func_70005_c_()
	{
		return "Mechanical Crusher";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public int[] func_180463_a(EnumFacing side)
	{
		// Every side exposes both slots; which slot may be used is decided by the insert and
		// extract checks.
		return inv.getAllAvaliableSlots();
	}

	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
	{
		return func_94041_b(index, itemStackIn);
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		// Automation may pull only from the output slot.
		return index == 1;
	}

	@Override
	public double getWeightInKilograms()
	{
		// This 1 kg is the divisor a lever applies to the degrees it delivers here.
		return 1.0;
	}
}
