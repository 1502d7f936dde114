/*
 * Implements a coordinator item that links teleporters to a saved location. Sneak-using it on any
 * block stores that block's dimension and coordinates in the stack's NBT. A normal click on a tile
 * entity implementing ITeleporter, with all four target keys present, passes the stored target to
 * setTarget and reports the outcome in chat. Any other use passes.
 */
package com.valnevia.machpcraft.common.items;

import com.valnevia.hammercore.HammerCore;
import com.valnevia.hammercore.common.utils.ChatUtil;
import com.valnevia.hammercore.common.utils.ColorUtil;
import com.valnevia.machpcraft.common.tiles.teleporter.ITeleporter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class ItemCoordinator extends Item
{
	public ItemCoordinator()
	{
		func_77655_b("coordinator");
		func_77625_d(1);
	}

	@Override
	public EnumActionResult func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
        TileEntity tile = world.func_175625_s(pos);
        // isTp needs all four target keys, so an unlinked stack never reaches setTarget.
        boolean isTp = tile instanceof ITeleporter && stack.func_77942_o() && stack.func_77978_p().func_74764_b("targetDim") && stack.func_77978_p().func_74764_b("targetX") && stack.func_77978_p().func_74764_b("targetY") && stack.func_77978_p().func_74764_b("targetZ");
		// Sneaking always records the clicked block, even when it is a teleporter, so linking a
		// teleporter takes a non-sneaking click.
		if(player.func_70093_af())
		{
			NBTTagCompound tag = stack.func_77978_p();
			if(tag == null) stack.func_77982_d(tag = new NBTTagCompound());
			tag.func_74768_a("targetDim", world.field_73011_w.getDimension());
            tag.func_74768_a("targetX", pos.func_177958_n());
            tag.func_74768_a("targetY", pos.func_177956_o());
            tag.func_74768_a("targetZ", pos.func_177952_p());
            ChatUtil.sendNoSpam(player, ColorUtil.format(I18n.func_74838_a("chat.machpcraft2:coordinator.linked")));
            // The chat message is sent on either side, but the link sound is played only when
            // field_72995_K is true.
            if(world.field_72995_K)
            {
                HammerCore.renderProxy.playSoundAt(world, "machpcraft2:hammer", pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 1, 1, SoundCategory.PLAYERS);
            }
		} else if(isTp)
        {
            NBTTagCompound tag = stack.func_77978_p();
            if(tag == null) stack.func_77982_d(tag = new NBTTagCompound());
            ITeleporter teleporter = (ITeleporter) tile;
            // setTarget decides whether the target is accepted; its boolean drives both the chat
            // message and the returned result.
            boolean ok = teleporter.setTarget(tag.func_74762_e("targetDim"), new BlockPos(tag.func_74762_e("targetX"), tag.func_74762_e("targetY"), tag.func_74762_e("targetZ")));
            if(!world.field_72995_K)
            {
                if(ok)
                {
                    ChatUtil.sendNoSpam(player, ColorUtil.format(I18n.func_74838_a("chat.machpcraft2:teleporter.linked")));
                    HammerCore.renderProxy.playSoundAt(world, "machpcraft2:hammer", player.field_70165_t, player.field_70163_u, player.field_70161_v, 1, 1, SoundCategory.PLAYERS);
                }else ChatUtil.sendNoSpam(player, ColorUtil.format(I18n.func_74838_a("chat.machpcraft2:teleporter.linkfail")));
            }
            return ok ? EnumActionResult.SUCCESS : EnumActionResult.FAIL;
        }
		// Sneaking returns SUCCESS after saving; a plain click on anything that is not a linked
		// teleporter returns PASS.
		return player.func_70093_af() ? EnumActionResult.SUCCESS : EnumActionResult.PASS;
	}
}
