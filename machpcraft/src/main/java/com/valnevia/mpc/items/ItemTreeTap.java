/*
 * A tree tap that pulls resin out of rubber logs. A static block creates an anonymous TreetapUser
 * for the rubber-log action: the side clicked must equal the log's resin facing, and its resin
 * count must be above zero. func_180614_a passes each click to TreetapUser.tryUse, and on SUCCESS
 * it damages the held stack by one and, while field_72995_K is false, plays a pickup sound. The
 * durability bar colour comes from a grey level that is scaled by the durability left.
 */
package com.valnevia.mpc.items;

import com.valnevia.hammercore.HammerCore;
import com.valnevia.mpc.api.TreetapUser;
import com.valnevia.mpc.blocks.rubber.BlockRubberLog;
import com.valnevia.mpc.init.ModBlocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class ItemTreeTap extends Item
{
    static
    {
        // Created once when the class loads; the instance is not stored in any field here.
        new TreetapUser()
        {
            @Override
            public boolean canUse(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
            {
                IBlockState state = worldIn.func_180495_p(pos);
                if (state.func_177230_c() == ModBlocks.RUBBER_LOG)
                {
                    BlockRubberLog.EnumRubberState rubber = state.func_177229_b(BlockRubberLog.state);
                    // Resin can only be taken from the side named by the log state's facing, and
                    // only while its count is above zero.
                    return rubber.getFacing() == facing && rubber.getResinCount() > 0;
                }
                return false;
            }

            @Override
            public EnumActionResult use(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
            {
                IBlockState state = worldIn.func_180495_p(pos);
                if (state.func_177230_c() == ModBlocks.RUBBER_LOG)
                {
                    BlockRubberLog.EnumRubberState rubber = state.func_177229_b(BlockRubberLog.state);
                    // The same test as canUse, checked again against the current state, so use
                    // never takes resin from an empty log or from the wrong side.
                    if (rubber.getFacing() == facing && rubber.getResinCount() > 0)
                    {
                        // The log state with one less resin is written on both sides; only the
                        // resin item handling below is limited to when field_72995_K is false.
                        state = state.func_177226_a(BlockRubberLog.state, rubber.setResinCount(rubber.getResinCount() - 1));
                        worldIn.func_180501_a(pos, state, 3);

                        ItemStack resin = ItemMultiMaterial.EnumMultiMaterialType.RESIN.stack();
                        // When func_70441_a returns false, the resin goes to func_146097_a
                        // instead.
                        if (!worldIn.field_72995_K && !player.field_71071_by.func_70441_a(resin))
                            player.func_146097_a(resin, false, false);

                        return EnumActionResult.SUCCESS;
                    }
                }

                return EnumActionResult.PASS;
            }
        };
    }

    public ItemTreeTap()
    {
        func_77655_b("tree_tap");
        func_77625_d(1);
        func_77656_e(20);
    }

    @Override
    public int getRGBDurabilityForDisplay(ItemStack stack)
    {
        // The fraction of durability left, floored at 0; with a maximum of 20 and damage 15 this
        // gives 0.25.
        float durabilityLeft = Math.max(0f, (float) (stack.func_77958_k() - stack.func_77952_i()) / stack.func_77958_k());
        int color = 0xFFD04F;
        int target = (int) (255 * durabilityLeft);
        // The grey level is copied into red, green and blue; half durability gives 127, which is
        // 0x7F7F7F, and that is then combined with 0xFFD04F by func_180188_d.
        target = (target << 16) | (target << 8) | target;
        return MathHelper.func_180188_d(target, color);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // SUCCESS is the only result that costs durability; any other result is returned
        // unchanged.
        EnumActionResult res = TreetapUser.tryUse(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
        if (res == EnumActionResult.SUCCESS)
        {
            player.func_184586_b(hand).func_77972_a(1, player);
            if (!worldIn.field_72995_K)
            {
                // Played only when field_72995_K is false, at the player's position, at volume 0.1
                // and pitch 0.
                HammerCore.audioProxy.playSoundAt(worldIn, "entity.item.pickup", player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.1F, 0.0F, SoundCategory.PLAYERS);
            }
        }
        return res;
    }
}
