// Stand-in for Minecraft's BlockColors.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockColors
{
	private final Map<Block, IBlockColor> handlers = new HashMap<Block, IBlockColor>();

	public void func_186722_a(IBlockColor handler, Block... blocks)
	{
		for(Block block : blocks)
			handlers.put(block, handler);
	}

	public int func_186724_a(IBlockState state, IBlockAccess world, BlockPos pos, int tintIndex)
	{
		IBlockColor handler = handlers.get(state.func_177230_c());
		return handler == null ? -1 : handler.func_186720_a(state, world, pos, tintIndex);
	}
}
