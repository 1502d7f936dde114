// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public final class ItemStack
{
	public int field_77994_a;
	private Item item;
	private int itemDamage;
	private NBTTagCompound stackTagCompound;

	public ItemStack(Block block)
	{
		this(block, 1);
	}

	public ItemStack(Block block, int size)
	{
		this(block, size, 0);
	}

	public ItemStack(Block block, int size, int meta)
	{
		this(Item.func_150898_a(block), size, meta);
	}

	public ItemStack(Item item)
	{
		this(item, 1);
	}

	public ItemStack(Item item, int size)
	{
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int meta)
	{
		this.item = item;
		this.field_77994_a = size;
		this.itemDamage = meta < 0 ? 0 : meta;
	}

	public ItemStack(Item item, int size, int meta, NBTTagCompound tag)
	{
		this(item, size, meta);
		this.stackTagCompound = tag;
	}

	private ItemStack()
	{
	}

	public static ItemStack func_77949_a(NBTTagCompound nbt)
	{
		ItemStack stack = new ItemStack();
		stack.func_77963_c(nbt);
		return stack.item != null ? stack : null;
	}

	public ItemStack func_77979_a(int amount)
	{
		amount = Math.min(amount, field_77994_a);
		ItemStack split = func_77946_l();
		split.field_77994_a = amount;
		field_77994_a -= amount;
		return split;
	}

	public Item func_77973_b()
	{
		return item;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt)
	{
		ResourceLocation name = item == null ? null : Item.field_150901_e.func_177774_c(item);
		if(name == null && item != null)
			name = item.getRegistryName();
		nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
		nbt.func_74774_a("Count", (byte) field_77994_a);
		nbt.func_74777_a("Damage", (short) itemDamage);
		if(stackTagCompound != null)
			nbt.func_74782_a("tag", stackTagCompound);
		return nbt;
	}

	public void func_77963_c(NBTTagCompound nbt)
	{
		// Looks the item up by name only; vanilla also accepts numeric ids.
		item = Item.func_111206_d(nbt.func_74779_i("id"));
		field_77994_a = nbt.func_74771_c("Count");
		itemDamage = Math.max(0, nbt.func_74765_d("Damage"));
		stackTagCompound = nbt.func_150297_b("tag", 10) ? nbt.func_74775_l("tag") : null;
	}

	public int func_77976_d()
	{
		return item == null ? 64 : item.getItemStackLimit(this);
	}

	public boolean func_77985_e()
	{
		return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h());
	}

	public boolean func_77984_f()
	{
		return item != null && item.func_77645_m();
	}

	public boolean func_77981_g()
	{
		return item != null && item.func_77614_k();
	}

	public boolean func_77951_h()
	{
		return func_77984_f() && itemDamage > 0;
	}

	/**
	 * Returns the raw field; Forge asks the item.
	 */
	public int func_77952_i()
	{
		return itemDamage;
	}

	public int func_77960_j()
	{
		return itemDamage;
	}

	public void func_77964_b(int damage)
	{
		itemDamage = damage < 0 ? 0 : damage;
	}

	public int func_77958_k()
	{
		return item == null ? 0 : item.getMaxDamage(this);
	}

	/**
	 * The entity is ignored: there is no creative exemption, Unbreaking chance, break effect or
	 * statistic, unlike vanilla.
	 */
	public void func_77972_a(int amount, EntityLivingBase entity)
	{
		if(!func_77984_f() || amount <= 0)
			return;
		itemDamage += amount;
		if(itemDamage > func_77958_k())
		{
			--field_77994_a;
			if(field_77994_a < 0)
				field_77994_a = 0;
			itemDamage = 0;
		}
	}

	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
		if(stackTagCompound != null)
			copy.stackTagCompound = stackTagCompound.func_74737_b();
		return copy;
	}

	public boolean func_77942_o()
	{
		return stackTagCompound != null;
	}

	public NBTTagCompound func_77978_p()
	{
		return stackTagCompound;
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		stackTagCompound = tag;
	}

	public NBTTagCompound func_179543_a(String key, boolean create)
	{
		if(stackTagCompound != null && stackTagCompound.func_150297_b(key, 10))
			return stackTagCompound.func_74775_l(key);
		if(!create)
			return null;
		NBTTagCompound sub = new NBTTagCompound();
		func_77983_a(key, sub);
		return sub;
	}

	public void func_77983_a(String key, NBTBase value)
	{
		if(stackTagCompound == null)
			stackTagCompound = new NBTTagCompound();
		stackTagCompound.func_74782_a(key, value);
	}

	public String func_77977_a()
	{
		return item == null ? "" : item.func_77667_c(this);
	}

	public String func_82833_r()
	{
		NBTTagCompound display = func_179543_a("display", false);
		if(display != null && display.func_150297_b("Name", 8))
			return display.func_74779_i("Name");
		return item == null ? "" : item.func_77653_i(this);
	}

	public ItemStack func_151001_c(String name)
	{
		func_179543_a("display", true).func_74778_a("Name", name);
		return this;
	}

	public boolean func_77969_a(ItemStack other)
	{
		return other != null && item == other.item && itemDamage == other.itemDamage;
	}

	public static boolean func_179545_c(ItemStack a, ItemStack b)
	{
		if(a == b)
			return true;
		return a != null && b != null && a.func_77969_a(b);
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b)
	{
		if(a == null && b == null)
			return true;
		if(a == null || b == null)
			return false;
		if(a.stackTagCompound == null)
			return b.stackTagCompound == null;
		return a.stackTagCompound.equals(b.stackTagCompound);
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b)
	{
		if(a == null && b == null)
			return true;
		if(a == null || b == null)
			return false;
		return a.field_77994_a == b.field_77994_a && a.func_77969_a(b) && func_77970_a(a, b);
	}

	@Override
	public String toString()
	{
		return field_77994_a + "x" + (item == null ? "null" : item.func_77667_c(this)) + "@" + itemDamage;
	}
}
