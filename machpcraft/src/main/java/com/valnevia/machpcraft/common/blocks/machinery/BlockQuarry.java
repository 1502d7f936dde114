/*
 * Makes the quarry block with a TileQuarry per block and handles clicks on its control face. A
 * click is turned into pixel coordinates, the metadata picks which face and layout are checked,
 * and the handler then acts in a fixed order. The on and off hotspots set isActive, and the status
 * hotspot reports the current target and its energy progress. The from and to hotspots copy a
 * coordinator item's stored target into min or max.
 */
package com.valnevia.machpcraft.common.blocks.machinery;

import com.valnevia.hammercore.HammerCore;
import com.valnevia.hammercore.common.utils.ChatUtil;
import com.valnevia.hammercore.common.utils.ColorUtil;
import com.valnevia.machpcraft.common.blocks.BlockMachineBase;
import com.valnevia.machpcraft.common.tiles.TileQuarry;
import com.valnevia.machpcraft.init.ModItems;

import java.text.DecimalFormat;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class BlockQuarry extends BlockMachineBase
{
	public BlockQuarry()
	{
		this.func_149663_c("machinery.quarry");
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileQuarry();
	}
	
	@Override
    public boolean func_180639_a(World w, BlockPos p, IBlockState s, EntityPlayer pl, EnumHand h, ItemStack item, EnumFacing sd, float cx, float cy, float cz)
    {
		TileQuarry q = w.func_175625_s(p) instanceof TileQuarry ? (TileQuarry) w.func_175625_s(p) : null;
		// Hit coordinates arrive in 0–1 block units, and scaling by 16 lets the tests below use
		// pixels: a hit at 0.5 becomes 8.
		cx *= 16.0;
		cy *= 16.0;
		cz *= 16.0;
		int meta = this.func_176201_c(s);
		boolean from = false;
		boolean to = false;
		boolean status = false;
		boolean activeOn = false;
		boolean activeOff = false;
		
		// Metadata 0, 1, 2 and 3 test the faces where cz is 16, cz is 0, cx is 16 and cx is 0,
		// with from and to mirrored between opposite faces. Any other metadata leaves every flag
		// false, so the click returns false.
		if(meta == 0)
		{
			from = cx > 9 && cy >= 2 && cx <= 14 && cy <= 4 && cz >= 16;
			to = cx > 2 && cy >= 2 && cx <= 7 && cy <= 4 && cz >= 16;
			status = cx > 1 && cy >= 8 && cx < 11 && cy <= 14 && cz >= 16;
			activeOn = cx > 13 && cy >= 13 && cx <= 14 && cy <= 14 && cz >= 16;
			activeOff = cx > 13 && cy >= 9 && cx <= 14 && cy <= 10 && cz >= 16;
		}
		
		if(meta == 1)
		{
			to = cx > 9 && cy >= 2 && cx <= 14 && cy <= 4 && cz <= 0;
			from = cx > 2 && cy >= 2 && cx <= 7 && cy <= 4 && cz <= 0;
			status = cx > 5 && cy >= 8 && cx <= 15 && cy <= 14 && cz <= 0;
			activeOn = cx > 1 && cy >= 13 && cx <= 3 && cy <= 14 && cz <= 0;
			activeOff = cx > 1 && cy >= 9 && cx <= 3 && cy <= 10 && cz <= 0;
		}
		
		if(meta == 2)
		{
			from = cx >= 16 && cy >= 2 && cz >= 2 && cy <= 4 && cz <= 7;
			to = cx >= 16 && cy >= 2 && cz >= 9 && cy <= 4 && cz <= 14;
			status = cx >= 16 && cy >= 8 && cz >= 5 && cy <= 14 && cz <= 15;
			activeOn = cx >= 16 && cy >= 13 && cz >= 2 && cy <= 14 && cz <= 3;
			activeOff = cx >= 16 && cy >= 9 && cz >= 2 && cy <= 10 && cz <= 3;
		}

		if(meta == 3)
		{
			to = cx <= 0 && cy >= 2 && cz >= 2 && cy <= 4 && cz <= 7;
			from = cx <= 0 && cy >= 2 && cz >= 9 && cy <= 4 && cz <= 14;
			status = cx <= 0 && cy >= 8 && cz >= 1 && cy <= 14 && cz <= 11;
			activeOn = cx <= 0 && cy >= 13 && cz >= 13 && cy <= 14 && cz <= 14;
			activeOff = cx <= 0 && cy >= 9 && cz >= 13 && cy <= 10 && cz <= 14;
		}
		
		// True only when a TileQuarry exists and the held item is a coordinator whose NBT has all
		// three target keys.
		boolean cReady = q != null && item != null && item.func_77973_b() == ModItems.coordinator && item.func_77942_o() && item.func_77978_p().func_74764_b("targetX") && item.func_77978_p().func_74764_b("targetY") && item.func_77978_p().func_74764_b("targetZ");
		
		if(activeOn && q != null)
		{
			q.isActive = true;
			return true;
		}
		
		if(activeOff && q != null)
		{
			q.isActive = false;
			return true;
		}
		
		if(status && q != null && q.positionsToMine.size() > 0)
		{
			List<BlockPos> ptm = q.positionsToMine;
			// The pointer wraps modulo the list size, so a pointer past the end still picks a
			// valid entry.
			BlockPos cp = ptm.get(q.currentPointer % ptm.size());
			// Needed energy is the target's func_176195_g value times 1000, truncated to int: 1.5
			// gives 1500.
			double neededE = (int) (w.func_180495_p(ptm.get(q.currentPointer % ptm.size())).func_177230_c().func_176195_g(w.func_180495_p(ptm.get(q.currentPointer % ptm.size())), w, ptm.get(q.currentPointer % ptm.size())) * 1000);
			double es = q.energyStored;
			// Stored energy as a percentage of the need, capped at 100: 750 against 1500 gives
			// 50.0. The tiny floor avoids division by zero, so a zero or negative need shows 100%.
			double pc = Math.min(100, es / Math.max(neededE, 0.0000001) * 100);
			ChatUtil.sendNoSpam(pl, "Mining block at " + cp.func_177958_n() + " " + cp.func_177956_o() + " " + cp.func_177952_p() + " " + new DecimalFormat("#0.0").format(pc) + "%", "Energy: " + q.energyStored + "/" + TileQuarry.CAPACITY);
			return true;
		}
		
		// From writes min and to writes max, and calculateQuarryBoundaries runs after each write.
		if(cReady && (to || from))
		{
			NBTTagCompound nbt = item.func_77978_p();
			int tx = nbt.func_74762_e("targetX");
			int ty = nbt.func_74762_e("targetY");
			int tz = nbt.func_74762_e("targetZ");
			if(from)
			{
				q.min = new BlockPos(tx, ty, tz);
				TileQuarry.calculateQuarryBoundaries(q);
			}
			if(to)
			{
				q.max = new BlockPos(tx, ty, tz);
				TileQuarry.calculateQuarryBoundaries(q);
			}
			ChatUtil.sendNoSpam(pl, ColorUtil.format(I18n.func_74838_a("chat.machpcraft2:quarry." + (to ? "to" : from ? "from" : "wtf") + ".linked")));
			HammerCore.audioProxy.playSoundAt(w, "machpcraft2:hammer", p.func_177958_n(), p.func_177956_o(), p.func_177952_p(), 1, 1, SoundCategory.PLAYERS);
		}
		else if(to || from)
		{
			ChatUtil.sendNoSpam(pl, ColorUtil.format(I18n.func_74838_a("chat.machpcraft2:quarry." + (to ? "to" : "from"))));
			HammerCore.audioProxy.playSoundAt(w, "machpcraft2:anvil", p.func_177958_n(), p.func_177956_o(), p.func_177952_p(), 1, 1, SoundCategory.PLAYERS);
		}
		else return false;
		return true;
	}
}
