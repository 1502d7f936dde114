/*
 * Defines a single-stack hammer with unbounded tool values. It gives infinite attack damage and
 * the highest harvest level for any tool class, and reports every class in
 * ItemStackPreps.toolClassList. Breaking a block or hitting an entity plays the hammer sound at
 * volume 10. A hit first brings the victim's health close to zero and then deals infinite damage
 * from ModDamageSource.LEGENDARY_HAMMER.
 */
package com.valnevia.machpcraft.common.items;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.valnevia.hammercore.HammerCore;
import com.valnevia.machpcraft.common.ItemStackPreps;
import com.valnevia.machpcraft.init.ModDamageSource;

import java.util.Set;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemLegendaryHammer extends Item
{
	public ItemLegendaryHammer()
	{
		func_77655_b("legendary_hammer");
		func_77625_d(1);
	}
	
	/**
	 * Because hasCustomEntity returns true, createEntity runs for each dropped stack; it applies
	 * func_174873_u to the dropped EntityItem and returns null, so that same entity stays in the
	 * world.
	 */
	@Override
	public Entity createEntity(World world, Entity entity, ItemStack stack)
	{
	    EntityItem item = (EntityItem) entity;
        item.func_174873_u();
		return null;
	}

	@Override
	public boolean hasCustomEntity(ItemStack stack)
	{
		return true;
	}
	
    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving)
    {
        HammerCore.renderProxy.playSoundAt(worldIn, "machpcraft2:hammer", pos, 10.0f, 1.0F, SoundCategory.PLAYERS);
        return super.func_179218_a(stack, worldIn, state, pos, entityLiving);
    }
    
    public Set<String> getToolClasses(ItemStack item)
    {
        // Returns the shared ItemStackPreps set directly and calls refresh only while the set is
        // empty.
        if(ItemStackPreps.toolClassList.isEmpty())
            ItemStackPreps.refresh();
        return ItemStackPreps.toolClassList;
    }
    
    public float func_150893_a(ItemStack stack, IBlockState state)
    {
    	return Float.POSITIVE_INFINITY;
    }
    
    public int getHarvestLevel(ItemStack stack, String toolClass)
    {
    	// Returns Integer.MAX_VALUE for any tool class string, including ones outside
    	// getToolClasses.
    	return Integer.MAX_VALUE;
    }
    
    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot)
    {
        Multimap multimap = HashMultimap.<String, AttributeModifier>create();

        // Modifiers exist only for the main hand; other slots get an empty map, and no superclass
        // modifiers are merged in.
        if(slot == EntityEquipmentSlot.MAINHAND)
        {
            // Both modifiers use operation 0, so the infinite value and the -3.5 are added to the
            // base attributes.
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", Double.POSITIVE_INFINITY, 0));
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", -3.5, 0));
        }

        return multimap;
    }
    
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase victim, EntityLivingBase attacker)
    {
    	// The sound plays at the victim's position in the attacker's world.
    	HammerCore.renderProxy.playSoundAt(attacker.func_130014_f_(), "machpcraft2:hammer", victim.func_180425_c(), 10.0f, 1.0F, SoundCategory.PLAYERS);
    	victim.func_70606_j(0.000001f);
    	victim.func_70097_a(ModDamageSource.LEGENDARY_HAMMER, Float.POSITIVE_INFINITY);
    	return false;
    }

    @Override
    public boolean func_77616_k(ItemStack stack)
    {
        return true;
    }
}
