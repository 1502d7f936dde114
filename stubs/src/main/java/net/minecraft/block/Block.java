// Stand-in for Minecraft's Block.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block
{
	public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<ResourceLocation, Block>()
	{
		@Override
		public void func_82595_a(ResourceLocation key, Block value)
		{
			super.func_82595_a(key, value);
			if(value.registryName == null)
				value.registryName = key;
		}
	};
	public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
	public static final AxisAlignedBB field_185506_k = null;
	protected static Random RANDOM = new Random();

	protected final Material field_149764_J;
	protected final BlockStateContainer field_176227_L;
	protected SoundType field_149762_H = SoundType.field_185851_d;
	protected float field_149782_v;
	protected float field_149781_w;
	protected int field_149784_t;
	protected int field_149786_r = -1;
	protected boolean field_149789_z;
	protected boolean field_149785_s;
	public float field_149765_K = 0.6F;
	private IBlockState defaultState;
	private String unlocalizedName;
	private CreativeTabs displayOnCreativeTab;
	private ResourceLocation registryName;
	private final String[] harvestTool = new String[16];
	private final int[] harvestLevel = new int[16];

	public Block(Material material)
	{
		this.field_149764_J = material;
		Arrays.fill(harvestLevel, -1);
		this.field_176227_L = func_180661_e();
		func_180632_j(field_176227_L.func_177621_b());
	}

	public static int func_149682_b(Block block)
	{
		return field_149771_c.func_148757_b(block);
	}

	public static Block func_149729_e(int id)
	{
		return field_149771_c.func_148754_a(id);
	}

	public static Block func_149684_b(String name)
	{
		return field_149771_c.func_82594_a(new ResourceLocation(name));
	}

	public static Block func_149634_a(Item item)
	{
		return item instanceof ItemBlock ? ((ItemBlock) item).func_179223_d() : null;
	}

	public static int func_176210_f(IBlockState state)
	{
		Block block = state.func_177230_c();
		return func_149682_b(block) + (block.func_176201_c(state) << 12);
	}

	public static IBlockState func_176220_d(int id)
	{
		Block block = func_149729_e(id & 4095);
		// Gives null for an id with no registered block in this stub, unlike Minecraft, whose
		// block registry falls back to air for an unused id.
		if(block == null)
			return null;
		return block.func_176203_a(id >> 12 & 15);
	}

	public final Block setRegistryName(ResourceLocation name)
	{
		if(registryName != null)
			throw new IllegalStateException("Registry name already set for " + this + ": " + registryName);
		registryName = name;
		return this;
	}

	public final Block setRegistryName(String name)
	{
		// The name is parsed as it stands, so one without a colon gets the minecraft domain; Forge
		// instead prefixes the id of the mod being loaded.
		return setRegistryName(new ResourceLocation(name));
	}

	public final Block setRegistryName(String domain, String path)
	{
		return setRegistryName(new ResourceLocation(domain, path));
	}

	public final ResourceLocation getRegistryName()
	{
		return registryName;
	}

	public Block func_149663_c(String name)
	{
		this.unlocalizedName = name;
		return this;
	}

	public String func_149739_a()
	{
		return "tile." + unlocalizedName;
	}

	public String func_149732_F()
	{
		return I18n.func_74838_a(func_149739_a() + ".name");
	}

	public Block func_149711_c(float hardness)
	{
		this.field_149782_v = hardness;
		if(field_149781_w < hardness * 5.0F)
			field_149781_w = hardness * 5.0F;
		return this;
	}

	public Block func_149722_s()
	{
		func_149711_c(-1.0F);
		return this;
	}

	public Block func_149752_b(float resistance)
	{
		this.field_149781_w = resistance * 3.0F;
		return this;
	}

	public Block func_149715_a(float light)
	{
		this.field_149784_t = (int) (15.0F * light);
		return this;
	}

	public Block func_149713_g(int opacity)
	{
		this.field_149786_r = opacity;
		return this;
	}

	public Block func_149672_a(SoundType sound)
	{
		this.field_149762_H = sound;
		return this;
	}

	public SoundType func_185467_w()
	{
		return field_149762_H;
	}

	public SoundType getSoundType(IBlockState state, World world, BlockPos pos, Entity entity)
	{
		return field_149762_H;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		this.displayOnCreativeTab = tab;
		return this;
	}

	public CreativeTabs func_149708_J()
	{
		return displayOnCreativeTab;
	}

	public Block func_149675_a(boolean ticks)
	{
		this.field_149789_z = ticks;
		return this;
	}

	public boolean func_149653_t()
	{
		return field_149789_z;
	}

	public final IBlockState func_176223_P()
	{
		return defaultState;
	}

	protected final void func_180632_j(IBlockState state)
	{
		this.defaultState = state;
	}

	public BlockStateContainer func_176194_O()
	{
		return field_176227_L;
	}

	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this);
	}

	public int func_176201_c(IBlockState state)
	{
		// Always 0 in this stub; Minecraft's throws IllegalArgumentException when the state has
		// any properties, so a block with properties that does not override this fails there but
		// not here.
		return 0;
	}

	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P();
	}

	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return state;
	}

	public Material func_149688_o(IBlockState state)
	{
		return field_149764_J;
	}

	public float func_176195_g(IBlockState state, World world, BlockPos pos)
	{
		return field_149782_v;
	}

	public float func_180647_a(IBlockState state, EntityPlayer player, World world, BlockPos pos)
	{
		float hardness = state.func_185887_b(world, pos);
		if(hardness < 0.0F)
			return 0.0F;
		// Always divides by 30; Forge divides by 100 when the player cannot harvest the block, so
		// hardness 2 with dig speed 1 gives 1/60 here but 1/200 there for an unharvestable block.
		return player.getDigSpeed(state, pos) / hardness / 30F;
	}

	public float func_149638_a(Entity exploder)
	{
		return field_149781_w / 5.0F;
	}

	public float getExplosionResistance(World world, BlockPos pos, Entity exploder, Explosion explosion)
	{
		return func_149638_a(exploder);
	}

	public boolean func_149662_c(IBlockState state)
	{
		return true;
	}

	public boolean func_149686_d(IBlockState state)
	{
		return true;
	}

	public boolean func_149730_j(IBlockState state)
	{
		return func_149662_c(state);
	}

	public boolean func_149721_r(IBlockState state)
	{
		return state.func_185904_a().func_76218_k() && state.func_185917_h() && !state.func_185897_m();
	}

	public boolean func_185481_k(IBlockState state)
	{
		return state.func_185904_a().func_76218_k() && state.func_185917_h();
	}

	public boolean func_176214_u()
	{
		return false;
	}

	public boolean func_149751_l(IBlockState state)
	{
		return field_149785_s;
	}

	public int func_149717_k(IBlockState state)
	{
		return field_149786_r >= 0 ? field_149786_r : (func_149662_c(state) ? 255 : 0);
	}

	public int func_149750_m(IBlockState state)
	{
		return field_149784_t;
	}

	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return state.func_185906_d();
	}

	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.MODEL;
	}

	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.SOLID;
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return field_185505_j;
	}

	public AxisAlignedBB func_180646_a(IBlockState state, World world, BlockPos pos)
	{
		return state.func_185900_c(world, pos);
	}

	public void func_185477_a(IBlockState state, World world, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> list, Entity entity)
	{
		func_185492_a(pos, entityBox, list, state.func_185890_d(world, pos));
	}

	protected static void func_185492_a(BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> list, AxisAlignedBB box)
	{
		if(box != null)
		{
			AxisAlignedBB moved = box.func_186670_a(pos);
			if(entityBox.func_72326_a(moved))
				list.add(moved);
		}
	}

	public boolean isSideSolid(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return state.func_185915_l();
	}

	public boolean func_149744_f(IBlockState state)
	{
		return false;
	}

	public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return 0;
	}

	public int func_176211_b(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return 0;
	}

	public boolean canConnectRedstone(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return state.func_185897_m() && side != null;
	}

	public boolean shouldCheckWeakPower(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return state.func_185915_l();
	}

	public boolean hasTileEntity(IBlockState state)
	{
		return this instanceof ITileEntityProvider;
	}

	public TileEntity createTileEntity(World world, IBlockState state)
	{
		if(this instanceof ITileEntityProvider)
			return ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state));
		return null;
	}

	public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return state.func_185904_a() == Material.field_151579_a;
	}

	public boolean isReplaceable(IBlockAccess world, BlockPos pos)
	{
		return world.func_180495_p(pos).func_185904_a().func_76222_j();
	}

	public boolean func_176196_c(World world, BlockPos pos)
	{
		return world.func_180495_p(pos).func_177230_c().isReplaceable(world, pos);
	}

	public boolean func_176193_a(World world, BlockPos pos, EnumFacing side, ItemStack stack)
	{
		return func_176196_c(world, pos);
	}

	public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return state.func_185904_a() == Material.field_151584_j;
	}

	public boolean canSustainLeaves(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return false;
	}

	public boolean isWood(IBlockAccess world, BlockPos pos)
	{
		return false;
	}

	public void beginLeavesDecay(IBlockState state, World world, BlockPos pos)
	{
	}

	public boolean rotateBlock(World world, BlockPos pos, EnumFacing axis)
	{
		// Always false here; Forge's default cycles an EnumFacing property named facing or
		// rotation and returns true.
		return false;
	}

	public void onNeighborChange(IBlockAccess world, BlockPos pos, BlockPos neighbor)
	{
	}

	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbor)
	{
	}

	public void func_176213_c(World world, BlockPos pos, IBlockState state)
	{
	}

	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
	{
	}

	public void func_180645_a(World world, BlockPos pos, IBlockState state, Random rand)
	{
		func_180650_b(world, pos, state, rand);
	}

	/**
	 * Empty in this stub; Forge's default removes the tile entity when hasTileEntity is true and
	 * the block is not a BlockContainer.
	 */
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
	}

	public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player)
	{
	}

	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest)
	{
		func_176208_a(world, pos, state, player);
		return world.func_175698_g(pos);
	}

	public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack stack)
	{
		// Only drops with fortune 0 here; Minecraft's also adds the mined stat and exhaustion,
		// honours silk touch and reads the fortune level from the tool.
		func_176226_b(world, pos, state, 0);
	}

	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		return func_176203_a(meta);
	}

	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return Item.func_150898_a(this);
	}

	public int func_180651_a(IBlockState state)
	{
		return 0;
	}

	public int func_149745_a(Random rand)
	{
		return 1;
	}

	public int func_149679_a(int fortune, Random rand)
	{
		return func_149745_a(rand);
	}

	public int quantityDropped(IBlockState state, int fortune, Random rand)
	{
		return func_149679_a(fortune, rand);
	}

	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		List<ItemStack> list = new ArrayList<ItemStack>();
		Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
		int count = quantityDropped(state, fortune, rand);
		for(int i = 0; i < count; i++)
		{
			Item item = func_180660_a(state, rand, fortune);
			if(item != null)
				list.add(new ItemStack(item, 1, func_180651_a(state)));
		}
		return list;
	}

	public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune)
	{
		return 0;
	}

	public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune)
	{
		func_180653_a(world, pos, state, 1.0F, fortune);
	}

	public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune)
	{
		if(world.field_72995_K)
			return;
		// Forge fires its harvest-drops event before this loop, which can change the list and the
		// chance; this stub does not.
		for(ItemStack stack : getDrops(world, pos, state, fortune))
			if(world.field_73012_v.nextFloat() <= chance)
				func_180635_a(world, pos, stack);
	}

	public static void func_180635_a(World world, BlockPos pos, ItemStack stack)
	{
		if(world.field_72995_K || stack == null || stack.field_77994_a <= 0)
			return;
		// Spawns at the block centre with no pickup delay and no doTileDrops check; Minecraft's
		// adds a random offset of 0.25 to 0.75 per axis, sets the default pickup delay and honours
		// that rule.
		world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
	}

	public void setHarvestLevel(String toolClass, int level)
	{
		for(IBlockState state : field_176227_L.func_177619_a())
			setHarvestLevel(toolClass, level, state);
	}

	public void setHarvestLevel(String toolClass, int level, IBlockState state)
	{
		int meta = func_176201_c(state) & 15;
		harvestTool[meta] = toolClass;
		harvestLevel[meta] = level;
	}

	public String getHarvestTool(IBlockState state)
	{
		return harvestTool[func_176201_c(state) & 15];
	}

	public int getHarvestLevel(IBlockState state)
	{
		return harvestLevel[func_176201_c(state) & 15];
	}

	public boolean isToolEffective(String type, IBlockState state)
	{
		return type != null && type.equals(getHarvestTool(state));
	}

	public boolean addDestroyEffects(World world, BlockPos pos, ParticleManager manager)
	{
		return false;
	}

	@Override
	public String toString()
	{
		return "Block{" + registryName + "}";
	}
}
