/*
 * A gem item whose whole identity lives in the stack's NBT: a byte-array Seed, a Name string, a
 * pixel Icon int array and a Color int. generateRandom derives all four from four UUIDs, and the
 * per-tick update replaces a stack's tag with a fresh random one whenever that data is incomplete.
 * The display name puts the stored Name in front, or Unnamed when there is none.
 */
package com.valnevia.mpc.items;

import com.valnevia.mpc.utils.GemImage;
import com.valnevia.mpc.utils.namer.NamePump;

import java.util.Arrays;
import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

@SuppressWarnings("deprecation")
public class ItemGem extends Item
{
	public ItemGem()
	{
		func_77655_b("gem");
	}
	
	@Override
	public String func_77653_i(ItemStack stack)
	{
		String type = "Unnamed";
		if(stack.func_77978_p() != null && stack.func_77978_p().func_150297_b("Name", 8))
			type = stack.func_77978_p().func_74779_i("Name");
		return type + " " + super.func_77653_i(stack);
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
	{
		NBTTagCompound nbt = stack.func_77978_p();
		// Type ids 7, 11 and 8 are the NBT byte-array, int-array and string tags, so a key holding
		// the wrong type counts as missing and also triggers regeneration.
		if(nbt == null || !nbt.func_150297_b("Seed", 7) || !nbt.func_150297_b("Icon", 11) || (!nbt.func_150297_b("Name", 8) && !worldIn.field_72995_K))
			stack.func_77982_d(generateRandom(
					UUID.randomUUID(),
					UUID.randomUUID(),
					UUID.randomUUID(),
					UUID.randomUUID()
					).func_77978_p());
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}

	public ItemStack generateRandom(UUID u1, UUID u2, UUID u3, UUID u4)
	{
		ItemStack stack = new ItemStack(this);
		stack.func_77982_d(new NBTTagCompound());
		NBTTagCompound nbt = stack.func_77978_p();
		
		// The same four UUIDs give the same bytes, and so the same Name, Color and Icon.
		byte[] seed = (u1+"-"+u2+"-"+u3+"-"+u4).getBytes();
		nbt.func_74773_a("Seed", seed);
		
		NamePump pump = new NamePump(seed, 2);
		nbt.func_74778_a("Name", pump.supplyNext());
		
		Random rand = new Random(Arrays.hashCode(seed));
		// Alpha is forced to 0xFF and red, green and blue are each drawn from 0 to 255 by a Random
		// seeded from the seed's hash; drawing 0x12, 0x34 and 0x56 gives 0xFF123456.
		int baseColor = 0xFF000000 | (rand.nextInt(256) << 16) | (rand.nextInt(256) << 8) | rand.nextInt(256);
		nbt.func_74783_a("Icon", new GemImage(seed, baseColor, 16).getPixelData());
		nbt.func_74768_a("Color", baseColor);
		
		return stack;
	}
}
