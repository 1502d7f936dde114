// Stand-in for Minecraft's BlockRendererDispatcher.
package net.minecraft.client.renderer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockRendererDispatcher
{
	public boolean func_175018_a(IBlockState state, BlockPos pos, IBlockAccess world, VertexBuffer buffer)
	{
		// Draws nothing and always returns false, unlike the game, which renders the block's model
		// into the buffer.
		return false;
	}

	public void func_175016_a(IBlockState state, float brightness)
	{
	}
}
