/*
 * Keeps a static map from item descriptions, built from a stack or an ore-dictionary name, to
 * physics materials. Each lookup wraps its query the same way and scans every key for the first
 * match.
 */
package com.valnevia.mpc.matreg;

import com.valnevia.hammercore.common.match.item.ItemContainer;
import com.valnevia.hammercore.common.match.item.ItemMatchParams;
import com.valnevia.mpc.utils.PhysicsUtil;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class MaterialRegistry
{
	private static final Map<ItemContainer, PhysicsUtil.Material> mats = new HashMap<ItemContainer, PhysicsUtil.Material>();
	
	public static void registerMaterial(ItemStack item, PhysicsUtil.Material mat)
	{
		mats.put(ItemContainer.create(item.func_77946_l()), mat);
	}
	
	public static void registerMaterial(String od, PhysicsUtil.Material mat)
	{
		mats.put(ItemContainer.create(od), mat);
	}

	/**
	 * Both lookups share this object. Each one sets the ore-dictionary flag itself before
	 * matching, so a flag left by an earlier call never carries over.
	 */
	private static final ItemMatchParams pars = new ItemMatchParams().setUseOredict(true)
			.setUseDamage(true);
	
	public static PhysicsUtil.Material getMaterial(ItemStack stack)
	{
		if(stack.func_190926_b()) return null;
		
		ItemContainer cc = ItemContainer.create(stack);
		
		// HashMap iteration order is unspecified, so when several keys match, which material comes
		// back is not fixed.
		for(ItemContainer c : mats.keySet())
			if(c.matches(cc, pars.setUseOredict(false)))
				return mats.get(c);
		
		return null;
	}
	
	public static PhysicsUtil.Material getMaterial(String od)
	{
		if(od == null || od.isEmpty()) return null;
		
		ItemContainer cc = ItemContainer.create(od);
		
		for(ItemContainer c : mats.keySet())
			if(c.matches(cc, pars.setUseOredict(true)))
				return mats.get(c);
		
		return null;
	}
}
