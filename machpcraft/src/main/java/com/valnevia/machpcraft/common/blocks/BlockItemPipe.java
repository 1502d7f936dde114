/*
 * A thin pipe block whose tile is a TileItemPipe. Its selection box is computed per neighbour: it
 * starts as a 5/16 to 11/16 cube and stretches to the block face on each side whose neighbouring
 * tile is a TileItemPipe subclass, an IInventory or a TileQuarry. Collision is built differently,
 * from the fixed CENTER box plus one arm per neighbour that is this same block. Adjacent
 * inventories therefore widen the selection shape but add no collision arm.
 */
package com.valnevia.machpcraft.common.blocks;

import com.valnevia.machpcraft.common.tiles.TileQuarry;
import com.valnevia.machpcraft.common.tiles.ipipe.TileItemPipe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockItemPipe extends BlockContainer
{
	/**
	 * Collision pieces: a 0.375 to 0.625 core, and six arms that each run from the core to one
	 * block face. For example, CENTER_EAST covers x from 0.375 to 1.
	 */
	public static final AxisAlignedBB CENTER = new AxisAlignedBB(0.375, 0.375, 0.375, 0.625, 0.625, 0.625);
	public static final AxisAlignedBB CENTER_UP = new AxisAlignedBB(0.375, 0.625, 0.375, 0.625, 1, 0.625);
	public static final AxisAlignedBB CENTER_DOWN = new AxisAlignedBB(0.375, 0.375, 0.375, 0.625, 0, 0.625);
	public static final AxisAlignedBB CENTER_EAST = new AxisAlignedBB(0.375, 0.375, 0.375, 1, 0.625, 0.625);
	public static final AxisAlignedBB CENTER_WEST = new AxisAlignedBB(0, 0.375, 0.375, 0.375, 0.625, 0.625);
	public static final AxisAlignedBB CENTER_SOUTH = new AxisAlignedBB(0.375, 0.375, 0.375, 0.625, 0.625, 1);
	public static final AxisAlignedBB CENTER_NORTH = new AxisAlignedBB(0.375, 0.375, 0, 0.625, 0.625, 0.375);
	
	public BlockItemPipe()
	{
		super(Material.field_151592_s);
		func_149711_c(0.1F);
		func_149672_a(SoundType.field_185853_f);
		func_149663_c("item_pipe");
		setHarvestLevel("pickaxe", 0);
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileItemPipe();
	}
	
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_185481_k(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_176214_u()
	{
		return false;
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		// Every facing is first set to false, so the later conns.get calls always find a Boolean
		// to unbox.
		Map<EnumFacing, Boolean> conns = new HashMap<>();
		
		for(EnumFacing facing : EnumFacing.field_82609_l)
		{
			conns.put(facing, false);
			TileEntity te = world.func_175625_s(pos.func_177972_a(facing));
			
			// isAssignableFrom accepts TileItemPipe and any subclass. A null tile fails both
			// branches and stays false.
			if(te != null && TileItemPipe.class.isAssignableFrom(te.getClass()))
			{
				conns.put(facing, true);
			}
			else if(te instanceof IInventory || te instanceof TileQuarry)
			{
				conns.put(facing, true);
			}
		}
		
		// The selection core is 5/16 to 11/16 on each axis, wider than the 6/16 to 10/16 collision
		// core.
		double nx = 5D / 16D;
		double ny = 5D / 16D;
		double nz = 5D / 16D;
		double xx = 11D / 16D;
		double xy = 11D / 16D;
		double xz = 11D / 16D;
		
		// Each connected side pushes its face of the box out to the block edge. With only SOUTH
		// and UP connected, the result is x 5/16 to 11/16, y 5/16 to 1 and z 5/16 to 1.
		if(conns.get(EnumFacing.SOUTH))
			xz = 1D;
		if(conns.get(EnumFacing.NORTH))
			nz = 0D;
		if(conns.get(EnumFacing.EAST))
			xx = 1D;
		if(conns.get(EnumFacing.WEST))
			nx = 0D;
		if(conns.get(EnumFacing.UP))
			xy = 1D;
		if(conns.get(EnumFacing.DOWN))
			ny = 0D;
		
		return new AxisAlignedBB(nx, ny, nz, xx, xy, xz);
	}

	@Override
	public void func_185477_a(IBlockState state, World world, BlockPos pos, AxisAlignedBB box, List<AxisAlignedBB> list, Entity entity)
	{
		// The core piece is added on every call, whatever the neighbours are.
		func_185492_a(pos, box, list, CENTER);
		
		// Arms are added only toward neighbours that are this exact block instance, not toward
		// inventories or quarries. So the collision shape can be smaller than the selection box
		// computed above.
		if(world.func_180495_p(pos.func_177972_a(EnumFacing.EAST)).func_177230_c() == this)
			func_185492_a(pos, box, list, CENTER_EAST);
		if(world.func_180495_p(pos.func_177972_a(EnumFacing.WEST)).func_177230_c() == this)
			func_185492_a(pos, box, list, CENTER_WEST);
		if(world.func_180495_p(pos.func_177972_a(EnumFacing.SOUTH)).func_177230_c() == this)
			func_185492_a(pos, box, list, CENTER_SOUTH);
		if(world.func_180495_p(pos.func_177972_a(EnumFacing.NORTH)).func_177230_c() == this)
			func_185492_a(pos, box, list, CENTER_NORTH);
		if(world.func_180495_p(pos.func_177972_a(EnumFacing.UP)).func_177230_c() == this)
			func_185492_a(pos, box, list, CENTER_UP);
		if(world.func_180495_p(pos.func_177972_a(EnumFacing.DOWN)).func_177230_c() == this)
			func_185492_a(pos, box, list, CENTER_DOWN);
	}
}
