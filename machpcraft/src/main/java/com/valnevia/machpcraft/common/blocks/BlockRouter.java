/*
 * Defines the router block. It is a machine block with a two-value state that it packs into
 * metadata, a TileRouter for each placed block, and a GUI and container pair built around that
 * tile. The nested EnumRouterState supplies the only property, and getProperties hands that
 * property both to the block state container and to the metadata conversions.
 */
package com.valnevia.machpcraft.common.blocks;

import com.valnevia.machpcraft.client.gui.GuiRouter;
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
	public BlockRouter()
	{
		super();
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
		
		// The type test makes this return null instead of a GUI when no TileRouter is at the
		// position, so a missing or different tile yields no GUI object rather than an exception.
		return tr != null ? new GuiRouter(player, tr) : null;
	}
	
	@Override
	public Object getServerGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
		TileRouter tr = te instanceof TileRouter ? (TileRouter) te : null;
		
		// The server side uses the same null rule, so client and server agree on when nothing is
		// built.
		return tr != null ? new ContainerRouter(player, tr) : null;
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Only meta 1 maps to ACTIVE, and every other value, such as 0 or 3, gives INACTIVE.
		// func_176201_c below turns ACTIVE back into 1 and INACTIVE into 0.
		return meta == 1 ? func_176223_P().func_177226_a(EnumRouterState.state, EnumRouterState.ACTIVE) : func_176223_P().func_177226_a(EnumRouterState.state, EnumRouterState.INACTIVE);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(EnumRouterState.state) == EnumRouterState.ACTIVE ? 1 : 0;
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		// The container is built from getProperties, so a property set in func_176203_a must be
		// listed there or setting it throws.
		return new BlockStateContainer(this, getProperties());
	}
	
	@Override
	public IProperty[] getProperties()
	{
		return new IProperty[]{EnumRouterState.state};
	}
	
	public static enum EnumRouterState implements IStringSerializable
	{
		ACTIVE, INACTIVE;
		
		public static final PropertyEnum<EnumRouterState> state = PropertyEnum.<EnumRouterState>func_177709_a("state", EnumRouterState.class);
		
		@Override
		public String func_176610_l()
		{
			// The serialized names are the lower-cased constant names, "active" and "inactive".
			return name().toLowerCase();
		}
	}
}
