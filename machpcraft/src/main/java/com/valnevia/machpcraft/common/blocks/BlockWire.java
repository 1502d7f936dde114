/*
 * Defines a wire block that owns a TileWire and whose shape grows from a small central cube toward
 * its neighbours. func_185496_a checks all six neighbours and stretches a 0.3125 to 0.6875 cube to
 * the block edge on each side where the neighbour's tile is a TileWire or an IEnergyConnection.
 * func_185477_a always adds the smaller CENTER cube, plus one arm constant for each side whose
 * neighbour block is this same block. The two shapes therefore use different sizes and different
 * neighbour tests.
 */
package com.valnevia.machpcraft.common.blocks;

import cofh.api.energy.IEnergyConnection;

import com.valnevia.machpcraft.common.tiles.wire.TileWire;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockWire extends BlockContainer
{
	/**
	 * These boxes span 0.375 to 0.625 on the two cross axes, and each arm reaches the block edge
	 * on its own side, so CENTER_EAST spans x from 0.375 to 1.
	 */
	public static final AxisAlignedBB CENTER = new AxisAlignedBB(0.375, 0.375, 0.375, 0.625, 0.625, 0.625);
	public static final AxisAlignedBB CENTER_UP = new AxisAlignedBB(0.375, 0.625, 0.375, 0.625, 1, 0.625);
	public static final AxisAlignedBB CENTER_DOWN = new AxisAlignedBB(0.375, 0.375, 0.375, 0.625, 0, 0.625);
	public static final AxisAlignedBB CENTER_EAST = new AxisAlignedBB(0.375, 0.375, 0.375, 1, 0.625, 0.625);
	public static final AxisAlignedBB CENTER_WEST = new AxisAlignedBB(0, 0.375, 0.375, 0.375, 0.625, 0.625);
	public static final AxisAlignedBB CENTER_SOUTH = new AxisAlignedBB(0.375, 0.375, 0.375, 0.625, 0.625, 1);
	public static final AxisAlignedBB CENTER_NORTH = new AxisAlignedBB(0.375, 0.375, 0, 0.625, 0.625, 0.375);
	
	public BlockWire()
	{
		super(Material.field_151573_f);
		func_149711_c(0.1f);
		func_149663_c("base_wire");
		setHarvestLevel(null, 0);
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileWire();
	}
	
	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}
	
	@Override
	public boolean func_185481_k(IBlockState state) {
		return false;
	}
	
	@Override
	public boolean func_176214_u() {
		return false;
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess w, BlockPos p)
	{
		// Each face is stored as false first, so every conns.get below returns a Boolean. A
		// missing key would unbox null and throw.
		Map<EnumFacing, Boolean> conns = new HashMap<>();
		
		for(EnumFacing f : EnumFacing.field_82609_l)
		{
			conns.put(f, false);
			TileEntity te = w.func_175625_s(p.func_177972_a(f));
			
			// isAssignableFrom also accepts subclasses of TileWire. Any other tile counts only if
			// it implements IEnergyConnection, and an empty neighbour (null) leaves the face
			// false.
			if(te != null && TileWire.class.isAssignableFrom(te.getClass()))
				conns.put(f, true);
			else if(te instanceof IEnergyConnection)
				conns.put(f, true);
		}
		
		// Unconnected faces stay 0.1875 from the block centre, which gives a cube 0.375 wide.
		double nx = 0.3125;
		double ny = 0.3125, nz = 0.3125;
		double xx = 0.6875, xy = 0.6875, xz = 0.6875;
		
		// Stretch the box to the block edge on every connected side
		if(conns.get(EnumFacing.SOUTH)) xz = 1;
		if(conns.get(EnumFacing.NORTH)) nz = 0;
		
		if(conns.get(EnumFacing.EAST)) xx = 1;
		if(conns.get(EnumFacing.WEST)) nx = 0;
		
		if(conns.get(EnumFacing.UP)) xy = 1;
		if(conns.get(EnumFacing.DOWN)) ny = 0;
		
		// Example: a wire tile to the east and an energy tile below set xx = 1 and ny = 0, giving
		// a box from (0.3125, 0, 0.3125) to (1, 0.6875, 0.6875).
		return new AxisAlignedBB(nx, ny, nz, xx, xy, xz);
	}

	@Override
	public void func_185477_a(IBlockState s, World w, BlockPos p, AxisAlignedBB box, List<AxisAlignedBB> l, Entity ent)
	{
		// The centre cube is added unconditionally. The checks below compare only the block type,
		// so neighbouring energy tiles get no arm here.
		func_185492_a(p, box, l, CENTER);
		
		if(w.func_180495_p(p.func_177972_a(EnumFacing.EAST)).func_177230_c() == this)
			func_185492_a(p, box, l, CENTER_EAST);
		if(w.func_180495_p(p.func_177972_a(EnumFacing.WEST)).func_177230_c() == this)
			func_185492_a(p, box, l, CENTER_WEST);

		if(w.func_180495_p(p.func_177972_a(EnumFacing.SOUTH)).func_177230_c() == this)
			func_185492_a(p, box, l, CENTER_SOUTH);
		if(w.func_180495_p(p.func_177972_a(EnumFacing.NORTH)).func_177230_c() == this)
			func_185492_a(p, box, l, CENTER_NORTH);

		if(w.func_180495_p(p.func_177972_a(EnumFacing.UP)).func_177230_c() == this)
			func_185492_a(p, box, l, CENTER_UP);
		if(w.func_180495_p(p.func_177972_a(EnumFacing.DOWN)).func_177230_c() == this)
			func_185492_a(p, box, l, CENTER_DOWN);
	}
}
