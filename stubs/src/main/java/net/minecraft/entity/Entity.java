// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender
{
	private static int nextEntityID;

	private int entityId = nextEntityID++;
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public float field_70177_z;
	public float field_70125_A;
	public boolean field_70128_L;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public int field_70173_aa;
	public int field_71093_bK;
	protected UUID field_96093_i = UUID.randomUUID();
	private boolean sneaking;
	protected boolean field_70171_ac;
	private String customName = "";
	public final List<ITextComponent> receivedMessages = new ArrayList<ITextComponent>();

	public Entity(World world)
	{
		this.field_70170_p = world;
	}

	public int func_145782_y()
	{
		return entityId;
	}

	public void func_70107_b(double x, double y, double z)
	{
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public void func_70634_a(double x, double y, double z)
	{
		func_70107_b(x, y, z);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		func_70107_b(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	public AxisAlignedBB func_174813_aQ()
	{
		double w = field_70130_N / 2.0D;
		return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O, field_70161_v + w);
	}

	public void func_70106_y()
	{
		field_70128_L = true;
	}

	public boolean func_70089_S()
	{
		return !field_70128_L;
	}

	public void func_70071_h_()
	{
		++field_70173_aa;
	}

	public boolean func_70093_af()
	{
		return sneaking;
	}

	public void func_70095_a(boolean sneaking)
	{
		this.sneaking = sneaking;
	}

	public boolean func_70090_H()
	{
		return field_70171_ac;
	}

	public UUID func_110124_au()
	{
		return field_96093_i;
	}

	public void func_184221_a(UUID id)
	{
		field_96093_i = id;
	}

	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	public double func_70092_e(double x, double y, double z)
	{
		double dx = field_70165_t - x;
		double dy = field_70163_u - y;
		double dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_174818_b(BlockPos pos)
	{
		return pos.func_177954_c(field_70165_t, field_70163_u, field_70161_v);
	}

	public double func_70011_f(double x, double y, double z)
	{
		return Math.sqrt(func_70092_e(x, y, z));
	}

	public float func_70047_e()
	{
		return field_70131_O * 0.85F;
	}

	public void func_96094_a(String name)
	{
		customName = name;
	}

	public String func_95999_t()
	{
		return customName;
	}

	public boolean func_145818_k_()
	{
		return !customName.isEmpty();
	}

	/**
	 * Without a custom name this stub falls back to the class's simple name, unlike Minecraft,
	 * which uses the translated entity type name.
	 */
	@Override
	public String func_70005_c_()
	{
		return func_145818_k_() ? customName : getClass().getSimpleName();
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		return new TextComponentString(func_70005_c_());
	}

	/**
	 * This stub keeps each message in receivedMessages, unlike Minecraft's base Entity, which
	 * discards it.
	 */
	@Override
	public void func_145747_a(ITextComponent component)
	{
		receivedMessages.add(component);
	}

	@Override
	public boolean func_70003_b(int permLevel, String commandName)
	{
		return true;
	}

	@Override
	public BlockPos func_180425_c()
	{
		return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
	}

	@Override
	public World func_130014_f_()
	{
		return field_70170_p;
	}

	@Override
	public Entity func_174793_f()
	{
		return this;
	}

	@Override
	public MinecraftServer func_184102_h()
	{
		return field_70170_p == null ? null : field_70170_p.func_73046_m();
	}
}
