// Stand-in for Minecraft's BlockDispenser.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IPosition;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryDefaulted;
import net.minecraft.world.World;

public class BlockDispenser extends BlockContainer
{
	public static final PropertyDirection field_176441_a = PropertyDirection.func_177714_a("facing");
	public static final PropertyBool field_176440_b = PropertyBool.func_177716_a("triggered");
	public static final RegistryDefaulted<Item, IBehaviorDispenseItem> field_149943_a = new RegistryDefaulted<Item, IBehaviorDispenseItem>(new BehaviorDefaultDispenseItem());

	public BlockDispenser()
	{
		super(Material.field_151576_e);
		func_180632_j(func_176194_O().func_177621_b().func_177226_a(field_176441_a, EnumFacing.NORTH).func_177226_a(field_176440_b, Boolean.FALSE));
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, field_176441_a, field_176440_b);
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P().func_177226_a(field_176441_a, EnumFacing.func_82600_a(meta & 7)).func_177226_a(field_176440_b, (meta & 8) > 0);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(field_176441_a).func_176745_a() | (state.func_177229_b(field_176440_b) ? 8 : 0);
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.MODEL;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityDispenser();
	}

	/**
	 * Takes the clicked face as the facing; the library dispenser instead turns to face the entity
	 * that placed it.
	 */
	@Override
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		return func_176223_P().func_177226_a(field_176441_a, facing);
	}

	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbor)
	{
		boolean powered = world.func_175640_z(pos) || world.func_175640_z(pos.func_177984_a());
		boolean triggered = state.func_177229_b(field_176440_b);
		// Dispenses at once on the rising edge of power; the library dispenser only sets triggered
		// here and schedules a block tick, dispensing when that tick runs.
		if(powered && !triggered)
		{
			world.func_180501_a(pos, state.func_177226_a(field_176440_b, Boolean.TRUE), 4);
			func_176439_d(world, pos);
		}
		else if(!powered && triggered)
			world.func_180501_a(pos, state.func_177226_a(field_176440_b, Boolean.FALSE), 4);
	}

	protected void func_176439_d(World world, BlockPos pos)
	{
		TileEntity te = world.func_175625_s(pos);
		if(!(te instanceof TileEntityDispenser))
			return;
		TileEntityDispenser disp = (TileEntityDispenser) te;
		int slot = disp.func_146017_i();
		// An empty dispenser just returns here, whereas the library one plays its failure sound
		// event.
		if(slot < 0)
			return;
		ItemStack stack = disp.func_70301_a(slot);
		IBehaviorDispenseItem behavior = func_149940_a(stack);
		ItemStack result = behavior.func_82482_a(new net.minecraft.dispenser.BlockSourceImpl(world, pos), stack);
		disp.func_70299_a(slot, result == null || result.field_77994_a <= 0 ? null : result);
	}

	protected IBehaviorDispenseItem func_149940_a(ItemStack stack)
	{
		return field_149943_a.func_82594_a(stack == null ? null : stack.func_77973_b());
	}

	public static IPosition func_149939_a(IBlockSource source)
	{
		EnumFacing facing = source.func_189992_e().func_177229_b(field_176441_a);
		final double x = source.func_82615_a() + 0.7D * facing.func_82601_c();
		final double y = source.func_82617_b() + 0.7D * facing.func_96559_d();
		final double z = source.func_82616_c() + 0.7D * facing.func_82599_e();
		return new IPosition()
		{
			@Override
			public double func_82615_a()
			{
				return x;
			}

			@Override
			public double func_82617_b()
			{
				return y;
			}

			@Override
			public double func_82616_c()
			{
				return z;
			}
		};
	}

	public static EnumFacing func_149937_b(int meta)
	{
		return EnumFacing.func_82600_a(meta & 7);
	}
}
