/*
 * Hosts an OS from OSList on a block. Each tick, updateEntity lets the OS run via handleUpdate and
 * then drains 4 energy from a CoFH EnergyStorage. The OS reaches the world through the
 * IComputerTile methods here: a 19-line scrolling console via log, per-face emission levels via
 * setEmission, position and facing queries, and sendToServer for outgoing data. The file store,
 * extra data, OS name and energy are saved and restored through NBT.
 */
package com.valnevia.machpcraft.common.tiles;

import cofh.api.energy.EnergyStorage;

import com.valnevia.hammercore.common.EnumRotation;
import com.valnevia.hammercore.common.utils.ColorUtil;
import com.valnevia.machpcraft.energy.IPowerReceiver;
import com.valnevia.machpcraft.net.MPCNetwork;
import com.valnevia.machpcraft.net.pkt.PacketSendComputerData;
import com.valnevia.machpcraft.osapi.ByteUtils;
import com.valnevia.machpcraft.osapi.EnumOrientation;
import com.valnevia.machpcraft.osapi.IComputerTile;
import com.valnevia.machpcraft.osapi.impl.OS;
import com.valnevia.machpcraft.osapi.impl.OSList;
import com.valnevia.machpcraft.osapi.io.ComputerFileStore;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

public class TileComputer extends CommonTileEntity_MPC implements IComputerTile, IPowerReceiver
{
	public OS system = OSList.list.byName("Msd");
	public Serializable data;
	public final ComputerFileStore store = new ComputerFileStore(this);
	/**
	 * Capacity 16000, with at most 8 accepted per receiveEnergy call and 80 per extract. The
	 * 4-per-tick drain in updateEntity stays under the extract limit.
	 */
	public final EnergyStorage storage = new EnergyStorage(16000, 8, 80);
	public Map<EnumFacing,Integer> REDSTONE = new HashMap<EnumFacing,Integer>();
	public final String[] console = new String[19];
	
	@Override
	public void log(String data)
	{
		data = ColorUtil.format(data);
		// Text goes into the first null or empty entry. When all 19 entries are taken, entries
		// 1..18 shift down to 0..17, the oldest is dropped and the new text goes last. An empty
		// entry in the middle is reused before anything scrolls.
		int latestAvaliable = -1;
		for(int c = 0; c < console.length; c++)
			if(console[c] == null || console[c].isEmpty())
			{
				latestAvaliable = c;
				break;
			}
	
		if(latestAvaliable == -1)
		{
			for(int id = 1; id < console.length; id++) console[id - 1] = console[id];
			console[console.length - 1] = data;
		}else console[latestAvaliable] = data;
	}

	@Override
	public void setEmission(EnumOrientation face, int strenght)
	{
		Integer prev = REDSTONE.put(EnumFacing.func_176739_a(face.getName()), strenght);
		// Neighbours are notified only when the level is new or has changed. The Integer is
		// unboxed against an int, so the values are compared by value, and setting the same
		// strength again does nothing.
		if(prev == null || prev != strenght)
			field_145850_b.markAndNotifyBlock(field_174879_c, field_145850_b.func_175726_f(field_174879_c), field_145850_b.func_180495_p(field_174879_c), field_145850_b.func_180495_p(field_174879_c), 3);
	}
	
	@Override
	public void updateEntity()
	{
		if(system != null) system.handleUpdate(this);
		storage.extractEnergy(4, false);
	}
	
	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		store.read(nbt.func_74770_j("store"));
		data = ByteUtils.fromBytes(nbt.func_74770_j("ExtraData"));
		// setOS falls back to the Msd OS when the stored name resolves to null. System is
		// therefore non-null after a load unless that fallback lookup also returns null.
		setOS(OSList.list.byName(nbt.func_74779_i("OS")));
		storage.setEnergyStored(nbt.func_74762_e("EnergyStored"));
	}
	
	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		nbt.func_74773_a("store", store.save());
		nbt.func_74773_a("ExtraData", ByteUtils.toBytecode(data));
		nbt.func_74778_a("OS", OSList.list.toString(system));
		nbt.func_74768_a("EnergyStored", storage.getEnergyStored());
	}
	
	@Override
	public int dimid()
	{
		return field_145850_b.field_73011_w.getDimension();
	}

	@Override
	public int x()
	{
		return field_174879_c.func_177958_n();
	}

	@Override
	public int y()
	{
		return field_174879_c.func_177956_o();
	}

	@Override
	public int z()
	{
		return field_174879_c.func_177952_p();
	}

	@Override
	public boolean isServer()
	{
		return !field_145850_b.field_72995_K;
	}

	@Override
	public EnumOrientation getFront() 
	{
		// Converts by constant name, so EnumOrientation needs a constant named like each FACING
		// value; otherwise valueOf throws IllegalArgumentException.
		return EnumOrientation.valueOf(field_145850_b.func_180495_p(field_174879_c).func_177229_b(EnumRotation.FACING).name());
	}
	
	@Override
	public void sendToServer(Serializable data)
	{
		if(!isServer()) MPCNetwork.getLineByNumber(0).sendToServer(new PacketSendComputerData(dimid(), func_174877_v(), data));
	}

	@Override
	public Serializable getExtraData()
	{
		return data;
	}

	@Override
	public void setExtraData(Serializable data)
	{
		this.data = data;
	}
	
	@Override
	public OS getOS()
	{
		return system;
	}
	
	@Override
	public void setOS(OS os)
	{
		this.system = os;
		if(system == null) system = OSList.list.byName("Msd");
	}
	
	@Override
	public boolean canConnectEnergy(EnumFacing from)
	{
		return true;
	}
	
	@Override
	public int getEnergyStored(EnumFacing from)
	{
		return storage.getEnergyStored();
	}

	@Override
	public int getMaxEnergyStored(EnumFacing from)
	{
		return storage.getMaxEnergyStored();
	}
	
	@Override
	public int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate)
	{
		return storage.receiveEnergy(maxReceive, simulate);
	}
}
