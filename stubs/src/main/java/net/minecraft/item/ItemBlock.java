// Stand-in for Minecraft's ItemBlock.
package net.minecraft.item;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
	protected final Block field_150939_a;

	public ItemBlock(Block block)
	{
		this.field_150939_a = block;
		if(!BLOCK_TO_ITEM.containsKey(block))
			BLOCK_TO_ITEM.put(block, this);
	}

	public Block func_179223_d()
	{
		return field_150939_a;
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		return field_150939_a.func_149739_a();
	}

	@Override
	public String func_77658_a()
	{
		return field_150939_a.func_149739_a();
	}

	@Override
	public EnumActionResult func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		if(stack == null || stack.field_77994_a <= 0)
			return EnumActionResult.FAIL;
		// Accepts only air; vanilla checks replaceability, edit permission and placement rules,
		// and plays a sound.
		if(!world.func_175623_d(pos))
			pos = pos.func_177972_a(facing);
		if(!world.func_175623_d(pos))
			return EnumActionResult.FAIL;
		IBlockState state = field_150939_a.func_180642_a(world, pos, facing, hitX, hitY, hitZ, func_77647_b(stack.func_77960_j()), player);
		if(!world.func_175656_a(pos, state))
			return EnumActionResult.FAIL;
		field_150939_a.func_180633_a(world, pos, state, player, stack);
		--stack.field_77994_a;
		return EnumActionResult.SUCCESS;
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List<ItemStack> list)
	{
		// Vanilla delegates to the block's sub-blocks instead.
		list.add(new ItemStack(item, 1, 0));
	}
}
