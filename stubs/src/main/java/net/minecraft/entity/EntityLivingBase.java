// Stand-in for Minecraft's EntityLivingBase.
package net.minecraft.entity;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
	private float health;
	/**
	 * Max health is fixed at 20 in this stub, unlike Minecraft, which reads the max-health
	 * attribute.
	 */
	private final float maxHealth = 20.0F;
	private final ItemStack[] handInventory = new ItemStack[2];
	private final ItemStack[] armorArray = new ItemStack[4];
	private DamageSource lastDamageSource;

	public EntityLivingBase(World world)
	{
		super(world);
		this.health = maxHealth;
	}

	public float func_110143_aJ()
	{
		return health;
	}

	public float func_110138_aP()
	{
		return maxHealth;
	}

	public void func_70606_j(float value)
	{
		health = Math.max(0.0F, Math.min(value, func_110138_aP()));
	}

	public void func_70691_i(float amount)
	{
		if(health > 0.0F)
			func_70606_j(health + amount);
	}

	@Override
	public boolean func_70089_S()
	{
		return !field_70128_L && health > 0.0F;
	}

	/**
	 * The whole amount comes off health here, with no invulnerability, armor or hurt-cooldown
	 * checks as in Minecraft.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if(field_70170_p != null && field_70170_p.field_72995_K)
			return false;
		if(health <= 0.0F || field_70128_L)
			return false;
		lastDamageSource = source;
		func_70606_j(health - amount);
		if(health <= 0.0F)
			func_70645_a(source);
		return true;
	}

	public void func_70645_a(DamageSource source)
	{
	}

	public DamageSource func_189748_bU()
	{
		return lastDamageSource;
	}

	public ItemStack func_184582_a(EntityEquipmentSlot slot)
	{
		return slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? handInventory[slot.func_188454_b()] : armorArray[slot.func_188454_b()];
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack)
	{
		if(slot.func_188453_a() == EntityEquipmentSlot.Type.HAND)
			handInventory[slot.func_188454_b()] = stack;
		else
			armorArray[slot.func_188454_b()] = stack;
	}

	public ItemStack func_184586_b(EnumHand hand)
	{
		return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
	}

	public void func_184611_a(EnumHand hand, ItemStack stack)
	{
		func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
	}

	public ItemStack func_184614_ca()
	{
		return func_184586_b(EnumHand.MAIN_HAND);
	}

	public ItemStack func_184592_cb()
	{
		return func_184586_b(EnumHand.OFF_HAND);
	}
}
