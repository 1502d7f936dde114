/*
 * Defines rubber tree leaves: a leaves block that drops the rubber sapling, gives a one-item copy
 * of itself when sheared and sometimes spawns resin. Its two inherited boolean properties are
 * packed into metadata bits 2 and 4.
 */
package com.valnevia.mpc.blocks.rubber;

import com.valnevia.hammercore.common.utils.WorldUtil;
import com.valnevia.mpc.init.ModBlocks;
import com.valnevia.mpc.items.ItemMultiMaterial;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockRubberLeaves extends BlockLeaves
{
    public BlockRubberLeaves()
    {
        func_149663_c("rubber_tree_leaves");
        // Passes this block and the values 60 and 60 to Blocks.field_150480_ab.
        Blocks.field_150480_ab.func_180686_a(this, 60, 60);
    }
    
    public BlockPlanks.EnumType func_176233_b(int meta)
    {
        // Every metadata value maps to BIRCH because the state holds no variant bits, and
        // func_176201_c never sets bit 1.
        return BlockPlanks.EnumType.BIRCH;
    }
    
    public List<ItemStack> onSheared(@Nonnull ItemStack item, IBlockAccess world, BlockPos pos, int fortune)
    {
        return Arrays.asList(new ItemStack[] {new ItemStack(this, 1)});
    }
    
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return Item.func_150898_a(ModBlocks.RUBBER_SAPLING);
    }

    protected void func_176234_a(World worldIn, BlockPos pos, IBlockState state, int chance)
    {
        // nextInt(100) yields 0 to 99, so values 0 to 4 give a 5 in 100 chance of one resin stack
        // at pos.
        if (worldIn.field_73012_v.nextInt(100) < 5)
        	WorldUtil.spawnItemStack(worldIn, pos,  ItemMultiMaterial.EnumMultiMaterialType.RESIN.stack());
    }
    
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {field_176236_b, field_176237_a});
    }
    
    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Bit 2 is stored inverted for field_176237_a, while bit 4 maps directly to
        // field_176236_b, so meta 6 gives false and true.
        return this.func_176223_P().func_177226_a(field_176237_a, Boolean.valueOf((meta & 2) == 0)).func_177226_a(field_176236_b, Boolean.valueOf((meta & 4) > 0));
    }
    
    @Override
    public int func_176201_c(IBlockState state)
    {
        // Inverse of func_176203_a: field_176237_a false and field_176236_b true give 2 | 4 = 6,
        // which decodes back to the same state.
        int i = 0;
        
        if(!state.func_177229_b(field_176237_a))
            i |= 2;
        
        if(state.func_177229_b(field_176236_b))
            i |= 4;
        
        return i;
    }
}
