// Stand-in for Waila's API WailaAccessorStandIn: what the player looks at, read from a world.
package mcp.mobius.waila.api;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WailaAccessorStandIn implements IWailaDataAccessor
{
	private final World world;
	private final EntityPlayer player;
	private final TileEntity tile;
	private final BlockPos pos;
	private final NBTTagCompound nbt;
	/**
	 * getSide gives UP unless a caller sets this field; Waila's own accessor reports the face from
	 * the player's ray trace result.
	 */
	public EnumFacing side = EnumFacing.UP;
	public ItemStack stack;

	public WailaAccessorStandIn(World world, EntityPlayer player, TileEntity tile, BlockPos pos, NBTTagCompound nbt)
	{
		this.world = world;
		this.player = player;
		this.tile = tile;
		this.pos = pos;
		this.nbt = nbt;
		Block block = getBlock();
		if(block != null)
			stack = new ItemStack(block, 1, block.func_176201_c(getBlockState()));
	}

	@Override
	public World getWorld()
	{
		return world;
	}

	@Override
	public EntityPlayer getPlayer()
	{
		return player;
	}

	@Override
	public IBlockState getBlockState()
	{
		return world.func_180495_p(pos);
	}

	@Override
	public Block getBlock()
	{
		IBlockState state = getBlockState();
		return state == null ? null : state.func_177230_c();
	}

	@Override
	public TileEntity getTileEntity()
	{
		return tile;
	}

	@Override
	public BlockPos getPosition()
	{
		return pos;
	}

	@Override
	public NBTTagCompound getNBTData()
	{
		return nbt;
	}

	@Override
	public EnumFacing getSide()
	{
		return side;
	}

	@Override
	public ItemStack getStack()
	{
		return stack;
	}
}
