/*
 * Supplies WAILA tooltip lines for blocks. One shared instance is registered as head, body and
 * tail provider for every Block, and as stack provider for BlockComputer. getWailaStack changes
 * the computer's displayed stack to show its OS full name. getWailaHead appends the stored energy,
 * then lines for the fuel generator, nuclear reactor, quarry and ender port, plus a note for blast
 * furnace bricks. The body, tail and NBT hooks return their input unchanged.
 */
package com.valnevia.machpcraft.intr.waila;

import com.mojang.realmsclient.gui.ChatFormatting;
import com.valnevia.machpcraft.api.nuclear.INuclearFuel;
import com.valnevia.machpcraft.api.nuclear.INuclearItem;
import com.valnevia.machpcraft.common.blocks.machinery.BlockComputer;
import com.valnevia.machpcraft.common.tiles.TileComputer;
import com.valnevia.machpcraft.common.tiles.TileEnderPort;
import com.valnevia.machpcraft.common.tiles.TileFuelGenerator;
import com.valnevia.machpcraft.common.tiles.TileNuclearReactor;
import com.valnevia.machpcraft.common.tiles.TileQuarry;
import com.valnevia.machpcraft.energy.IPowerReceiver;
import com.valnevia.machpcraft.energy.IPowerSoceiver;
import com.valnevia.machpcraft.energy.IPowerSource;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.osapi.impl.OSList;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class WDataPump implements IWailaDataProvider
{
	public static void registerWAIA(IWailaRegistrar reg)
	{
		// The instance has no fields, so a single object can serve all four registrations.
		WDataPump pump = new WDataPump();
		
		reg.registerBodyProvider(pump, Block.class);
		reg.registerHeadProvider(pump, Block.class);
		reg.registerTailProvider(pump, Block.class);
		// The stack provider covers only BlockComputer, which is the only block getWailaStack
		// changes.
		reg.registerStackProvider(pump, BlockComputer.class);
	}

	@Override
	public ItemStack getWailaStack(IWailaDataAccessor accessor, IWailaConfigHandler config)
	{
		if(accessor.getBlock() == ModBlocks.computer)
		{
			// The instanceof test guards the cast; a computer block without a TileComputer gets
			// its stack back untouched.
			if(accessor.getTileEntity() instanceof TileComputer)
			{
				TileComputer t = (TileComputer) accessor.getTileEntity();
				// Changes the accessor's stack in place, using text built from the block's name
				// and the OS full name in yellow italic brackets, with formatting reset at the
				// end.
				accessor.getStack().func_151001_c(ChatFormatting.RESET + accessor.getBlock().func_149732_F() + ChatFormatting.ITALIC + " [" + ChatFormatting.YELLOW + ChatFormatting.ITALIC + OSList.list.toFullName(t.getOS()) + ChatFormatting.RESET + ChatFormatting.ITALIC + "]" + ChatFormatting.RESET);
				accessor.getStack().func_77964_b(0);
			}
		}
		return accessor.getStack();
	}

	@Override
	public List<String> getWailaHead(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor,
		IWailaConfigHandler config)
	{
		TileEntity te = accessor.getTileEntity();
		// The three energy branches are checked in this order and exclude each other, so a tile
		// implementing several of these interfaces gets a single line from the first one that
		// matches.
		if(te instanceof IPowerSoceiver)
		{
			IPowerSoceiver s = (IPowerSoceiver) te;
			// Reads the energy for the side being looked at, then compares it with every facing
			// and stops at the first mismatch. If all facings match, the line reads e.g. "Stored
			// 400/1000 RF"; otherwise it reads e.g. "Stored 400/1000 RF from side NORTH".
			int crf = s.getEnergyStored(accessor.getSide());
			int xrf = s.getMaxEnergyStored(accessor.getSide());
			boolean allExact = true;
			for(EnumFacing f : EnumFacing.field_82609_l)
			{
				int crff = s.getEnergyStored(f);
				int xrff = s.getMaxEnergyStored(f);
				if(crf != crff || xrf != xrff)
				{
					allExact = false;
					break;
				}
			}
			if(allExact)
				currenttip.add("Stored " + crf + "/" + xrf + " RF");
			else
				currenttip.add("Stored " + crf + "/" + xrf + " RF from side " + accessor.getSide().name());
		}else if(te instanceof IPowerReceiver)
		{
			// Applies the same side-consistency check as above to tiles that implement only
			// IPowerReceiver.
			IPowerReceiver s = (IPowerReceiver) te;
			int crf = s.getEnergyStored(accessor.getSide());
			int xrf = s.getMaxEnergyStored(accessor.getSide());
			boolean allExact = true;
			for(EnumFacing f : EnumFacing.field_82609_l)
			{
				int crff = s.getEnergyStored(f);
				int xrff = s.getMaxEnergyStored(f);
				if(crf != crff || xrf != xrff)
				{
					allExact = false;
					break;
				}
			}
			if(allExact)
				currenttip.add("Stored " + crf + "/" + xrf + " RF");
			else
				currenttip.add("Stored " + crf + "/" + xrf + " RF from side " + accessor.getSide().name());
		}else if(te instanceof IPowerSource)
		{
			// Applies the same check again to tiles that implement only IPowerSource.
			IPowerSource s = (IPowerSource) te;
			int crf = s.getEnergyStored(accessor.getSide());
			int xrf = s.getMaxEnergyStored(accessor.getSide());
			boolean allExact = true;
			for(EnumFacing f : EnumFacing.field_82609_l)
			{
				int crff = s.getEnergyStored(f);
				int xrff = s.getMaxEnergyStored(f);
				if(crf != crff || xrf != xrff)
				{
					allExact = false;
					break;
				}
			}
			if(allExact)
				currenttip.add("Stored " + crf + "/" + xrf + " RF");
			else
				currenttip.add("Stored " + crf + "/" + xrf + " RF from side " + accessor.getSide().name());
		}
		// The machine checks below are separate ifs, so their lines are added after any energy
		// line.
		if(te instanceof TileFuelGenerator)
		{
			TileFuelGenerator t = (TileFuelGenerator) te;
			currenttip.add("Burn Time: " + t.burnTime + "/" + t.maxBurnTime);
			// Remaining fuel energy is burnTime times 20; for example, a burnTime of 100 shows
			// 2000.
			currenttip.add("Fuel-Energy Left: " + (t.burnTime * 20));
		}
		if(te instanceof TileNuclearReactor)
		{
			TileNuclearReactor t = (TileNuclearReactor) te;
			currenttip.add("Heat: " + t.temperature + '\u00B0');
			int maxGen = 0;
			// The loop stops one slot short of the count from func_70302_i_ and sums
			// getEnergyGenerated for every INuclearFuel found. Empty slots and nuclear items that
			// are not fuel add nothing.
			for(int s = 0; s < t.inv.func_70302_i_() - 1; ++s)
			{
				ItemStack i = t.inv.func_70301_a(s);
				if(i != null && i.func_77973_b() instanceof INuclearItem)
				{
					INuclearItem it = (INuclearItem) i.func_77973_b();
					if(it instanceof INuclearFuel)
					{
						INuclearFuel f = (INuclearFuel) it;
						maxGen += f.getEnergyGenerated(i);
					}
				}
			}
			currenttip.add("Max Output: " + maxGen);
		}
		if(te instanceof TileQuarry)
		{
			TileQuarry t = (TileQuarry) te;
			// The size check keeps the modulo below from dividing by zero when the list is empty.
			if(t.positionsToMine.size() > 0)
			{
				// The modulo wraps a pointer that has run past the end; for example, pointer 7
				// with 5 positions picks index 2.
				int p = t.currentPointer % t.positionsToMine.size();
				BlockPos pos = t.positionsToMine.get(p);
				currenttip.add("Mining at " + pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p());
			}
			currenttip.add("Quarry is " + (t.isActive ? "enabled" : "disabled"));
		}
		if(te instanceof TileEnderPort)
		{
			TileEnderPort t = (TileEnderPort) te;
			// A null lastSeenName produces the not-placed-by-a-player line.
			if(t.lastSeenName != null)
				currenttip.add("Owner: " + t.lastSeenName);
			else currenttip.add("This block wasn't placed by a player!");
		}
		// This check matches on the block itself, so it needs no tile entity.
		if(accessor.getBlock() == ModBlocks.blast_furnace_bricks)
		{
			currenttip.add(TextFormatting.DARK_GRAY + I18n.func_74838_a("tooltip.machpcraft2:safe_for_decoration"));
		}
		return currenttip;
	}

	@Override
	public List<String> getWailaBody(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor,
		IWailaConfigHandler config) {
		// The body adds no lines, since all of this provider's text is placed in the head.
		return currenttip;
	}

	@Override
	public List<String> getWailaTail(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor,
		IWailaConfigHandler config) {
		return currenttip;
	}

	@Override
	public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity te, NBTTagCompound tag, World world, BlockPos pos) {
		// The server tag is returned unchanged, with nothing added.
		return tag;
	}

}
