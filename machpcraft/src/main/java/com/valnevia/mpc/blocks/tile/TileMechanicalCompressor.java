/*
 * Runs a two-slot compressor driven by rotation. Slot 0 holds input matched against the MECHANICAL
 * recipes in CompressorRegistry, and slot 1 receives the output. acceptKinetic adds up degrees
 * while canCompress holds and, after eight full turns, calls compress and sync where field_72995_K
 * is false, while any call where compression cannot run resets progress. The ISidedInventory
 * methods forward to inv, accept insertion only of recipe inputs into slot 0 and allow extraction
 * only from slot 1.
 */
package com.valnevia.mpc.blocks.tile;

import com.valnevia.hammercore.common.InterItemStack;
import com.valnevia.hammercore.common.inventory.InventoryNonTile;
import com.valnevia.hammercore.common.match.item.ItemContainer;
import com.valnevia.hammercore.common.match.item.ItemMatchParams;
import com.valnevia.hammercore.common.utils.WorldUtil;
import com.valnevia.hammercore.tile.TileSyncable;
import com.valnevia.mpc.api.EnumMachineType;
import com.valnevia.mpc.api.compressor.CompressorRegistry;
import com.valnevia.mpc.api.tile.IKineticAcceptor;

import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

public class TileMechanicalCompressor extends TileSyncable implements IKineticAcceptor, ISidedInventory {
	public final InventoryNonTile inv = new InventoryNonTile(2);
	/**
	 * Merging into the output slot requires matching damage and NBT, not just the same item.
	 */
	private final ItemMatchParams PARAMS = new ItemMatchParams().setUseDamage(true).setUseNBT(true);
	public double degrees = 0;

	public void compress() {
		// Progress resets on every call, even when nothing is produced.
		degrees = 0;
		ItemStack out = CompressorRegistry.getRecipe(EnumMachineType.MECHANICAL, inv.func_70301_a(0));
		Map.Entry<ItemContainer, ItemMatchParams> ctn = CompressorRegistry.getRecipeFor(EnumMachineType.MECHANICAL, inv.func_70301_a(0));
		if(ctn == null) return;
		ItemStack slot = inv.func_70301_a(1);
		
		if(InterItemStack.isStackNull(out)) return;
		// Output goes into an empty slot 1 as a copy, or is added to a matching stack if the sum
		// stays within its max size: 60 of 64 plus 4 fits, plus 5 does not.
		if(InterItemStack.isStackNull(slot) || (ItemContainer.create(slot).matches(out, PARAMS) && (slot.func_190916_E() + out.func_190916_E() <= slot.func_77976_d())))
		{
			if(InterItemStack.isStackNull(slot)) inv.func_70299_a(1, out.func_77946_l());
			else slot.func_190920_e(slot.func_190916_E() + out.func_190916_E());
			
			// Input shrinks by the recipe's required count, not by one.
			inv.func_70301_a(0).func_190920_e(inv.func_70301_a(0).func_190916_E() - ctn.getKey().getCount());
		}
	}
	
	public boolean canCompress() {
		// Repeats the checks of compress without changing anything, so acceptKinetic can decide
		// whether progress should build.
		if(inv.func_70301_a(0).func_190926_b()) return false;
		ItemStack out = CompressorRegistry.getRecipe(EnumMachineType.MECHANICAL, inv.func_70301_a(0));
		Map.Entry<ItemContainer, ItemMatchParams> ctn = CompressorRegistry.getRecipeFor(EnumMachineType.MECHANICAL, inv.func_70301_a(0));
		if(ctn == null) return false;
		ItemStack slot = inv.func_70301_a(1);
		
		if(InterItemStack.isStackNull(out)) return false;
		if(InterItemStack.isStackNull(slot) || (ItemContainer.create(slot).matches(out, PARAMS) && (slot.func_190916_E() + out.func_190916_E() <= slot.func_77976_d())))
		{
			return true;
		}
		return false;
	}
	
	@Override
	public void writeNBT(NBTTagCompound nbt) {
		nbt.func_74782_a("Inventory", WorldUtil.saveInv(inv));
		nbt.func_74780_a("degrees", degrees);
	}
	
	@Override
	public void readNBT(NBTTagCompound nbt) {
		WorldUtil.readInv(nbt.func_150295_c("Inventory", 10), inv);
		degrees = nbt.func_74769_h("degrees");
	}
	
	@Override
	public boolean canAcceptKineticFrom(EnumFacing facing) {
		return true;
	}
	
	@Override
	public void acceptKinetic(double deg, EnumFacing facing) {
		// Degrees add up only while a recipe can run, so removing input or filling the output
		// drops progress to zero.
		if(canCompress()) {
			degrees += deg;
		} else degrees = 0;
		
		// The threshold is 360 × 8 = 2880, so at 45 degrees per call a cycle takes 64 calls. Where
		// field_72995_K is true only the counter resets, and the item change and sync happen on
		// the other side.
		if(degrees >= 360 * 8) {
			if(!field_145850_b.field_72995_K) {
				compress();
				sync();
			} else degrees = 0;
		}
	}

	@Override
	public int func_70302_i_() {
		return inv.func_70302_i_();
	}

	@Override
	public boolean func_191420_l() {
		return inv.func_191420_l();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return inv.func_70301_a(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		return inv.func_70298_a(index, count);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		return inv.func_70304_b(index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		inv.func_70299_a(index, stack);
	}

	@Override
	public int func_70297_j_() {
		return inv.func_70297_j_();
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return inv.isUseableByPlayer(player, field_174879_c);
	}

	@Override
	public void func_174889_b(EntityPlayer player) {}

	@Override
	public void func_174886_c(EntityPlayer player) {}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		// Only slot 0 accepts items, and only those with a MECHANICAL recipe. func_180462_a
		// applies the same rule from every side.
		return index == 0 && CompressorRegistry.getRecipeFor(EnumMachineType.MECHANICAL, stack) != null;
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
		inv.func_174888_l();
	}

	@Override
	public String func_70005_c_() {
		return "Mechanical Compressor";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int[] func_180463_a(EnumFacing side) {
		// Every side sees both slots, and func_180462_a and func_180461_b set what each slot
		// allows.
		return inv.getAllAvaliableSlots();
	}

	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
		return func_94041_b(index, itemStackIn);
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
		return index == 1;
	}

	@Override
	public double getWeightInKilograms() {
		return 1;
	}
}
