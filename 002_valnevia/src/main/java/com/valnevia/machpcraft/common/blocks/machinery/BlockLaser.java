package com.valnevia.machpcraft.common.blocks.machinery;

import com.valnevia.hammercore.common.EnumRotation;
import com.valnevia.hammercore.common.inventory.IInventoryListener;
import com.valnevia.machpcraft.MachinePowerCraft2;
import com.valnevia.machpcraft.client.gui.cg.GuiLaser;
import com.valnevia.machpcraft.client.gui.container.ContainerLaser;
import com.valnevia.machpcraft.common.tiles.TileLaser;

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

/**
 * A facing block with its own GUI; the facing is its only state and is stored as its ordinal in
 * metadata.
 */
public class BlockLaser extends BlockContainer
{
	public BlockLaser()
	{
		super(Material.field_151573_f);
		setHarvestLevel("pickaxe", 2);
        func_149672_a(SoundType.field_185852_e);
        func_149663_c("machinery.laser");
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileLaser();
	}
	
	public boolean hasGui() {
		return true;
	}
	
	public Object getClientGuiPart(EntityPlayer player, World world, int x, int y, int z) {
		return new GuiLaser(player, (TileLaser) world.func_175625_s(new BlockPos(x, y, z)));
	}
	
	public Object getServerGuiPart(EntityPlayer player, World world, int x, int y, int z) {
		return new ContainerLaser(player, (TileLaser) world.func_175625_s(new BlockPos(x, y, z)));
	}
	
	@Override
	public boolean func_180639_a(World w, BlockPos p, IBlockState s, EntityPlayer pl, EnumHand h, ItemStack item, EnumFacing sd, float hitX, float hitY, float hitZ)
	{
        // The GUI is opened only on the server, and both sides return true so the click counts as
        // handled.
        if (!w.field_72995_K && hasGui()) {
            FMLNetworkHandler.openGui(pl, MachinePowerCraft2.mod, 1, w, p.func_177958_n(), p.func_177956_o(), p.func_177952_p());
        }
        return hasGui();
    }
	
	public boolean rotateBlock(World w, BlockPos p, EnumFacing s)
	{
		// Steps to the next facing by ordinal and wraps, so meta 5 becomes 0.
		int meta = (w.func_180495_p(p).func_177230_c().func_176201_c(w.func_180495_p(p)) + 1) % EnumFacing.field_82609_l.length;
		// The tile is held first because the state change can drop it; setting it back keeps the
		// same inventory and data.
		TileEntity te = w.func_175625_s(p);
		w.func_175656_a(p, func_176203_a(meta));
		if(te != null)
		{
			te.func_145829_t();
			w.func_175690_a(p, te);
			te.func_70296_d();
		}
		return true;
	}
	
	@Override
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        // BlockContainer draws nothing by default, so MODEL is needed for the block to be visible.
        return EnumBlockRenderType.MODEL;
    }
	
	@Override
	public IBlockState func_176203_a(int meta)
    {
        // Meta must be 0 to 5; anything else falls outside EnumFacing.values().
        return this.func_176223_P().func_177226_a(EnumRotation.EFACING, EnumFacing.values()[meta]);
    }

	@Override
    public int func_176201_c(IBlockState state)
    {
        int meta = ((EnumFacing) state.func_177229_b(EnumRotation.EFACING)).ordinal();
        
        return meta;
    }
	
	@Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, this.getProperties());
    }
	
	public IProperty[] getProperties()
    {
        return new IProperty[] {EnumRotation.EFACING};
    }
	
	public String getStateName(IBlockState state, boolean fullName)
    {
        EnumFacing type = (EnumFacing) state.func_177229_b(EnumRotation.EFACING);
        return type.func_176610_l();
    }
	
	@Override
    public void func_180663_b(World w, BlockPos p, IBlockState s)
    {
		// The inventory is dropped before super runs, while the tile is still in the world.
		if(!w.field_72995_K)
		{
			TileEntity t = w.func_175625_s(p);
			
			if(t instanceof IInventoryListener)
			{
				IInventoryListener l = (IInventoryListener) t;
	
				if(l.getInventory() != null)
					l.getInventory().drop(w, p);
			}
		}

        super.func_180663_b(w, p, s);
    }
	
	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}
	
	@Override
    public IBlockState func_180642_a(World w, BlockPos p, EnumFacing f, float x, float y, float z, int meta, EntityLivingBase ent)
    {
		// The block faces the side that was clicked.
		return func_176203_a(f.ordinal());
    }
	
	@Override
	public boolean func_176214_u() {
		return false;
	}
}
