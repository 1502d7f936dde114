// Stand-in for Minecraft's IBlockProperties.
package net.minecraft.block.state;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Declares only some of the real interface's methods.
 */
public interface IBlockProperties
{
	Material func_185904_a();

	boolean func_185913_b();

	int func_185891_c();

	int func_185906_d();

	boolean func_185895_e();

	boolean func_185917_h();

	boolean func_185914_p();

	boolean func_185915_l();

	boolean func_185896_q();

	EnumBlockRenderType func_185901_i();

	boolean func_185897_m();

	int func_185911_a(IBlockAccess world, BlockPos pos, EnumFacing side);

	int func_185893_b(IBlockAccess world, BlockPos pos, EnumFacing side);

	float func_185887_b(World world, BlockPos pos);

	float func_185903_a(EntityPlayer player, World world, BlockPos pos);

	IBlockState func_185899_b(IBlockAccess world, BlockPos pos);

	AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos);

	AxisAlignedBB func_185890_d(World world, BlockPos pos);

	void func_185908_a(World world, BlockPos pos, AxisAlignedBB box, List<AxisAlignedBB> list, Entity entity);

	boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side);

	int getLightValue(IBlockAccess world, BlockPos pos);
}
