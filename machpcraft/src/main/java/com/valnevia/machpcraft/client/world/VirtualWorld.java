/*
 * Holds a detached set of block states, tile entities, light values and biomes in position-keyed
 * maps and serves them through IBlockAccess, so code can query blocks that live in no loaded
 * world. Setters write the maps directly, while the light, state and biome getters store a default
 * on first read, so reads also grow the maps.
 */
package com.valnevia.machpcraft.client.world;

import com.valnevia.hammercore.common.utils.XYZMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.Biome;

public class VirtualWorld implements IBlockAccess
{
	public XYZMap<TileEntity> tiles = new XYZMap<>();
	public XYZMap<IBlockState> states = new XYZMap<>();
	public XYZMap<Biome> biomes = new XYZMap<>();
	public XYZMap<Integer> colors = new XYZMap<>();

	/**
	 * Because func_180495_p stores a default for every position it is asked about, the returned
	 * keys include positions that were only read, not just those passed to setBlockState.
	 */
	public BlockPos[] getAllPlacedStatePositions()
	{
		return states.toKeyArray();
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos)
	{
		return tiles.getOnPos(pos);
	}

	public void setTileEntity(BlockPos pos, TileEntity tile)
	{
		tiles.setOnPos(pos, tile);
	}

	@Override
	public int func_175626_b(BlockPos pos, int light)
	{
		Integer actual = colors.getOnPos(pos);
		// A missing entry is stored as 15728880 before being returned, so later reads see it as if
		// it had been set; the light argument is ignored.
		if(actual == null) colors.setOnPos(pos, actual = 15728880);
		return actual.intValue();
	}

	public void setCombinedLight(BlockPos pos, int light)
	{
		colors.setOnPos(pos, light);
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos)
	{
		IBlockState actual = states.getOnPos(pos);
		// The default state of Blocks.field_150350_a is stored on first read, which is also what
		// func_175623_d compares against.
		if(actual == null) states.setOnPos(pos, actual = Blocks.field_150350_a.func_176223_P());
		return actual;
	}

	public void setBlockState(BlockPos pos, IBlockState state)
	{
		states.setOnPos(pos, state);
	}

	@Override
	public boolean func_175623_d(BlockPos pos)
	{
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	@Override
	public Biome func_180494_b(BlockPos pos)
	{
		// Biomes are keyed per column: y is forced to 0, so every height at one x/z shares a
		// single entry, matching setBiomeGenForCoords.
		pos = new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
		Biome actual = biomes.getOnPos(pos);
		if(actual == null) biomes.setOnPos(pos, actual = Biomes.field_76772_c);
		return actual;
	}
	
	public void setBiomeGenForCoords(BlockPos pos, Biome biome)
	{
		pos = new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
		biomes.setOnPos(pos, biome);
	}
	
	@Override
	public int func_175627_a(BlockPos pos, EnumFacing direction)
	{
		return 0;
	}

	@Override
	public WorldType func_175624_G()
	{
		return WorldType.field_77137_b;
	}

	@Override
	public boolean isSideSolid(BlockPos pos, EnumFacing side, boolean solid)
	{
		// No per-side data is kept, so the caller's fallback value is returned unchanged.
		return solid;
	}
}
