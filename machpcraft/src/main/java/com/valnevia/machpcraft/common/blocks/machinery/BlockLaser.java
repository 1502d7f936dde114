/*
 * Defines the laser block, which extends BlockContainer directly and so carries its own GUI
 * opening, facing state and inventory dropping. Each placed block gets a TileLaser. Its facing is
 * the EnumRotation.EFACING property, stored as the EnumFacing ordinal in metadata, taken from the
 * clicked side on placement and advanced by rotateBlock. When the block is broken, the tile's
 * inventory is dropped before the superclass teardown.
 */
package com.valnevia.machpcraft.common.blocks.machinery;

import com.valnevia.hammercore.common.EnumRotation;
import com.valnevia.hammercore.common.inventory.IInventoryListener;
import com.valnevia.machpcraft.MachinePowerCraft2;
import com.valnevia.machpcraft.client.gui.GuiLaser;
import com.valnevia.machpcraft.client.gui.container.ContainerLaser;
import com.valnevia.machpcraft.common.tiles.TileLaser;
import com.valnevia.machpcraft.reference.R;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public class BlockLaser extends BlockContainer
{
	public BlockLaser()
	{
		super(Material.field_151573_f);
		func_149672_a(SoundType.field_185852_e);
		func_149663_c("machinery.laser");
		setHarvestLevel("pickaxe", 2);
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileLaser();
	}
	
	public boolean hasGui()
	{
		return true;
	}
	
	public Object getClientGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		return new GuiLaser(player, (TileLaser) world.func_175625_s(new BlockPos(x, y, z)));
	}
	
	public Object getServerGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		return new ContainerLaser(player, (TileLaser) world.func_175625_s(new BlockPos(x, y, z)));
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, ItemStack item,
			EnumFacing side, float hitX, float hitY, float hitZ)
	{
		// Only the server opens the GUI, through FMLNetworkHandler with the R.Gui.GUI_MECHANISM
		// id. The return value is hasGui() on both sides, so the client also treats the click as
		// handled.
		if(!world.field_72995_K && hasGui())
			FMLNetworkHandler.openGui(player, MachinePowerCraft2.mod, R.Gui.GUI_MECHANISM, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return hasGui();
	}
	
	@Override
	public boolean rotateBlock(World world, BlockPos pos, EnumFacing facing)
	{
		// Cycle to the next facing while keeping the existing tile entity
		int meta = (world.func_180495_p(pos).func_177230_c().func_176201_c(world.func_180495_p(pos)) + 1) % EnumFacing.field_82609_l.length;
		// The tile entity is fetched before the state changes because replacing the state can
		// discard it. It is then validated, put back at the same position and marked dirty, so the
		// same instance and its contents survive the rotation.
		TileEntity te = world.func_175625_s(pos);
		world.func_175656_a(pos, func_176203_a(meta));
		if(te != null)
		{
			te.func_145829_t();
			world.func_175690_a(pos, te);
			te.func_70296_d();
		}
		return true;
	}
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		// This overrides BlockContainer's default render type so that the block is drawn with its
		// model.
		return EnumBlockRenderType.MODEL;
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// meta indexes EnumFacing.values() directly, so it must lie in 0 to 5. func_176201_c
		// writes the ordinal back, keeping the two in step.
		return func_176223_P().func_177226_a(EnumRotation.EFACING, EnumFacing.values()[meta]);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(EnumRotation.EFACING).ordinal();
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, getProperties());
	}
	
	public IProperty[] getProperties()
	{
		return new IProperty[]{EnumRotation.EFACING};
	}
	
	public String getStateName(IBlockState state, boolean fullName)
	{
		// fullName is ignored, and the result is always the facing's serialized name.
		return state.func_177229_b(EnumRotation.EFACING).func_176610_l();
	}
	
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		// Items are dropped only on the server, and before super.func_180663_b, which removes the
		// tile entity that holds the inventory.
		if(!world.field_72995_K)
		{
			TileEntity te = world.func_175625_s(pos);
			if(te instanceof IInventoryListener)
			{
				IInventoryListener listener = (IInventoryListener) te;
				if(listener.getInventory() != null)
					listener.getInventory().drop(world, pos);
			}
		}
		
		super.func_180663_b(world, pos, state);
	}
	
	@Override
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float x, float y, float z, int wtf, EntityLivingBase placer)
	{
		// For example, placing the laser on the top face of a block passes UP, whose ordinal is 1,
		// so the laser faces UP.
		return this.func_176203_a(facing.ordinal());
	}
	
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_176214_u()
	{
		return false;
	}
}
