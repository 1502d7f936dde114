/*
 * An ore block that drops a configured item stack instead of itself. The drop uses the stack's
 * item and func_77952_i value, a random count from 1 up to field_77994_a, and a fixed experience
 * amount. In func_176208_a it adds the crystal_ore_miner achievement after the parent's handling,
 * which already completes ore_miner.
 */
package com.valnevia.machpcraft.common.blocks;

import com.valnevia.machpcraft.init.ModAchievements;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockCrystalOre extends BlockMPC2Ore
{
	public ItemStack stack;
	public int xpDrop;

	public BlockCrystalOre(int xp, ItemStack drop)
	{
		super();
		// setExpDrop returns this, so the drop stack is assigned in the same chained expression.
		// stack must not be null, because every drop method reads it.
		setExpDrop(xp).stack=drop;
	}
	
	public BlockCrystalOre setExpDrop(int xpDrop)
	{
		this.xpDrop = xpDrop;
		return this;
	}
	
	@Override
	public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune)
	{
		return xpDrop;
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return stack.func_77973_b();
	}
	
	@Override
	public int quantityDropped(IBlockState state, int fortune, Random random)
	{
		// nextInt(n) yields 0 to n-1, so a stack of size 3 drops 1 to 3 items. A size of zero or
		// less makes nextInt throw.
		return random.nextInt(stack.field_77994_a)+1;
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{
		return stack.func_77952_i();
	}
	
	@Override
	public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player)
	{
		super.func_176208_a(worldIn, pos, state, player);
		ModAchievements.completeAchievement(player, "crystal_ore_miner");
	}
}
