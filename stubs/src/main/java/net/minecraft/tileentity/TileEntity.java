// Stand-in for Minecraft's TileEntity.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class TileEntity
{
	public static final AxisAlignedBB INFINITE_EXTENT_AABB = new AxisAlignedBB(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);
	private static final Map<String, Class<? extends TileEntity>> nameToClass = new HashMap<String, Class<? extends TileEntity>>();
	private static final Map<Class<? extends TileEntity>, String> classToName = new HashMap<Class<? extends TileEntity>, String>();

	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	protected boolean field_145846_f;
	protected int field_145847_g = -1;
	protected Block field_145854_h;

	public static void func_145826_a(Class<? extends TileEntity> clazz, String id)
	{
		if(nameToClass.containsKey(id))
			throw new IllegalArgumentException("Duplicate id: " + id);
		nameToClass.put(id, clazz);
		classToName.put(clazz, id);
	}

	public static String getTileEntityId(Class<? extends TileEntity> clazz)
	{
		return classToName.get(clazz);
	}

	public static java.util.Set<String> getRegisteredIds()
	{
		return nameToClass.keySet();
	}

	public static Class<? extends TileEntity> getTileEntityClass(String id)
	{
		return nameToClass.get(id);
	}

	/**
	 * An exception from reading the tag escapes here and nothing is logged; Minecraft's logs
	 * missing ids and failures and gives null when reading the tag throws.
	 */
	public static TileEntity func_190200_a(World world, NBTTagCompound nbt)
	{
		Class<? extends TileEntity> clazz = nameToClass.get(nbt.func_74779_i("id"));
		if(clazz == null)
			return null;
		TileEntity te;
		try
		{
			te = clazz.newInstance();
		}
		catch(Exception e)
		{
			return null;
		}
		if(world != null)
			te.func_145834_a(world);
		te.func_145839_a(nbt);
		return te;
	}

	public static TileEntity func_145827_c(NBTTagCompound nbt)
	{
		return func_190200_a(null, nbt);
	}

	public World func_145831_w()
	{
		return field_145850_b;
	}

	public void func_145834_a(World world)
	{
		this.field_145850_b = world;
	}

	public boolean func_145830_o()
	{
		return field_145850_b != null;
	}

	public BlockPos func_174877_v()
	{
		return field_174879_c;
	}

	public void func_174878_a(BlockPos pos)
	{
		this.field_174879_c = pos;
	}

	public void func_145839_a(NBTTagCompound nbt)
	{
		this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
	}

	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		return writeInternal(nbt);
	}

	private NBTTagCompound writeInternal(NBTTagCompound nbt)
	{
		String id = classToName.get(getClass());
		if(id == null)
			throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		nbt.func_74778_a("id", id);
		nbt.func_74768_a("x", field_174879_c.func_177958_n());
		nbt.func_74768_a("y", field_174879_c.func_177956_o());
		nbt.func_74768_a("z", field_174879_c.func_177952_p());
		return nbt;
	}

	public NBTTagCompound serializeNBT()
	{
		return func_189515_b(new NBTTagCompound());
	}

	public void deserializeNBT(NBTTagCompound nbt)
	{
		func_145839_a(nbt);
	}

	public NBTTagCompound func_189517_E_()
	{
		return writeInternal(new NBTTagCompound());
	}

	public SPacketUpdateTileEntity func_189518_D_()
	{
		return null;
	}

	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
	{
	}

	public void handleUpdateTag(NBTTagCompound tag)
	{
		func_145839_a(tag);
	}

	/**
	 * Skips the comparator update Minecraft's markDirty makes for a block that is not air.
	 */
	public void func_70296_d()
	{
		if(field_145850_b != null)
		{
			IBlockState state = field_145850_b.func_180495_p(field_174879_c);
			field_145847_g = state.func_177230_c().func_176201_c(state);
			field_145850_b.func_175646_b(field_174879_c, this);
		}
	}

	public int func_145832_p()
	{
		if(field_145847_g == -1 && field_145850_b != null)
		{
			IBlockState state = field_145850_b.func_180495_p(field_174879_c);
			field_145847_g = state.func_177230_c().func_176201_c(state);
		}
		return field_145847_g;
	}

	public Block func_145838_q()
	{
		if(field_145854_h == null && field_145850_b != null)
			field_145854_h = field_145850_b.func_180495_p(field_174879_c).func_177230_c();
		return field_145854_h;
	}

	public void func_145836_u()
	{
		field_145854_h = null;
		field_145847_g = -1;
	}

	public boolean func_145837_r()
	{
		return field_145846_f;
	}

	public void func_145843_s()
	{
		field_145846_f = true;
	}

	public void func_145829_t()
	{
		field_145846_f = false;
	}

	public boolean func_145842_c(int id, int type)
	{
		return false;
	}

	public void onChunkUnload()
	{
	}

	public void onLoad()
	{
	}

	public ITextComponent func_145748_c_()
	{
		return null;
	}

	public double func_145835_a(double x, double y, double z)
	{
		double dx = field_174879_c.func_177958_n() + 0.5D - x;
		double dy = field_174879_c.func_177956_o() + 0.5D - y;
		double dz = field_174879_c.func_177952_p() + 0.5D - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_145833_n()
	{
		return 4096.0D;
	}

	public boolean canRenderBreaking()
	{
		return false;
	}

	/**
	 * Always a one-block cube here; Forge sizes the box by block type and falls back to an
	 * infinite box.
	 */
	public AxisAlignedBB getRenderBoundingBox()
	{
		return new AxisAlignedBB(field_174879_c, field_174879_c.func_177982_a(1, 1, 1));
	}

	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
	{
		return oldState.func_177230_c() != newState.func_177230_c();
	}
}
