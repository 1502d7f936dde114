// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.stats.StatBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase
{
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	private InventoryEnderChest enderChest = new InventoryEnderChest();
	public Container field_71070_bA;
	private final GameProfile gameProfile;
	private final Map<StatBase, Integer> stats = new LinkedHashMap<StatBase, Integer>();

	public EntityPlayer(World world, GameProfile profile)
	{
		super(world);
		this.gameProfile = profile;
		if(profile.getId() != null)
			func_184221_a(profile.getId());
		this.field_70131_O = 1.8F;
	}

	public GameProfile func_146103_bH()
	{
		return gameProfile;
	}

	@Override
	public String func_70005_c_()
	{
		return gameProfile.getName();
	}

	@Override
	public float func_70047_e()
	{
		return func_70093_af() ? 1.54F : 1.62F;
	}

	public InventoryEnderChest func_71005_bN()
	{
		return enderChest;
	}

	@Override
	public ItemStack func_184582_a(EntityEquipmentSlot slot)
	{
		switch(slot)
		{
			case MAINHAND:
				return field_71071_by.func_70448_g();
			case OFFHAND:
				return field_71071_by.field_184439_c[0];
			default:
				return field_71071_by.field_70460_b[slot.func_188454_b()];
		}
	}

	@Override
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack)
	{
		switch(slot)
		{
			case MAINHAND:
				field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
				break;
			case OFFHAND:
				field_71071_by.field_184439_c[0] = stack;
				break;
			default:
				field_71071_by.field_70460_b[slot.func_188454_b()] = stack;
		}
	}

	public void func_71029_a(StatBase stat)
	{
		func_71064_a(stat, 1);
	}

	public void func_71064_a(StatBase stat, int amount)
	{
		if(stat == null)
			return;
		if(stat instanceof Achievement)
		{
			Achievement parent = ((Achievement) stat).field_75992_c;
			if(parent != null && !func_189102_a(parent))
				return;
		}
		Integer now = stats.get(stat);
		stats.put(stat, (now == null ? 0 : now) + amount);
	}

	public boolean func_189102_a(Achievement achievement)
	{
		Integer value = stats.get(achievement);
		return value != null && value > 0;
	}

	public int getStatValue(StatBase stat)
	{
		Integer value = stats.get(stat);
		return value == null ? 0 : value;
	}

	public EntityItem func_71019_a(ItemStack stack, boolean traceItem)
	{
		return func_146097_a(stack, false, traceItem);
	}

	/**
	 * This stub ignores dropAround and traceItem and gives the item no motion, unlike Minecraft,
	 * which throws or scatters it.
	 */
	public EntityItem func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem)
	{
		if(stack == null || stack.field_77994_a <= 0)
			return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
		item.func_174867_a(40);
		if(field_70170_p != null)
			field_70170_p.func_72838_d(item);
		return item;
	}

	/**
	 * Only the held item's strength counts in this stub; Minecraft also applies efficiency, haste,
	 * mining fatigue, water and airborne penalties and a Forge event.
	 */
	public float getDigSpeed(IBlockState state, BlockPos pos)
	{
		ItemStack held = func_184614_ca();
		return held == null || held.func_77973_b() == null ? 1.0F : held.func_77973_b().func_150893_a(held, state);
	}

	/**
	 * This stub leaves no container open afterwards, unlike Minecraft, which falls back to the
	 * player's own inventory container.
	 */
	public void func_71053_j()
	{
		if(field_71070_bA != null)
			field_71070_bA.func_75134_a(this);
		field_71070_bA = null;
	}

	@Override
	public boolean func_70003_b(int permLevel, String commandName)
	{
		return permLevel <= 0;
	}
}
