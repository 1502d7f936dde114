/*
 * Computer machine block built on BlockMachineBase and backed by a TileComputer. Its GUI parts are
 * a GuiComputer bound to the tile on the client and a ContainerEmpty on the server, and both
 * return null unless a TileComputer sits at the given coordinates. Redstone can connect on any
 * side, and each face emits the level stored for it in the tile's REDSTONE map. The tile's custom
 * NBT travels with the item: getCustomDrop writes it into the dropped stack, and loadIntoTile
 * reads it back when that stack is placed.
 */
package com.valnevia.machpcraft.common.blocks.machinery;

import com.mojang.realmsclient.gui.ChatFormatting;
import com.valnevia.machpcraft.client.gui.GuiComputer;
import com.valnevia.machpcraft.client.gui.container.ContainerEmpty;
import com.valnevia.machpcraft.common.blocks.BlockMachineBase;
import com.valnevia.machpcraft.common.tiles.TileComputer;
import com.valnevia.machpcraft.osapi.impl.OSList;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockComputer extends BlockMachineBase<TileComputer>
{
	public BlockComputer()
	{
		super();
		func_149663_c("machinery.computer");
	}
	
	@Override
	public boolean hasGui()
	{
		return true;
	}
	
	@Override
	public Object getClientGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		// The tile is looked up twice, once for the type check and once for the cast.
		if(world.func_175625_s(new BlockPos(x, y, z)) instanceof TileComputer)
			return new GuiComputer((TileComputer) world.func_175625_s(new BlockPos(x, y, z)));
		return null;
	}
	
	@Override
	public Object getServerGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		if(world.func_175625_s(new BlockPos(x, y, z)) instanceof TileComputer)
			return new ContainerEmpty();
		return null;
	}
	
	@Override
	public TileComputer func_149915_a(World worldIn, int meta)
	{
		return new TileComputer();
	}
	
	@Override
	public int func_180656_a(IBlockState s, IBlockAccess w, BlockPos p, EnumFacing f)
	{
		// A missing or foreign tile becomes null here, which makes the expression below return 0.
		TileComputer computer = w.func_175625_s(p) instanceof TileComputer ? (TileComputer) w.func_175625_s(p) : null;
		// Output is the stored level for the face toward the asking neighbour (f points from it to
		// this block), or 0 when the tile or the face entry is missing.
		return computer != null && computer.REDSTONE.get(f.func_176734_d()) != null ? computer.REDSTONE.get(f.func_176734_d()) : 0;
	}
	
	@Override
	public boolean func_149744_f(IBlockState state)
	{
		return true;
	}
	
	@Override
	public boolean canConnectRedstone(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return true;
	}
	
	@Override
	public void loadIntoTile(TileComputer tile, ItemStack stack, World w, BlockPos p, IBlockState s)
	{
		// A stack with no tag leaves the new tile in its default state.
		if(stack != null && stack.func_77942_o())
			tile.readCustomNBT(stack.func_77978_p());
	}
	
	@Override
	public ItemStack getCustomDrop(TileComputer tile, World w, BlockPos p, IBlockState s)
	{
		// The base item comes from func_180660_a, called with RANDOM and 0.
		ItemStack stack = new ItemStack(func_180660_a(s, RANDOM, 0));
		
		// When tile is null, the stack is returned with no tag and no custom name.
		if(tile != null)
		{
			NBTTagCompound tags = null;
			// The new compound is assigned inside the call, so the same object that the tile fills
			// is then attached to the stack.
			tile.writeCustomNBT(tags = new NBTTagCompound());
			stack.func_77982_d(tags);
			// The name is the block's name followed by " [full OS name]" in italic yellow. The OS
			// is resolved through OSList from the "OS" string that the tile just wrote.
			stack.func_151001_c(ChatFormatting.RESET + func_149732_F() + ChatFormatting.ITALIC + " [" + ChatFormatting.YELLOW + ChatFormatting.ITALIC + OSList.list.toFullName(OSList.list.byName(tags.func_74779_i("OS"))) + ChatFormatting.RESET + ChatFormatting.ITALIC + "]" + ChatFormatting.RESET);
		}
		
		return stack;
	}
}
