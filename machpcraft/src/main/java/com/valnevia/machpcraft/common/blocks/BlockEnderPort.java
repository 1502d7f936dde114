/*
 * A block backed by a TileEnderPort tile that records who placed it. Both tile factory methods
 * return a fresh TileEnderPort. On placement, the tile already at the position is reused when it
 * is a TileEnderPort; otherwise a new one is made. The placer's func_110124_au value is then
 * stored in owner, and the tile is written back to the world. Rendering goes through the model
 * path on the cutout layer.
 */
package com.valnevia.machpcraft.common.blocks;

import com.valnevia.machpcraft.common.tiles.TileEnderPort;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockEnderPort extends BlockContainer
{
	public BlockEnderPort()
	{
		super(Material.field_151573_f);
		func_149672_a(SoundType.field_185852_e);
                func_149663_c("machinery.ender_port");
		func_149711_c(4.0F);
	}

	public TileEnderPort createNewTileEntity(World world, int meta)
	{
		return new TileEnderPort();
	}
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.MODEL;
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
	
	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
		super.func_180633_a(world, pos, state, placer, stack);
		// Falls back to a new tile when the position holds no tile or one of another type, so
		// owner can always be set. placer is dereferenced, so it must not be null.
		TileEnderPort port = world.func_175625_s(pos) instanceof TileEnderPort ? (TileEnderPort) world.func_175625_s(pos) : createNewTileEntity(world, 0);
		port.owner = placer.func_110124_au();
		world.func_175690_a(pos, port);
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return createNewTileEntity(world, meta);
	}
}
