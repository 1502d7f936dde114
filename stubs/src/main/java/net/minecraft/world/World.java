// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.profiler.Profiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;

public abstract class World implements IBlockAccess
{
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final WorldProvider field_73011_w;
	protected WorldInfo field_72986_A;
	protected final ISaveHandler field_73019_z;
	public final Profiler field_72984_F;
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	public final List<TileEntity> field_147482_g = new ArrayList<TileEntity>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
	public final List<Explosion> explosions = new ArrayList<Explosion>();
	protected float field_73004_o;
	protected float field_73017_q;
	private final Map<BlockPos, IBlockState> states = new LinkedHashMap<BlockPos, IBlockState>();
	private final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<BlockPos, TileEntity>();

	protected World(ISaveHandler saveHandler, WorldInfo info, WorldProvider provider, Profiler profiler, boolean client)
	{
		this.field_73019_z = saveHandler;
		// A null info, provider or profiler is replaced by a default here, where Minecraft keeps
		// what it is given.
		this.field_72986_A = info != null ? info : new WorldInfo();
		this.field_73011_w = provider != null ? provider : new WorldProvider();
		this.field_72984_F = profiler != null ? profiler : new Profiler();
		this.field_72995_K = client;
		this.field_73011_w.func_76558_a(this);
	}

	public MinecraftServer func_73046_m()
	{
		return null;
	}

	public WorldInfo func_72912_H()
	{
		return field_72986_A;
	}

	@Override
	public WorldType func_175624_G()
	{
		return field_72986_A.func_76067_t();
	}

	public boolean func_175701_a(BlockPos pos)
	{
		// Only the height is checked here, while Minecraft also limits x and z to ±30,000,000.
		return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256;
	}

	public boolean func_175667_e(BlockPos pos)
	{
		return func_175701_a(pos);
	}

	public boolean func_175707_a(BlockPos from, BlockPos to)
	{
		// Every area counts as loaded in this stub, while Minecraft checks the chunks.
		return true;
	}

	public boolean func_175697_a(BlockPos center, int radius)
	{
		return true;
	}

	public Chunk func_175726_f(BlockPos pos)
	{
		// A new Chunk is made on each call, so nothing set on it carries over, unlike Minecraft's
		// cached chunks.
		return new Chunk(this, pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
	}

	public Chunk func_72964_e(int chunkX, int chunkZ)
	{
		return new Chunk(this, chunkX, chunkZ);
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos)
	{
		IBlockState state = states.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	@Override
	public boolean func_175623_d(BlockPos pos)
	{
		IBlockState state = func_180495_p(pos);
		return state.func_177230_c().isAir(state, this, pos);
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state)
	{
		return func_180501_a(pos, state, 3);
	}

	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
	{
		if(!func_175701_a(pos))
			return false;
		IBlockState old = func_180495_p(pos);
		if(old == state)
			return false;
		Block oldBlock = old.func_177230_c();
		Block block = state.func_177230_c();
		if(block == Blocks.field_150350_a)
			states.remove(pos);
		else
			states.put(pos, state);
		if(oldBlock != block && !field_72995_K)
			oldBlock.func_180663_b(this, pos, old);
		TileEntity oldTile = tiles.get(pos);
		if(oldTile != null && oldTile.shouldRefresh(this, pos, old, state))
			func_175713_t(pos);
		if(oldBlock != block && !field_72995_K)
			block.func_176213_c(this, pos, state);
		if(block.hasTileEntity(state))
		{
			TileEntity te = tiles.get(pos);
			if(te == null)
			{
				te = block.createTileEntity(this, state);
				if(te != null)
					func_175690_a(pos, te);
			}
			else
				te.func_145836_u();
		}
		markAndNotifyBlock(pos, null, old, func_180495_p(pos), flags);
		return true;
	}

	public void markAndNotifyBlock(BlockPos pos, Chunk chunk, IBlockState old, IBlockState state, int flags)
	{
		if((flags & 2) != 0)
			func_184138_a(pos, old, state, flags);
		// Minecraft also updates observers and comparators at this point, but this stub only
		// notifies the six neighbours.
		if((flags & 1) != 0 && !field_72995_K)
			func_175685_c(pos, state.func_177230_c());
	}

	public boolean func_175698_g(BlockPos pos)
	{
		return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}

	public boolean func_175655_b(BlockPos pos, boolean dropBlock)
	{
		IBlockState state = func_180495_p(pos);
		if(state.func_177230_c().isAir(state, this, pos))
			return false;
		if(dropBlock)
			state.func_177230_c().func_176226_b(this, pos, state, 0);
		return func_175698_g(pos);
	}

	public void func_175685_c(BlockPos pos, Block block)
	{
		for(EnumFacing f : EnumFacing.field_82609_l)
			func_180496_d(pos.func_177972_a(f), block, pos);
	}

	protected void func_180496_d(BlockPos pos, Block source, BlockPos sourcePos)
	{
		if(!func_175701_a(pos))
			return;
		IBlockState state = func_180495_p(pos);
		state.func_189546_a(this, pos, source);
		state.func_177230_c().onNeighborChange(this, pos, sourcePos);
	}

	/**
	 * Empty here, so no listener hears of block changes, while Minecraft passes each change to its
	 * world event listeners.
	 */
	public void func_184138_a(BlockPos pos, IBlockState old, IBlockState state, int flags)
	{
	}

	public void func_175704_b(BlockPos from, BlockPos to)
	{
	}

	public void func_175646_b(BlockPos pos, TileEntity te)
	{
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos)
	{
		TileEntity te = tiles.get(pos);
		return te == null || te.func_145837_r() ? null : te;
	}

	public void func_175690_a(BlockPos pos, TileEntity te)
	{
		if(te == null || te.func_145837_r() || !func_175701_a(pos))
			return;
		TileEntity old = tiles.get(pos);
		if(old != null && old != te)
		{
			old.func_145843_s();
			field_147482_g.remove(old);
		}
		te.func_145834_a(this);
		te.func_174878_a(pos);
		te.func_145829_t();
		tiles.put(pos, te);
		if(!field_147482_g.contains(te))
			field_147482_g.add(te);
	}

	public void func_175713_t(BlockPos pos)
	{
		TileEntity te = tiles.remove(pos);
		if(te != null)
		{
			te.func_145843_s();
			field_147482_g.remove(te);
		}
	}

	public boolean func_72838_d(Entity entity)
	{
		entity.field_70170_p = this;
		field_72996_f.add(entity);
		if(entity instanceof EntityPlayer && !field_73010_i.contains(entity))
			field_73010_i.add((EntityPlayer) entity);
		return true;
	}

	public void func_72900_e(Entity entity)
	{
		entity.func_70106_y();
		field_72996_f.remove(entity);
		field_73010_i.remove(entity);
	}

	public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box)
	{
		List<T> list = new ArrayList<T>();
		for(Entity e : new ArrayList<Entity>(field_72996_f))
		{
			if(e.field_70128_L || !clazz.isInstance(e))
				continue;
			AxisAlignedBB eb = e.func_174813_aQ();
			boolean inside = eb != null ? eb.func_72326_a(box) : box.func_186668_a(e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70165_t, e.field_70163_u, e.field_70161_v);
			if(inside)
				list.add(clazz.cast(e));
		}
		return list;
	}

	public void tick()
	{
		// Both clocks always advance by one and only tile entities tick, so entities are never
		// updated and dead ones are only dropped from the lists.
		field_72986_A.func_82572_b(field_72986_A.func_82573_f() + 1L);
		field_72986_A.func_76068_b(field_72986_A.func_76073_f() + 1L);
		for(TileEntity te : new ArrayList<TileEntity>(field_147482_g))
			if(te instanceof ITickable && !te.func_145837_r() && te.func_145831_w() == this && tiles.get(te.func_174877_v()) == te)
				((ITickable) te).func_73660_a();
		for(Entity e : new ArrayList<Entity>(field_72996_f))
			if(e.field_70128_L)
			{
				field_72996_f.remove(e);
				field_73010_i.remove(e);
			}
	}

	public long func_82737_E()
	{
		return field_72986_A.func_82573_f();
	}

	public long func_72820_D()
	{
		return field_72986_A.func_76073_f();
	}

	public void func_72877_b(long time)
	{
		field_72986_A.func_76068_b(time);
	}

	public float func_72826_c(float partialTicks)
	{
		// Linear in time here, while Minecraft also eases the angle with a cosine term; time 0
		// gives 0/24000 - 0.25 = -0.25, which wraps to 0.75.
		float f = ((float) (func_72820_D() % 24000L) + partialTicks) / 24000.0F - 0.25F;
		if(f < 0.0F)
			f += 1.0F;
		if(f >= 1.0F)
			f -= 1.0F;
		return f;
	}

	public float func_72929_e(float partialTicks)
	{
		return func_72826_c(partialTicks) * (float) Math.PI * 2.0F;
	}

	public boolean func_72935_r()
	{
		// Decided by the clock alone here, while Minecraft uses the subtracted sky light, which
		// weather also lowers.
		return func_72820_D() % 24000L < 12000L;
	}

	public float func_72867_j(float partialTicks)
	{
		// partialTicks is ignored, and the info's raining flag forces full strength, with no
		// blending of previous and current strength as in Minecraft.
		return field_72986_A.func_76061_m() ? 1.0F : field_73004_o;
	}

	public void func_72894_k(float strength)
	{
		field_73004_o = strength;
		// Unlike Minecraft, a strength above 0.2 also sets the info's raining flag.
		field_72986_A.func_76084_b(strength > 0.2F);
	}

	public float func_72819_i(float partialTicks)
	{
		return field_72986_A.func_76059_n() ? 1.0F : field_73017_q;
	}

	public void func_147442_i(float strength)
	{
		field_73017_q = strength;
		field_72986_A.func_76069_a(strength > 0.9F);
	}

	public boolean func_72896_J()
	{
		return func_72867_j(1.0F) > 0.2F;
	}

	public boolean func_72911_I()
	{
		return func_72896_J() && func_72819_i(1.0F) > 0.9F;
	}

	public boolean func_175727_C(BlockPos pos)
	{
		if(!func_72896_J() || !func_175678_i(pos))
			return false;
		Biome biome = func_180494_b(pos);
		return !biome.func_76746_c() && biome.func_76738_d();
	}

	public boolean func_175678_i(BlockPos pos)
	{
		for(int y = Math.max(pos.func_177956_o() + 1, 0); y < 256; y++)
		{
			BlockPos p = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
			IBlockState state = states.get(p);
			if(state != null && state.func_185891_c() > 0)
				return false;
		}
		return true;
	}

	public boolean func_175710_j(BlockPos pos)
	{
		return func_175678_i(pos);
	}

	@Override
	public Biome func_180494_b(BlockPos pos)
	{
		// Every position gives the same biome here, while Minecraft reads it from the chunk.
		return Biomes.field_76772_c;
	}

	@Override
	public int func_175626_b(BlockPos pos, int lightValue)
	{
		// Full sky and block light for every position, ignoring lightValue: 15 << 20 | 15 << 4 =
		// 15728880.
		return 15 << 20 | 15 << 4;
	}

	@Override
	public boolean isSideSolid(BlockPos pos, EnumFacing side, boolean _default)
	{
		if(!func_175701_a(pos))
			return _default;
		return func_180495_p(pos).isSideSolid(this, pos, side);
	}

	@Override
	public int func_175627_a(BlockPos pos, EnumFacing direction)
	{
		return func_180495_p(pos).func_185893_b(this, pos, direction);
	}

	public int func_175676_y(BlockPos pos)
	{
		int power = 0;
		for(EnumFacing f : EnumFacing.field_82609_l)
		{
			power = Math.max(power, func_175627_a(pos.func_177972_a(f), f));
			if(power >= 15)
				return power;
		}
		return power;
	}

	public int func_175651_c(BlockPos pos, EnumFacing facing)
	{
		IBlockState state = func_180495_p(pos);
		if(state.func_177230_c().shouldCheckWeakPower(state, this, pos, facing))
			return func_175676_y(pos);
		return state.func_185911_a(this, pos, facing);
	}

	public boolean func_175709_b(BlockPos pos, EnumFacing facing)
	{
		return func_175651_c(pos, facing) > 0;
	}

	public boolean func_175640_z(BlockPos pos)
	{
		for(EnumFacing f : EnumFacing.field_82609_l)
			if(func_175709_b(pos.func_177972_a(f), f))
				return true;
		return false;
	}

	public int func_175687_A(BlockPos pos)
	{
		int power = 0;
		for(EnumFacing f : EnumFacing.field_82609_l)
		{
			power = Math.max(power, func_175651_c(pos.func_177972_a(f), f));
			if(power >= 15)
				return power;
		}
		return power;
	}

	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean smoking)
	{
		return func_72885_a(exploder, x, y, z, strength, false, smoking);
	}

	public Explosion func_72885_a(Entity exploder, double x, double y, double z, float strength, boolean flaming, boolean smoking)
	{
		Explosion explosion = new Explosion(this, exploder, x, y, z, strength, flaming, smoking);
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		explosions.add(explosion);
		return explosion;
	}

	/**
	 * Empty, like the sound methods below, where Minecraft hands these to its listeners.
	 */
	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params)
	{
	}

	public void func_175682_a(EnumParticleTypes type, boolean ignoreRange, double x, double y, double z, double dx, double dy, double dz, int... params)
	{
	}

	public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch)
	{
	}

	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch)
	{
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay)
	{
	}
}
