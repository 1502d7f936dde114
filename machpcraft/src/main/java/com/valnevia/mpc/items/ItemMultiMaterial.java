/*
 * Packs every material in EnumMultiMaterialType into one item whose damage value is the constant's
 * ordinal. stack(), getDamage, gen's variant names and the creative list at func_150895_a all
 * index the enum in that same order. onRegister adds each constant that has a non-empty ore name
 * to the OreDictionary. stack() builds on the static instance, so an ItemMultiMaterial must be
 * constructed first. Dropped cesium dust loses Mass while func_70090_H is true, and each wet
 * update also causes an explosion.
 */
package com.valnevia.mpc.items;

import com.valnevia.hammercore.common.items.MultiVariantItem;
import com.valnevia.mpc.MachinePowerCraft;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraftforge.oredict.OreDictionary;

public class ItemMultiMaterial extends MultiVariantItem implements IRegisterHook
{
	/**
	 * Set only by the constructor, and null until it has run; every stack() call builds its
	 * ItemStack from this field.
	 */
	private static ItemMultiMaterial instance;
	
	public ItemMultiMaterial()
	{
		super("multi_material", gen());
		instance = this;
	}
	
	public static String[] gen()
	{
		String[] names = new String[EnumMultiMaterialType.values().length];
		// Index i must match ordinal i; index 0 gives machinepowercraft:brass_ingot, lower-cased
		// by toString.
		for(int i = 0; i < names.length; ++i) names[i] = EnumMultiMaterialType.values()[i].mod + ":" + EnumMultiMaterialType.values()[i];
		return names;
	}

	@Override
	public void onRegister()
	{
		for(EnumMultiMaterialType type : EnumMultiMaterialType.values())
		{
			// FLOUR has a null ore name and is skipped here.
			if(type.oredict != null && !type.oredict.isEmpty())
				OreDictionary.registerOre(type.oredict, type.stack());
		}
	}
	
	/**
	 * Acts only on cesium dust and only while field_72995_K is false, and it returns false in
	 * every case.
	 */
	public boolean onEntityItemUpdate(EntityItem entityItem)
	{
		ItemStack item = entityItem.func_92059_d();
		int dmg = item.func_77952_i();
		
		if(dmg == EnumMultiMaterialType.CESIUM_DUST.getDamage() && !entityItem.field_70170_p.field_72995_K)
		{
			NBTTagCompound nbt = item.func_77978_p();
			if(nbt == null) item.func_77982_d(nbt = new NBTTagCompound());
			// A stack seen for the first time starts with a Mass of 10.
			if(!nbt.func_74764_b("Mass")) nbt.func_74768_a("Mass", 10);
			
			// Each wet update takes one Mass, calls func_175698_g at the item's position and makes
			// an explosion of strength 2.0 at the entity's coordinates.
			if(entityItem.func_70090_H())
			{
				nbt.func_74768_a("Mass", nbt.func_74762_e("Mass") - 1);
				entityItem.field_70170_p.func_175698_g(entityItem.func_180425_c());
				entityItem.field_70170_p.func_72876_a(entityItem, entityItem.field_70165_t, entityItem.field_70163_u, entityItem.field_70161_v, 2.0F, true);
			}
				
			// At zero, func_190918_g(1) is applied and Mass resets to 30, so the first item goes
			// after 10 wet updates and each later one after 30.
			if(nbt.func_74762_e("Mass") == 0)
			{
				item.func_190918_g(1);
				nbt.func_74768_a("Mass", 30);
			}
		}
		
		return false;
	}
	
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, NonNullList<ItemStack> list)
	{
		// The mod's own tab lists every variant, and any other tab lists only the variants whose
		// tab field matches it; index i becomes the damage, the same as getDamage.
		for(int i = 0; i < EnumMultiMaterialType.values().length; ++i)
			if(EnumMultiMaterialType.values()[i].tab == tab || tab == MachinePowerCraft.tab)
				list.add(new ItemStack(item, 1, i));
	}
	
	public static enum EnumMultiMaterialType
	{
		BRASS_INGOT("ingotBrass"),
		BRONZE_INGOT("ingotBronze"),
		COPPER_INGOT("ingotCopper"),
		LEAD_INGOT("ingotLead"),
		SILVER_INGOT("ingotSilver"),
		STEEL_INGOT("ingotSteel"),
		TIN_INGOT("ingotTin"),
		URANIUM_INGOT("ingotUranium"),
		TUNGSTEN_INGOT("ingotTungsten"),
		ZINC_INGOT("ingotZinc"),
		
		BRASS_DUST("dustBrass"),
		BRONZE_DUST("dustBronze"),
		COPPER_DUST("dustCopper"),
		GOLD_DUST("dustGold"),
		IRON_DUST("dustIron"),
		LEAD_DUST("dustLead"),
		SILVER_DUST("dustSilver"),
		STEEL_DUST("dustSteel"),
		TIN_DUST("dustTin"),
		ZINC_DUST("dustZinc"),
		
		BRASS_PLATE("plateBrass"),
		BRONZE_PLATE("plateBronze"),
		COPPER_PLATE("plateCopper"),
		GOLD_PLATE("plateGold"),
		IRON_PLATE("plateIron"),
		LEAD_PLATE("plateLead"),
		SILVER_PLATE("plateSilver"),
		STEEL_PLATE("plateSteel"),
		TIN_PLATE("plateTin"),
		ZINC_PLATE("plateZinc"),
		
		REFINED_BRICK("brickRefined"),
		PEAT("peat"),
		/**
		 * Built with no ore name, so it is skipped by onRegister and isEqualByOredict always
		 * returns false for it.
		 */
		FLOUR,
		CESIUM_DUST("dustCesium"),
		TIN_COIL("coilTin"),
		RUBBER("itemRubber"),
		RESIN("itemResin");

		private final String oredict;
		public final String mod;
		public final CreativeTabs tab;
		
		EnumMultiMaterialType()
		{
			this.oredict = null;
			this.tab = MachinePowerCraft.tab;
			mod = "machinepowercraft";
		}
		
		EnumMultiMaterialType(String oredict)
		{
			this.oredict = oredict;
			this.tab = MachinePowerCraft.tab;
			mod = "machinepowercraft";
		}
		
		EnumMultiMaterialType(String oredict, String mod, CreativeTabs tab)
		{
			this.oredict = oredict;
			this.mod = mod;
			this.tab = tab;
		}

		/**
		 * First compares the stack with a same-count stack of this variant using func_77969_a,
		 * then looks for any ore id whose name equals this constant's ore name; a null stack or a
		 * null ore name gives false.
		 */
		public boolean isEqualByOredict(ItemStack stack)
		{
			if(oredict == null || stack == null) return false;
			if(stack.func_77969_a(stack(stack.func_190916_E()))) return true;
			
			int[] ids = OreDictionary.getOreIDs(stack);
			
			for(int id : ids)
			{
				String dict = OreDictionary.getOreName(id);
				if(dict.equals(oredict))
					return true;
			}
			
			return false;
		}
		
		/**
		 * Because damage is the ordinal, reordering or inserting constants changes the damage of
		 * items that already exist and also shifts the names from gen.
		 */
		public int getDamage()
		{
			return ordinal();
		}
		
		public ItemStack stack()
		{
			return stack(1);
		}
		
		public ItemStack stack(int count)
		{
			return new ItemStack(instance, count, getDamage());
		}
		
		@Override
		public String toString()
		{
			return name().toLowerCase();
		}
	}
}
