/*
 * Mines every block in the box between the corners min and max, paid for with energy that arrives
 * through receiveEnergy. calculateQuarryBoundaries turns the corners into the ordered list
 * positionsToMine, and updateEntity walks that list with currentPointer. Each tick it skips
 * Blocks.field_150350_a blocks, drains fluid blocks into neighbouring IFluidHandler tiles, and
 * breaks solid blocks at an energy cost. It then pulls dropped EntityItem entities from around the
 * box into invTemp, one item per slot, and pushes invTemp out on every side but DOWN. NBT keeps
 * energyStored, currentPointer, min and max; positionsToMine is not saved and is rebuilt on the
 * first update because hasCalculated starts false.
 */
package com.valnevia.machpcraft.common.tiles;

import com.valnevia.hammercore.HammerCore;
import com.valnevia.hammercore.common.inventory.InventoryNonTile;
import com.valnevia.machpcraft.MachinePowerCraft2;
import com.valnevia.machpcraft.api.IInsulation;
import com.valnevia.machpcraft.common.util.FacingUtil;
import com.valnevia.machpcraft.common.util.ItemInsertionUtil;
import com.valnevia.machpcraft.energy.IPowerReceiver;
import com.valnevia.machpcraft.net.MPCNetwork;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.IFluidHandler;

public class TileQuarry extends CommonTileEntity_MPC implements IPowerReceiver, IInsulation
{
	/**
	 * Rises through receiveEnergy up to CAPACITY and falls by each mined block's cost.
	 */
	public int energyStored = 0;
	/**
	 * Index into positionsToMine. It is taken modulo the list size before each use, so increments
	 * past the end wrap back to the first position.
	 */
	public int currentPointer = 0;
	/**
	 * Stays false until calculateQuarryBoundaries has run with both corners set, so updateEntity
	 * retries the build every tick until then.
	 */
	private boolean hasCalculated = false;
	public boolean isActive = true;
	public static int CAPACITY = 1000000;
	/**
	 * Static, so the ordering it picks applies to every quarry the next time its list is rebuilt.
	 */
	public static boolean verticalMode = true;
	public InventoryNonTile invTemp = new InventoryNonTile(64);
	
	/**
	 * The corners may arrive in any order; sortPosition rewrites them so min holds the lowest
	 * value of each coordinate.
	 */
	public BlockPos min, max;
	public List<BlockPos> positionsToMine = new ArrayList<BlockPos>();
	
	/**
	 * For example, min (5,10,0) and max (2,3,7) become (2,3,0) and (5,10,7). The list is rebuilt
	 * whenever either corner is rewritten, and also resyncs if its size changed.
	 */
	private void sortPosition()
	{
		if(min != null && max != null)
		{
			int minX = Math.min(min.func_177958_n(), max.func_177958_n());
			int minY = Math.min(min.func_177956_o(), max.func_177956_o());
			int minZ = Math.min(min.func_177952_p(), max.func_177952_p());
			int maxX = Math.max(min.func_177958_n(), max.func_177958_n());
			int maxY = Math.max(min.func_177956_o(), max.func_177956_o());
			int maxZ = Math.max(min.func_177952_p(), max.func_177952_p());
			
			if(min.func_177958_n() != minX || min.func_177956_o() != minY || min.func_177952_p() != minZ)
			{
				min = new BlockPos(minX, minY, minZ);
				calculateQuarryBoundaries(this);
			}
			if(max.func_177958_n() != maxX || max.func_177956_o() != maxY || max.func_177952_p() != maxZ)
			{
				max = new BlockPos(maxX, maxY, maxZ);
				calculateQuarryBoundaries(this);
			}
		}
	}
	
	/**
	 * Fills the list with every position in the box, bounds included. Corners (0,0,0) and (2,4,1)
	 * give 3*5*2 = 30 positions. In vertical mode each x/z column is listed from top to bottom
	 * before the next column; otherwise whole layers are listed, starting from the top layer.
	 */
	public static void calculateQuarryBoundaries(TileQuarry quarry)
	{
		if(quarry != null && quarry.min != null && quarry.max != null)
		{
			int prevPosTM = quarry.positionsToMine.size();
			quarry.positionsToMine.clear();
			int minX = Math.min(quarry.min.func_177958_n(), quarry.max.func_177958_n());
			int minY = Math.min(quarry.min.func_177956_o(), quarry.max.func_177956_o());
			int minZ = Math.min(quarry.min.func_177952_p(), quarry.max.func_177952_p());
			int maxX = Math.max(quarry.min.func_177958_n(), quarry.max.func_177958_n());
			int maxY = Math.max(quarry.min.func_177956_o(), quarry.max.func_177956_o());
			int maxZ = Math.max(quarry.min.func_177952_p(), quarry.max.func_177952_p());
			
			if(verticalMode)
				for(int x = minX; x <= maxX; ++x)
					for(int z = minZ; z <= maxZ; ++z)
						for(int y = maxY; y >= minY; --y) quarry.positionsToMine.add(new BlockPos(x, y, z));
			else
				for(int y = maxY; y >= minY; --y)
					for(int x = minX; x <= maxX; ++x)
						for(int z = minZ; z <= maxZ; ++z) quarry.positionsToMine.add(new BlockPos(x, y, z));
			
			quarry.hasCalculated = true;
			// A rebuild that keeps the same number of positions sends no sync.
			if(quarry.positionsToMine.size() != prevPosTM) MPCNetwork.sync(quarry);
		}
	}
	
	@Override
	public void updateEntity()
	{
		if(!hasCalculated) calculateQuarryBoundaries(this);
		// Without both corners there is nothing to mine or to collect items from.
		if(min == null || max == null) return;
		
		if(isActive && positionsToMine.size() > 0)
		{
			sortPosition();
			// The pointer may come from NBT or exceed a shorter list, so it is wrapped before the
			// first lookup.
			currentPointer %= positionsToMine.size();
			BlockPos pos = positionsToMine.get(currentPointer);
			
			// Passes air blocks to a point
			for(int amt = 0; amt < 128; ++amt)
			{
				currentPointer %= positionsToMine.size();
				pos = positionsToMine.get(currentPointer);
				// Up to 128 positions are skipped per tick. The loop stops at the first other
				// block and leaves the pointer on it for the fluid loop.
				if(field_145850_b.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a) ++currentPointer;
				else break;
			}

			// Mines fluids to a point
			for(int amt = 0; amt < 128; ++amt)
			{
				currentPointer %= positionsToMine.size();
				pos = positionsToMine.get(currentPointer);
				Block b = field_145850_b.func_180495_p(pos).func_177230_c();
				Fluid f = FluidRegistry.lookupFluidForBlock(b);
				// These blocks are forced to the registry's lava and water fluids, whatever
				// lookupFluidForBlock returned.
				if(b == Blocks.field_150353_l || b == Blocks.field_150356_k) f = FluidRegistry.LAVA;
				if(b == Blocks.field_150355_j || b == Blocks.field_150358_i) f = FluidRegistry.WATER;
				// The first non-fluid block ends fluid handling and is left for the mining loop.
				if(f == null) break;
				// Every fluid block counts as 1000 units, whether or not the tanks take it all.
				FluidStack stack = new FluidStack(f, 1000);
				
				if(stack != null)
				{
					// Only blocks where func_176201_c gives 0 are offered to tanks; any other
					// state is just removed.
					if(b.func_176201_c(field_145850_b.func_180495_p(pos)) == 0)
					{
						// Source block
						if(!field_145850_b.field_72995_K)
						{
							// Fills tanks surrounding us
							for(EnumFacing face : EnumFacing.field_82609_l)
							{
								// Once the 1000 units are used up, the remaining sides are
								// skipped.
								if(stack.amount < 1) break;
								BlockPos p = func_174877_v().func_177972_a(face);
								TileEntity te = field_145850_b.func_175625_s(p);
								if(te instanceof IFluidHandler)
								{
									IFluidHandler h = (IFluidHandler) te;
									if(h.canFill(face.func_176734_d(), f))
									{
										// The filled amount is subtracted, so the next tank gets
										// the rest. If the first takes 600, the next is offered
										// 400; anything left over is lost when the block is
										// removed.
										stack.amount -= h.fill(face.func_176734_d(), stack, true);
									}
								}
							}
						}
					} else
					{
						field_145850_b.func_175698_g(pos);
					}
					
					field_145850_b.func_175698_g(pos);
					++currentPointer;
					
					HammerCore.renderProxy.playSoundAt(field_145850_b, f.getFillSound().getRegistryName().toString(), pos, 1F, 1F, SoundCategory.BLOCKS);
				}
			}

			// Mines blocks to a point
			for(int amt = 0; amt < 4; ++amt)
			{
				currentPointer %= positionsToMine.size();
				pos = positionsToMine.get(currentPointer);
				// The cost is the block's func_176195_g value times 1000, truncated. For example,
				// 1.5 costs 1500. An unbreakable block (below 0) costs nothing; mineBlockAt leaves it.
				int neededE = Math.max(0, (int) (field_145850_b.func_180495_p(pos).func_177230_c().func_176195_g(field_145850_b.func_180495_p(pos), field_145850_b, pos) * 1000));
				
				// On the side where field_72995_K is true, the code only spawns a flame particle;
				// mining happens on the other side.
				if(field_145850_b.field_72995_K)
				{
					currentPointer %= positionsToMine.size();
					pos = positionsToMine.get(currentPointer);
					
					double p = Math.max(neededE, 1);
					// The flame sinks as stored energy nears a multiple of the cost. With a cost
					// of 1500 and energyStored 750, ymod = 0.9 - 0.5 = 0.4.
					double ymod = 0.9 - ((energyStored % p) / p);
					// j runs over [0, 3.6) seconds, so the flame circles the block centre at a
					// radius of 1/1.3, about 0.77.
					double j = (double) (System.currentTimeMillis() % 3600) / 1000D;
					double r = j * 1.9D;
					double xmod = (Math.sin(r) / 1.3D) + 0.5D;
					double zmod = (Math.cos(r) / 1.3D) + 0.5D;
					
					MachinePowerCraft2.proxy.spawnFlames(field_145850_b, pos.func_177958_n() + xmod, pos.func_177956_o() + ymod, pos.func_177952_p() + zmod);
				}
				
				// The pointer advances even when mineBlockAt leaves the block in place, so those
				// blocks are passed over.
				if(!field_145850_b.field_72995_K && neededE <= energyStored && atTickRate(7))
				{
					energyStored -= neededE;
					mineBlockAt(pos);
					++currentPointer;
					MPCNetwork.sync(this);
				}
				
				// If the block is unaffordable, the pointer stays on it until enough energy
				// arrives.
				if(neededE > energyStored) break;
			}
		}

		// Transfer items, but only when active
		if(!field_145850_b.field_72995_K && isActive)
		{
			int minX = Math.min(min.func_177958_n(), max.func_177958_n());
			int minY = Math.min(min.func_177956_o(), max.func_177956_o());
			int minZ = Math.min(min.func_177952_p(), max.func_177952_p());
			int maxX = Math.max(min.func_177958_n(), max.func_177958_n());
			int maxY = Math.max(min.func_177956_o(), max.func_177956_o());
			int maxZ = Math.max(min.func_177952_p(), max.func_177952_p());
			
			for(int i = 0; i < invTemp.func_70302_i_(); ++i)
			{
				// Each empty slot takes one item from the first EntityItem in a box one block
				// wider on all sides but the bottom, so up to 64 items can be taken per tick.
				if(!field_145850_b.field_72995_K && invTemp.func_70301_a(i) == null)
				{
					AxisAlignedBB aabb = new AxisAlignedBB(minX - 1, minY, minZ - 1, maxX + 1, maxY + 1, maxZ + 1);
					List<EntityItem> items = field_145850_b.func_72872_a(EntityItem.class, aabb);
					for(int j = 0; j < Math.min(items.size(), 1); ++j)
					{
						EntityItem item = items.get(j);
						if(item.func_92059_d().field_77994_a > 0)
						{
							ItemStack stack = item.func_92059_d().func_77946_l();
							stack.field_77994_a = 1;
							invTemp.func_70299_a(i, stack);
							// Only the original stack shrinks; the entity is removed once it is
							// empty.
							item.func_92059_d().field_77994_a--;
							if(item.func_92059_d().field_77994_a < 1)
							{
								item.func_70106_y();
							}
						}
					}
				}
			}
			
			// Outputs items
			for(int i = 0; i < invTemp.func_70302_i_(); ++i)
			{
				// On ticks where atTickRate(2) holds, each non-empty slot calls
				// transferItemsOutFinal for the sides other than DOWN, stopping once that slot is
				// empty.
				if(!field_145850_b.field_72995_K && invTemp.func_70301_a(i) != null && atTickRate(2))
				{
					for(EnumFacing f : EnumFacing.field_82609_l)
					{
						if(f != EnumFacing.DOWN)
						{
							if(invTemp.func_70301_a(i) != null && invTemp.func_70301_a(i).field_77994_a > 0)
							{
								ItemInsertionUtil.transferItemsOutFinal(this, invTemp, f);
							} else break;
						}
					}
				}
			}
		}
	}
	
	public void mineBlockAt(BlockPos pos)
	{
		// Blocks whose func_185887_b value is below 0 are left untouched; the rest are broken
		// through func_175655_b with true.
		if(field_145850_b.func_180495_p(pos).func_185887_b(field_145850_b, pos) >= 0F)
			field_145850_b.func_175655_b(pos, true);
	}
	
	@Override
	public boolean canConnectEnergy(EnumFacing facing)
	{
		return true;
	}
	
	@Override
	public int getEnergyStored(EnumFacing facing)
	{
		return energyStored;
	}
	
	@Override
	public int getMaxEnergyStored(EnumFacing facing)
	{
		return CAPACITY;
	}
	
	@Override
	public int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate)
	{
		while(maxReceive > CAPACITY - energyStored) --maxReceive;
		if(!simulate) energyStored += maxReceive;
		return maxReceive;
	}
	
	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		energyStored = nbt.func_74762_e("EnergyStored");
		currentPointer = nbt.func_74762_e("CurrentPointer");
		min = FacingUtil.loadBlockPosFromNBTAsTag(nbt, "from");
		max = FacingUtil.loadBlockPosFromNBTAsTag(nbt, "to");
	}
	
	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		nbt.func_74768_a("EnergyStored", energyStored);
		nbt.func_74768_a("CurrentPointer", currentPointer);
		FacingUtil.saveBlockPosToNBTAsTag(min, nbt, "from");
		FacingUtil.saveBlockPosToNBTAsTag(max, nbt, "to");
	}

	@Override
	public AxisAlignedBB getRenderBoundingBox()
	{
		// The quarry is rendered even when its own block lies outside the view, presumably so the
		// region stays visible.
		return INFINITE_EXTENT_AABB;
	}
}
