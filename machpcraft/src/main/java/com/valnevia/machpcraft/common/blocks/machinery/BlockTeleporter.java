/*
 * Makes a teleporter block whose metadata picks one of three states. State 0 holds a
 * TileTeleporterMain, state 1 holds an invisible TileSubteleporter, and state 2 has no tile but
 * renders a model. Placement on the server checks the eight positions around the block on its
 * layer. If one blocks, the placer is told and the block becomes state 2. Elsewhere, the main and
 * sub boxes are stretched to cover a 3x3 area centred on the main block.
 */
package com.valnevia.machpcraft.common.blocks.machinery;

import com.valnevia.hammercore.common.utils.ChatUtil;
import com.valnevia.hammercore.common.utils.ColorUtil;
import com.valnevia.machpcraft.common.tiles.teleporter.TileSubteleporter;
import com.valnevia.machpcraft.common.tiles.teleporter.TileTeleporterMain;
import com.valnevia.machpcraft.intr.builtin.EnumMetadata;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

@SuppressWarnings("deprecation")
public class BlockTeleporter extends BlockContainer
{
	public BlockTeleporter()
	{
		super(Material.field_151573_f);
		this.func_149663_c("machinery.teleporter");
		this.func_149711_c(4);
	}

	@Override
	public TileEntity func_149915_a(World w, int meta)
	{
		// Metadata 2 and any other value give no tile entity.
		return meta == 0 ? new TileTeleporterMain() : meta == 1 ? new TileSubteleporter() : null;
	}
	
	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.TRANSLUCENT;
	}
	
	@Override
    public EnumBlockRenderType func_149645_b(IBlockState s)
    {
    	int m = s.func_177230_c().func_176201_c(s);
    	return m == 0 || m == 2 ? EnumBlockRenderType.MODEL : EnumBlockRenderType.INVISIBLE;
    }
	
	@Override
    public IBlockState func_176203_a(int meta)
    {
        // Metadata is reduced modulo 3 before indexing, so 4 selects the value with ordinal 1.
        return this.func_176223_P().func_177226_a(EnumMetadata.METADATA, EnumMetadata.values()[meta % 3]);
    }
	
	@Override
    public int func_176201_c(IBlockState state)
    {
        // A null state, or a state from another block, reads as 0 instead of failing on the
        // property lookup.
        if(state == null || state.func_177230_c() != this)
            return 0;
        
        return state.func_177229_b(EnumMetadata.METADATA).ordinal();
    }
	
	@Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, getProperties());
    }

	public IProperty[] getProperties()
    {
        return new IProperty[] { EnumMetadata.METADATA };
    }
	
	@Override
    public boolean func_149662_c(IBlockState s)
    {
        return false;
    }
	
	@Override
    public AxisAlignedBB func_185496_a(IBlockState s, IBlockAccess w, BlockPos p)
    {
		// A World with field_72995_K unset gets the default box. Only other access sees the
		// enlarged shapes.
		if (w instanceof World && !((World)w).field_72995_K)
		{
			return super.func_185496_a(s, w, p);
		}
		
		if (w.func_180495_p(p).func_177230_c().func_176201_c(w.func_180495_p(p)) == 2)
		{
			return new AxisAlignedBB(0, 0, 0, 1, 1, 1);
		}
		
		if (w.func_175625_s(p) instanceof TileTeleporterMain)
		{
			// The main block's box spans -1 to 2 in x and z, which is 3x3 centred on it, and
			// reaches one block down.
			return new AxisAlignedBB(-1, -1, -1, 2, 1, 2);
		}
		else if (w.func_175625_s(p) instanceof TileSubteleporter)
		{
			TileSubteleporter stp = (TileSubteleporter) w.func_175625_s(p);
			if (stp.main != null)
			{
				BlockPos f = stp.main.func_174877_v();
				// The offsets point from this sub block to its main, and the +1 makes a main on
				// the same layer give yy == 1, which every case requires.
				int xx = f.func_177958_n() - p.func_177958_n();
				int yy = f.func_177956_o() - p.func_177956_o()+1;
				int zz = f.func_177952_p() - p.func_177952_p();
				
				// Each case spans three blocks in x and z centred on the main. For example, a main
				// one step toward -x and -z gives -2 to 1, which is main-1 to main+2. A zero
				// offset, or a main on another layer, falls back to the default box.
				if(xx == -1 && yy == 1 && zz == -1) return new AxisAlignedBB(-2, 0, -2, 1, 1, 1);
				
				if(xx == -1 && yy == 1 && zz == 0) return new AxisAlignedBB(-2, 0, -1, 1, 1, 2);
				
				if(xx == -1 && yy == 1 && zz == 1) return new AxisAlignedBB(-2, 0, 0, 1, 1, 3);
				
				if(xx == 0 && yy == 1 && zz == -1) return new AxisAlignedBB(-1, 0, -2, 2, 1, 1);

				if(xx == 0 && yy == 1 && zz == 1) return new AxisAlignedBB(-1, 0, 0, 2, 1, 3);
				
				if(xx == 1 && yy == 1 && zz == -1) return new AxisAlignedBB(0, 0, -2, 3, 1, 1);
				
				if(xx == 1 && yy == 1 && zz == 0) return new AxisAlignedBB(0, 0, -1, 3, 1, 2);
				
				if(xx == 1 && yy == 1 && zz == 1) return new AxisAlignedBB(0, 0, 0, 3, 1, 3);
				
				else return super.func_185496_a(s, w, p);
			}
		}
			
		return super.func_185496_a(s, w, p);
    }
	
	@Override
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase ent, ItemStack stack)
    {
		if(world.field_72995_K) return;
		
		int[][] positions = {
				{0, 0, 0},
				{0, 0, 0},
				{0, 0, 0},
				{0, 0, 0},
				{0, 0, 0},
				{0, 0, 0},
				{0, 0, 0},
				{0, 0, 0},
				};
		
		// The first four entries come from single-step neighbour calls and the last four are the
		// diagonal corners, all on the placed block's layer.
		BlockPos bp = pos.func_177976_e(); positions[0] = new int[]{bp.func_177958_n(), bp.func_177956_o(), bp.func_177952_p()};
		bp = pos.func_177968_d(); positions[1] = new int[]{bp.func_177958_n(), bp.func_177956_o(), bp.func_177952_p()};
		bp = pos.func_177978_c(); positions[2] = new int[]{bp.func_177958_n(), bp.func_177956_o(), bp.func_177952_p()};
		bp = pos.func_177974_f(); positions[3] = new int[]{bp.func_177958_n(), bp.func_177956_o(), bp.func_177952_p()};

		bp = pos.func_177982_a(-1, 0, -1); positions[4] = new int[]{bp.func_177958_n(), bp.func_177956_o(), bp.func_177952_p()};
		bp = pos.func_177982_a(-1, 0, 1); positions[5] = new int[]{bp.func_177958_n(), bp.func_177956_o(), bp.func_177952_p()};
		bp = pos.func_177982_a(1, 0, -1); positions[6] = new int[]{bp.func_177958_n(), bp.func_177956_o(), bp.func_177952_p()};
		bp = pos.func_177982_a(1, 0, 1); positions[7] = new int[]{bp.func_177958_n(), bp.func_177956_o(), bp.func_177952_p()};

		boolean hasNoSpace = false;
		
		for(int[] p : positions)
		{
			bp = new BlockPos(p[0], p[1], p[2]);
			// A position blocks placement when func_175623_d is false and its block's
			// func_176193_a rejects a metadata-1 stack of this block. The first blocking position
			// ends the scan.
			if(!world.func_175623_d(bp) && !world.func_180495_p(bp).func_177230_c().func_176193_a(world, bp, EnumFacing.UP, new ItemStack(this, 1, 1)))
			{
				printNoSpace(ent);
				world.func_175698_g(pos);
				hasNoSpace = true;
				break;
			}
		}
		
		if(hasNoSpace)
		{
			// The placed position ends up holding the metadata-2 state, the form without a tile
			// entity.
			world.func_175656_a(pos, func_176203_a(2));
		}
    }
	
	@Override
    public void func_180663_b(World w, BlockPos p, IBlockState s)
    {
		super.func_180663_b(w, p, s);
    }
	
	/**
	 * Players get a no-spam chat line, and any other sender gets a plain text component.
	 */
	private void printNoSpace(ICommandSender s)
	{
		String st = ColorUtil.format(I18n.func_74838_a("chat.machpcraft2:teleporter.nospace"));
		
		if(s instanceof EntityPlayer)
		{
			ChatUtil.sendNoSpam((EntityPlayer) s, st);
		}
		else
		{
			s.func_145747_a(new TextComponentString(st));
		}
	}
}
