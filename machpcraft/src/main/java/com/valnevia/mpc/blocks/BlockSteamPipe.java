/*
 * Steam pipe block whose connections are toggled with a wrench. Right-clicking a side with a
 * usable wrench, while not sneaking, flips whether that side is blocked. If the neighbour on that
 * side is also a steam pipe, its opposite side gets the same new value, and both pipes recompute
 * connections and sync. Sneaking with a wrench breaks the block on the server with drops. Any
 * Error thrown while handling the click is reported to the player in chat. Neighbour changes
 * recompute connections, and the shape overrides give a smaller, non-opaque block rendered in the
 * cutout layer.
 */
package com.valnevia.mpc.blocks;

import buildcraft.api.tools.IToolWrench;

import com.valnevia.mpc.blocks.tile.TileSteamPipe;
import com.valnevia.mpc.utils.WorldUtil;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

@SuppressWarnings("deprecation")
public class BlockSteamPipe extends BlockContainer
{
    public BlockSteamPipe()
    {
        super(Material.field_151573_f);
        func_149672_a(SoundType.field_185852_e);
        func_149663_c("steam_pipe");
        setHarvestLevel("pickaxe", 1);
        func_149711_c(4.0F);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // The parent's result is ignored; the return value depends only on whether a wrench is
        // held.
        super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
        
        try
        {
            IToolWrench wrench = WorldUtil.hasUseableWrench(playerIn, hand);
            
            boolean hasWrench = wrench != null;
            
            if(hasWrench)
            {
                if(!playerIn.func_70093_af())
                {
                    TileSteamPipe pipe = WorldUtil.cast(worldIn.func_175625_s(pos), TileSteamPipe.class);
                    TileSteamPipe off = WorldUtil.cast(worldIn.func_175625_s(pos.func_177972_a(facing)), TileSteamPipe.class);
                    
                    // Toggle the connection on the clicked side, mirrored on the neighbouring pipe if there is one
                    if(pipe != null)
                    if(off != null)
                    {
                        // Only the clicked pipe's flag is read, so both pipes always end with the
                        // same value even if they disagreed before.
                        boolean b = pipe.isSideBlocked(facing);
                        
                        // Clicking the east face, for example, sets the pipe's EAST and the
                        // neighbour's WEST entry to the negation of b.
                        off.BLOCKED_CONNECTIONS.put(facing.func_176734_d(), !b);
                        pipe.BLOCKED_CONNECTIONS.put(facing, !b);
                        
                        // Both pipes recompute their connections before either is synced, so each
                        // sync runs after the new flags are in place.
                        pipe.updateConnections();
                        off.updateConnections();
                        
                        pipe.sync();
                        off.sync();
                    }
                    else
                    {
                        // This else binds to the inner check, so it runs only when the clicked
                        // pipe exists but the neighbour is not a steam pipe, and only the clicked
                        // side is toggled.
                        boolean side = pipe.isSideBlocked(facing);
                        pipe.BLOCKED_CONNECTIONS.put(facing, !side);
                        pipe.updateConnections();
                        pipe.sync();
                    }
                }
                else if(!worldIn.field_72995_K)
                {
                    // Sneaking with a wrench removes the block with drops, and only on the server
                    // side.
                    worldIn.func_175655_b(pos, true);
                }
            }
            
            // True whenever a wrench is held, even if no pipe was found to toggle.
            return hasWrench;
        }
        catch(Error err)
        {
            // Report the error and the top of its stack trace to the player
            playerIn.func_145747_a(new TextComponentString(err.toString()));
            
            // At most five frames are shown; for example a 12-frame trace gives five "at" lines
            // followed by "and 7 more...".
            StackTraceElement[] trace = err.getStackTrace();
            
            for(int i = 0; i < Math.min(5, trace.length); ++i)
            {
                playerIn.func_145747_a(new TextComponentString("at " + trace[i].toString()));
            }
            
            if(trace.length > 5)
            {
                playerIn.func_145747_a(new TextComponentString("and " + (trace.length - 5) + " more..."));
            }
            
            // The full trace also goes to standard error, and the click reports itself as not
            // handled.
            err.printStackTrace();
            
            return false;
        }
    }
    
    @Override
    public void onNeighborChange(IBlockAccess world, BlockPos pos, BlockPos neighbor)
    {
        // Any neighbour change makes the pipe recompute its connections.
        TileSteamPipe pipe = WorldUtil.cast(world.func_175625_s(pos), TileSteamPipe.class);
        
        if(pipe != null)
        {
            pipe.updateConnections();
        }
    }

    @Override
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }

    /**
     * This and the next three boolean overrides all return false, so the block is never treated as
     * opaque or as a full cube.
     */
    @Override
    public boolean func_149662_c(IBlockState p_isOpaqueCube_1_)
    {
        return false;
    }

    @Override
    public boolean func_149721_r(IBlockState p_isOpaqueCube_1_)
    {
        return false;
    }

    @Override
    public boolean func_185481_k(IBlockState p_isFullyOpaque_1_)
    {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState p_isFullCube_1_)
    {
        return false;
    }

    @Override
    public boolean func_176214_u(IBlockState state)
    {
        return false;
    }
    
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        // Shrinking the full block by 0.1875 on every side leaves a centred cube from 0.1875 to
        // 0.8125, 0.625 wide.
        return field_185505_j.func_186662_g(-0.1875);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        // Every placed pipe gets its own new TileSteamPipe, whatever the meta value.
        return new TileSteamPipe();
    }
}
