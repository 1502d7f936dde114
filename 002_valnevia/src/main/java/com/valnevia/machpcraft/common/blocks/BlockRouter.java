package com.valnevia.machpcraft.common.blocks;

import com.valnevia.machpcraft.client.gui.cg.GuiRouter;
import com.valnevia.machpcraft.client.gui.container.ContainerRouter;
import com.valnevia.machpcraft.common.items.ItemBlockMachineBase;
import com.valnevia.machpcraft.common.tiles.TileRouter;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockRouter extends BlockMachineBase implements ItemBlockMachineBase.INoRFContainerBlock
{
	/**
	 * Calls the same setters as the base constructor with its own values; these run after the base
	 * ones.
	 */
	public BlockRouter()
	{
		func_149711_c(2.0F);
		func_149752_b(4.0F);
		func_149663_c("router");
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileRouter();
	}
	
	@Override
	public boolean hasGui()
	{
		return true;
	}
	
	@Override
	public Object getClientGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
		TileRouter tr = te instanceof TileRouter ? (TileRouter) te : null;
		// Unlike the blast furnace, no GUI object is built when the tile is missing; null is
		// returned instead.
		return tr != null ? new GuiRouter(player, tr) : null;
	}
	
	@Override
	public Object getServerGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
		TileRouter tr = te instanceof TileRouter ? (TileRouter) te : null;
		return tr != null ? new ContainerRouter(player, tr) : null;
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Only meta 1 is ACTIVE; any other value, including 2 and 3 from base placement, reads as
		// INACTIVE.
		return meta == 1 ? func_176223_P().func_177226_a(EnumRouterState.state, EnumRouterState.ACTIVE) : func_176223_P().func_177226_a(EnumRouterState.state, EnumRouterState.INACTIVE);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		// Inverse of the mapping above: ACTIVE gives 1, INACTIVE gives 0.
		return state.func_177229_b(EnumRouterState.state) == EnumRouterState.ACTIVE ? 1 : 0;
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, getProperties());
	}
	
	/**
	 * Replaces the base FACING property, so routers have no rotation, and base placement and
	 * rotateBlock go through the meta mapping above.
	 */
	@Override
	public IProperty[] getProperties()
	{
		return new IProperty[] {EnumRouterState.state};
	}
	
	public static enum EnumRouterState implements IStringSerializable
	{
		ACTIVE,
		INACTIVE;
		
		public static final PropertyEnum<EnumRouterState> state = PropertyEnum.<EnumRouterState>func_177709_a("state", EnumRouterState.class);
		
		@Override
		public String func_176610_l()
		{
			// The lower-case names "active" and "inactive" are the state values.
			return name().toLowerCase();
		}
	}
}
