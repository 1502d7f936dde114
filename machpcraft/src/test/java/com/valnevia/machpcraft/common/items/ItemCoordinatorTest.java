/*
 * Checks that func_180614_a on the coordinator, with the player's func_70095_a set to true,
 * returns SUCCESS on a copper ore block. It must write the block into the stack's tag as targetDim
 * 0 and targetX, targetY and targetZ. The last chat message the player received must be the link
 * confirmation, including its leading formatting code.
 */
package com.valnevia.machpcraft.common.items;

import static org.junit.Assert.assertEquals;

import java.io.File;

import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class ItemCoordinatorTest
{
	@Test
	public void sneakUseOnABlockStoresItAsTheTarget() throws Exception
	{
		Launcher l = Launcher.boot(true, new File("target/test-run/coordinator"));
		EntityPlayerMP me = SimpleNetworkWrapper.getClientPlayer();
		BlockPos pos = new BlockPos(12, 40, -7);
		l.world.func_175656_a(pos, ModBlocks.copper_ore.func_176223_P());
		ItemStack coordinator = new ItemStack(ModItems.coordinator);
		me.func_184611_a(EnumHand.MAIN_HAND, coordinator);
		me.func_70095_a(true);
		assertEquals(EnumActionResult.SUCCESS, ModItems.coordinator.func_180614_a(coordinator, me, l.world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F));
		NBTTagCompound tag = coordinator.func_77978_p();
		assertEquals(0, tag.func_74762_e("targetDim"));
		// The four tag integers are rebuilt into a BlockPos, so one assertion compares all three
		// coordinates, including the negative z of -7.
		assertEquals(pos, new BlockPos(tag.func_74762_e("targetX"), tag.func_74762_e("targetY"), tag.func_74762_e("targetZ")));
		// Only the newest entry of receivedMessages is checked, so earlier messages do not matter.
		assertEquals("\u00a7aCoordinator linked to this block.", me.receivedMessages.get(me.receivedMessages.size() - 1).func_150260_c());
	}
}
