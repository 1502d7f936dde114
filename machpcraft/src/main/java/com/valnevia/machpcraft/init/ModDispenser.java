/*
 * Gives the legendary hammer item its own dispenser behaviour, registered once in a static
 * initializer when this class loads. When fired from a Blocks.field_150367_z block backed by a
 * TileEntityDispenser, it acts on the block at the position from BlockDispenser.func_149939_a. A
 * fluid block there is removed, and a block with metadata 0 first sends up to 1000 units into
 * fluid handlers around the dispenser. Otherwise it hits the first living entity in that block
 * space with infinite damage or, if there is none, breaks the block with particles and sounds.
 * Every path returns the same stack, so the hammer is never consumed.
 */
package com.valnevia.machpcraft.init;

import com.valnevia.hammercore.HammerCore;
import com.valnevia.machpcraft.MachinePowerCraft2;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.state.IBlockState;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IPosition;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.IFluidHandler;

public class ModDispenser
{
	static
	{
		// Reading ModItems.legendary_hammer loads ModItems first, so every item is already created
		// and registered when this key is stored.
		BlockDispenser.field_149943_a.func_82595_a(ModItems.legendary_hammer, new BehaviorDefaultDispenseItem()
		{
			@Override
			public ItemStack func_82487_b(IBlockSource src, ItemStack stack)
			{
				TileEntityDispenser disp = src.func_150835_j();

				IBlockState state = src.func_189992_e();
				// Any other block or tile entity falls through to the final return and does
				// nothing.
				if(state.func_177230_c() == Blocks.field_150367_z && src.func_150835_j() instanceof TileEntityDispenser)
				{
					IPosition ipos = BlockDispenser.func_149939_a(src);
					BlockPos pos = new BlockPos(ipos.func_82615_a(), ipos.func_82617_b(), ipos.func_82616_c());
					IBlockState toDestr = src.func_82618_k().func_180495_p(pos);
					Block b = toDestr.func_177230_c();
					// For non-fluid blocks this lookup can give null, which is what routes them to
					// the entity-or-break branch below.
					Fluid f = FluidRegistry.lookupFluidForBlock(b);
					// These checks replace whatever the registry lookup returned for these four
					// block constants.
					if(b == Blocks.field_150353_l || b == Blocks.field_150356_k)
						f = FluidRegistry.LAVA;
					if(b == Blocks.field_150355_j || b == Blocks.field_150358_i)
						f = FluidRegistry.WATER;
					if(f != null)
					{
						// One 1000-unit stack is shared by all six sides, so what one handler
						// accepts is not offered again to the next.
						FluidStack fstack = new FluidStack(f, 1000);
						// Only source blocks (metadata 0) are pushed into adjacent fluid handlers
						if(src.func_82618_k().func_180495_p(pos).func_177230_c().func_176201_c(src.func_82618_k().func_180495_p(pos)) == 0)
						{
							HammerCore.renderProxy.playSoundAt(src.func_82618_k(), f.getFillSound(fstack).getRegistryName().toString(), pos, 1, 1, SoundCategory.BLOCKS);
							
							// Only the fill loop depends on field_72995_K; the sound above plays
							// either way.
							if(!src.func_82618_k().field_72995_K)
								for(EnumFacing ff : EnumFacing.field_82609_l)
								{
									// Each fill result is subtracted from the stack. For example,
									// if one handler takes 600 and the next takes 400, the amount
									// reaches 0 and the loop stops before checking the remaining
									// sides.
									if(fstack.amount < 1) break;
									BlockPos p = disp.func_174877_v().func_177972_a(ff);
									TileEntity te = src.func_82618_k().func_175625_s(p);
									if(te instanceof IFluidHandler)
									{
										IFluidHandler h = (IFluidHandler) te;
										if(h.canFill(ff.func_176734_d(), f))
											fstack.amount -= h.fill(ff.func_176734_d(), fstack, true);
									}
								}
						}
						// The fluid block is removed even when its metadata is not 0 or no handler
						// accepted anything.
						src.func_82618_k().func_175698_g(pos);
						return stack;
					}
					else
					{
						AxisAlignedBB aabb = new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
						List<EntityLivingBase> ents = src.func_82618_k().func_72872_a(EntityLivingBase.class, aabb);
						// If any living entity is inside the block space, the block itself is left
						// untouched, even when no entity ends up being hit.
						if(ents.size() > 0)
						{
							for(int cur = 0; cur < ents.size(); cur++)
							{
								EntityLivingBase ent = ents.get(cur);
								// Only the first entity whose func_110143_aJ() is above zero is
								// struck; the break stops the loop after one hit.
								if(ent.func_110143_aJ() > 0)
								{
									ent.func_70097_a(ModDamageSource.LEGENDARY_HAMMER, Float.POSITIVE_INFINITY);
									HammerCore.renderProxy.playSoundAt(src.func_82618_k(), "machpcraft2:hammer", pos, 1, 1, SoundCategory.BLOCKS);
									break;
								}
							}
							return stack;
						}
						else
						{
							// A negative result leaves the block in place and skips all effects.
							if(b.func_176195_g(toDestr, src.func_82618_k(), pos) < 0) return stack;
							b.func_176226_b(src.func_82618_k(), pos, toDestr, 0);
							src.func_82618_k().func_175698_g(pos);
							// If the same block type is still at the position after removal, no
							// particles or sounds are produced.
							boolean hasChanged = b != src.func_82618_k().func_180495_p(pos).func_177230_c();
							if(!hasChanged) return stack;
							MachinePowerCraft2.proxy.spawnBlockBreakParticles(src.func_82618_k(), toDestr, pos);
							HammerCore.renderProxy.playBlockStateBreak(src.func_82618_k(), toDestr, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 1, 0.8f, SoundCategory.BLOCKS);
							HammerCore.renderProxy.playSoundAt(src.func_82618_k(), "machpcraft2:hammer", pos, 1, 1, SoundCategory.BLOCKS);
							return stack;
						}
					}
				}
				return stack;
			}
			
			// This is an empty override, so the base class's version of this method does nothing
			// for the hammer.
			protected void func_82485_a(IBlockSource src) { }
		});
	}
}
