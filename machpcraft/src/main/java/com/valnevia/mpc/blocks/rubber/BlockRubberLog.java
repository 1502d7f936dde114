/*
 * Defines the rubber log, whose single state property combines a horizontal facing with a resin
 * count of 0 to 3. That gives 16 states, and each maps one to one onto metadata through its
 * ordinal. Placement sets the facing from the placer's yaw with no resin, random ticks add resin
 * one step at a time where field_72995_K is false, and breaking the log starts decay of leaves
 * within four blocks. getResinCount, setResinCount, fromFacing and getFacing all parse the
 * FACING_N constant names, so renaming a constant breaks them.
 */
package com.valnevia.mpc.blocks.rubber;

import com.valnevia.hammercore.common.EnumRotation;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockRubberLog extends Block
{
	public static final PropertyEnum<EnumRubberState> state = PropertyEnum.func_177709_a("state", EnumRubberState.class);
	
	public static enum EnumRubberState implements IStringSerializable
	{
		/**
		 * Declaration order fixes each ordinal, which func_176201_c stores as metadata, so
		 * reordering changes what saved metadata decodes to.
		 */
		NORTH_0, NORTH_1, NORTH_2, NORTH_3,
		SOUTH_0, SOUTH_1, SOUTH_2, SOUTH_3,
		EAST_0, EAST_1, EAST_2, EAST_3,
		WEST_0, WEST_1, WEST_2, WEST_3;
		
		public int getResinCount()
		{
			// Reads the trailing digit of the name, so WEST_2 gives 2.
			return Integer.parseInt(""+name().charAt(name().length()-1));
		}
		
		public EnumRubberState setResinCount(int count)
		{
			// Counts outside 0 to 3 fall back to 0, so EAST_2.setResinCount(5) gives EAST_0.
			if(count < 0 || count > 3) return setResinCount(0);
			
			return valueOf(name().substring(0, name().length()-1)+count);
		}
		
		/**
		 * Returns the state facing the given direction with no resin<br>
		 * If direction is UP or DOWN, returns null
		 */
		public static EnumRubberState fromFacing(EnumFacing facing)
		{
			if(facing == EnumFacing.UP || facing == EnumFacing.DOWN) return null;
			
			return valueOf(facing.name()+"_0");
		}
		
		public EnumFacing getFacing()
		{
			// Drops the two-character suffix such as _3, so NORTH_3 becomes NORTH.
			return EnumFacing.valueOf(name().substring(0, name().length() - 2));
		}

		@Override
		public String func_176610_l()
		{
			return name().toLowerCase();
		}
	}
	
	public BlockRubberLog()
	{
		super(Material.field_151575_d);
		func_149663_c("rubber_log");
		func_149672_a(SoundType.field_185848_a);
		func_149711_c(1.5f);
		setHarvestLevel("axe", 0);
		this.func_149675_a(true);
		
		Blocks.field_150480_ab.func_180686_a(this, 30, 30);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(BlockRubberLog.state).ordinal();
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Meta is taken modulo 16, so 17 decodes to NORTH_1.
		return this.func_176223_P().func_177226_a(state, EnumRubberState.values()[meta % EnumRubberState.values().length]);
	}
	
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {state});
	}
	
	@Override
	public void func_180645_a(World worldIn, BlockPos pos, IBlockState state, Random random)
	{
		// Acts on one in ten random ticks and only where field_72995_K is false. Resin grows by
		// one until it reaches 3, and the world is written only when the state actually changed.
		if(random.nextDouble() < 0.1 && !worldIn.field_72995_K)
		{
			EnumRubberState original;
			EnumRubberState rubber = original = state.func_177229_b(BlockRubberLog.state);
			if(rubber.getResinCount() < 3) rubber = rubber.setResinCount(rubber.getResinCount() + 1);
			if(rubber != original) worldIn.func_180501_a(pos, state.func_177226_a(BlockRubberLog.state, rubber), 3);
		}
	}
	
	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase ent, ItemStack stack)
	{
		// Scales yaw to quarter turns and rounds: yaw 90 gives floor(1.5) = 1, and & 3 keeps the
		// result in 0 to 3 for negative or large yaw.
		int l = MathHelper.func_76128_c((double) (ent.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
		int meta = 0;
		
		// Remaps the quadrant to an EnumRotation index (0 to 1, 1 to 2, 2 to 0, 3 to 3). The name
		// of that constant is then looked up as an EnumFacing, and the new state starts with zero
		// resin.
		if(l == 0)
			meta = 1;
		
		if(l == 1)
			meta = 2;
		
		if(l == 2)
			meta = 0;
		
		if(l == 3)
			meta = 3;
		
		world.func_175656_a(pos, state = state.func_177226_a(BlockRubberLog.state, EnumRubberState.fromFacing(EnumFacing.valueOf(EnumRotation.values()[meta].name()))));
		world.markAndNotifyBlock(pos, world.func_175726_f(pos), state, state, 3);
	}
	
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
	{
        // i is the leaf search radius. j adds one block so the loaded check covers the whole 9 by
        // 9 by 9 cube before any neighbour is read.
        int i = 4;
        int j = i + 1;
        
        if (worldIn.func_175707_a(pos.func_177982_a(-j, -j, -j), pos.func_177982_a(j, j, j)))
        {
            for (BlockPos blockpos : BlockPos.func_177980_a(pos.func_177982_a(-i, -i, -i), pos.func_177982_a(i, i, i)))
            {
                IBlockState iblockstate = worldIn.func_180495_p(blockpos);

                if (iblockstate.func_177230_c().isLeaves(iblockstate, worldIn, blockpos))
                    iblockstate.func_177230_c().beginLeavesDecay(iblockstate, worldIn, blockpos);
            }
        }
	}
	
	@Override
	public boolean canSustainLeaves(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return true;
	}
	
	@Override
	public boolean isWood(IBlockAccess world, BlockPos pos)
	{
		return true;
	}
}
