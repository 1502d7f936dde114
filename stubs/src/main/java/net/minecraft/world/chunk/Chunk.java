// Stand-in for Minecraft's Chunk.
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Chunk
{
	public final int field_76635_g;
	public final int field_76647_h;
	private final World world;
	private boolean modified;

	public Chunk(World world, int x, int z)
	{
		this.world = world;
		this.field_76635_g = x;
		this.field_76647_h = z;
	}

	public World func_177412_p()
	{
		return world;
	}

	public IBlockState func_177435_g(BlockPos pos)
	{
		return world.func_180495_p(pos);
	}

	public TileEntity func_177424_a(BlockPos pos)
	{
		return world.func_175625_s(pos);
	}

	public boolean func_177410_o()
	{
		// Always true here, while Minecraft reports whether the chunk is actually loaded.
		return true;
	}

	public void func_76630_e()
	{
		modified = true;
	}

	public boolean func_76601_a(boolean save)
	{
		return modified;
	}
}
