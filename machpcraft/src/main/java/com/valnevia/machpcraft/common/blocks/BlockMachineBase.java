/*
 * A generic base for machine blocks, with a four-way EnumRotation facing stored as metadata and an
 * optional GUI. Placement maps placer.field_70177_z to one of four rotations and ensures a tile
 * exists. It then copies EnergyStored from the item's tag into the tile through loadIntoTile and
 * sets the rotated state. When broken while world.field_72995_K is false, getCustomDrop turns the
 * tile's EnergyStored into an item tag and any inventory contents are spilled. getDrops returns an
 * empty list, so these spawned items are the only drops.
 */
package com.valnevia.machpcraft.common.blocks;

import com.valnevia.hammercore.common.EnumRotation;
import com.valnevia.machpcraft.MachinePowerCraft2;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.reference.R;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Parent block for machine. Needed to add some functionality that would be in all
 * machine blocks
 */
public class BlockMachineBase <T extends TileEntity> extends BlockContainer
{
	public BlockMachineBase()
	{
		super(Material.field_151573_f);
		func_149672_a(SoundType.field_185852_e);
                func_149663_c("machinery.machine_block");
		func_149711_c(4.0F);
	}

	/**
	 * Returns null here, so subclasses must supply the tile. With null, func_180633_a returns
	 * early and skips both the stack data load and the rotation step.
	 */
	@Override
	public T func_149915_a(World world, int meta)
	{
		return null;
	}

	/**
	 * With false, func_180639_a neither opens a GUI nor reports the click as handled.
	 */
	public boolean hasGui()
	{
		return false;
	}

	@SideOnly(Side.CLIENT)
	public Object getClientGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		return null;
	}

	public Object getServerGuiPart(EntityPlayer player, World world, int x, int y, int z)
	{
		return null;
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, ItemStack item, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		// The GUI opens only when field_72995_K is false and hasGui is true. The return value
		// depends on hasGui alone, so a GUI machine reports the click as handled for either value
		// of field_72995_K.
		if(!world.field_72995_K && hasGui())
		{
			FMLNetworkHandler.openGui(player, MachinePowerCraft2.mod, R.Gui.GUI_MECHANISM, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}

		return hasGui();
	}

	public boolean rotateBlock(World world, BlockPos pos, EnumFacing facing)
	{
		// Cycles the metadata through 0, 1, 2, 3 and back to 0. From meta 3, the next state uses
		// index 0.
		int meta = world.func_180495_p(pos).func_177230_c().func_176201_c(world.func_180495_p(pos));
		meta++;
		if(meta > 3) meta = 0;
		// The tile is read before the state change and set back at pos afterwards, so the same
		// object with its data sits there once the new state is in place.
		TileEntity te = world.func_175625_s(pos);
		world.func_175656_a(pos, this.func_176203_a(meta));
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
		return EnumBlockRenderType.MODEL;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// meta indexes EnumRotation.values(), so only values within that array's length are valid.
		// func_176201_c returns the ordinal, which makes the two methods inverses.
		return func_176223_P().func_177226_a(EnumRotation.FACING, EnumRotation.values()[meta]);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(EnumRotation.FACING).ordinal();
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, getProperties());
	}

	/**
	 * You can add some more properties right here
	 */
	public IProperty[] getProperties()
	{
		return new IProperty[] {EnumRotation.FACING};
	}

	/**
	 * When a machine is placed, use this method to
	 * load data from the item to the tile entity
	 */
	public void loadIntoTile(T tile, ItemStack stack, World world, BlockPos pos, IBlockState state)
	{
		// The tile's own NBT is taken and fed back in, so only EnergyStored changes, and only when
		// the stack carries a tag.
		NBTTagCompound nbt = tile.serializeNBT();
		if(stack != null && stack.func_77978_p() != null)
			nbt.func_74768_a("EnergyStored", stack.func_77978_p().func_74762_e("EnergyStored"));
		tile.deserializeNBT(nbt);
	}

	/**
	 * When block is destroyed, you can get custom item instead
	 * of just destroying block
	 */
	public ItemStack getCustomDrop(T tile, World world, BlockPos pos, IBlockState state)
	{
		// A tag is created only when EnergyStored is above zero, so an empty machine drops an
		// untagged stack. A null tile also yields the plain stack.
		ItemStack stack = new ItemStack(this.func_180660_a(state, RANDOM, 0));
		if(tile != null)
		{
			int energy = tile.serializeNBT().func_74762_e("EnergyStored");
			if(energy > 0)
			{
				stack.func_77982_d(new NBTTagCompound());
				stack.func_77978_p().func_74768_a("EnergyStored", energy);
			}
		}
		return stack;
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		// Skipped when field_72995_K is true, or when the block now at pos is
		// ModBlocks.machine_block.
		if(!world.field_72995_K && world.func_180495_p(pos).func_177230_c() != ModBlocks.machine_block)
		{
			TileEntity te = world.func_175625_s(pos);
			boolean inst = false;
			// T is erased, so this cast performs no check. inst is therefore set for every tile
			// value, null included, which is why getCustomDrop handles a null tile.
			try
			{
				T tileCheck = (T) te;
				inst = true;
			}
			catch(Throwable ex)
			{
			}
			
			if(inst)
			{
				// The shown getCustomDrop never returns null, so the plain ItemStack(this) branch
				// serves only overrides that return null.
				ItemStack stack = getCustomDrop((T) te, world, pos, state);
				if(stack != null)
					world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, stack));
				else
					world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, new ItemStack(this)));
			}
			if(te instanceof IInventory)
			{
				IInventory inventory = (IInventory) te;
				// Each non-null slot is spawned as its own item entity at the block's horizontal
				// centre.
				for(int i = 0; i < inventory.func_70302_i_(); i++)
				{
					if(inventory.func_70301_a(i) != null)
						world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, inventory.func_70301_a(i)));
				}
			}
		}
		// The parent call runs on every path, after any drops are spawned.
		super.func_180663_b(world, pos, state);
	}
	
	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		// Returns empty so the regular drop path adds nothing; func_180663_b spawns the items
		// itself.
		return new ArrayList<>();
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
		// Scaling by 4/360 and adding 0.5 before flooring rounds to the nearest quarter, and & 3
		// wraps the result to 0–3. For example, 180 gives 2.5, floored to 2, which maps to meta 0;
		// -90 gives -0.5, floored to -1, and & 3 makes it 3, so meta 3.
		int rotation = MathHelper.func_76128_c((double) ((placer.field_70177_z * 4F) / 360F) + 0.5D) & 3;
		int meta = 0;
		// Reorders quarter indices 0, 1, 2, 3 into meta 1, 2, 0, 3.
		if(rotation == 0) meta = 1;
		if(rotation == 1) meta = 2;
		if(rotation == 2) meta = 0;
		if(rotation == 3) meta = 3;
		// An existing tile is reused; otherwise func_149915_a makes one from the computed meta.
		TileEntity te = world.func_175625_s(pos);
		if(te == null) te = func_149915_a(world, meta);
		world.func_175690_a(pos, te);
		if(te == null) return;
		boolean inst = false;
		try
		{
			T tileCheck = (T) te;
			inst = true;
		}
		catch(Throwable ex)
		{
		}
		if(inst) loadIntoTile((T) te, stack, world, pos, state);
		// The rotated state is applied only after the tile holds the stack data, then
		// markAndNotifyBlock is called with flag 3 on the chunk from func_175726_f.
		world.func_175656_a(pos, state = func_176203_a(meta));
		world.markAndNotifyBlock(pos, world.func_175726_f(pos), state, state, 3);
	}
}
