/*
 * Pools the energy of a group of solar panel tiles, each of which points back to the group through
 * its solar field. generatePower adds each live panel's output to STORED, capped at the summed
 * getMaxGen. It empties the whole group once any member is no longer the tile at its position.
 * updateCollection, flush and load act only for the owner panel, so the pool is handled once
 * rather than per panel.
 */
package com.valnevia.machpcraft.common.networking;

import com.valnevia.machpcraft.common.tiles.TileSolarPanel;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SolarCollection
{
    public boolean isDead = false;
    public final Set<TileSolarPanel> solars = new HashSet<>();
    public int STORED, CAPACITY;
    public TileSolarPanel owner;
    public BlockPos BBstart, BBend;
    public World worldObj;
    
    public boolean isDead()
    {
        return isDead;
    }
    
    public void die()
    {
        isDead = true;
        for(TileSolarPanel s : solars.toArray(new TileSolarPanel [0]))
        	s.solar = null;
    }
    
    public void addPanel(TileSolarPanel solar)
    {
        solars.add(solar);
    }
    
    public void generatePower()
    {
        long total = 0;
        CAPACITY = 0;
        // An array copy is iterated so the set can be cleared mid-loop without a
        // ConcurrentModificationException.
        for(TileSolarPanel s : solars.toArray(new TileSolarPanel[0]))
		{
			if(worldObj.func_175625_s(s.func_174877_v()) == s)
			{
				total += Math.max(0, s.getEnergyProduced());
				CAPACITY += s.getMaxGen();
			}else
			{
				// A panel is no longer in the world: dissolve the whole collection
				for(TileSolarPanel p : solars.toArray(new TileSolarPanel [0]))
		        	p.solar = null;
				solars.clear();
				CAPACITY = 0;
				break;
			}
		}
        total = Math.max(0, total);
        STORED += total;
        // After a dissolve CAPACITY is 0, so any positive STORED drops to 0 here.
        if(STORED > CAPACITY)
            STORED = CAPACITY;
    }
    
    public void merge(SolarCollection c, boolean kill, boolean setMyOwnerToOthers, boolean impl)
    {
    	if(impl)
    	{
    		// With impl true the roles swap, so c absorbs this collection instead.
    		c.merge(this, kill, setMyOwnerToOthers, false);
    	}else
    	{
            solars.addAll(c.solars);
            // c.die() must come before the loop below: it nulls the solar field of every panel in
            // c, and the loop then points those panels at this collection.
            if(kill) c.die();
            if(setMyOwnerToOthers) owner = c.owner;
			for(TileSolarPanel panel : c.solars.toArray(new TileSolarPanel [0]))
				panel.solar = this;
            // This is an interim value only; generatePower recomputes CAPACITY from getMaxGen and
            // caps the combined STORED.
            CAPACITY = solars.size();
            STORED += c.STORED;
            generatePower();
    	}
    }
    
    public void updateCollection(TileSolarPanel panel)
    {
        if(panel == owner)
            generatePower();
    }

    public void flush(NBTTagCompound tag, TileSolarPanel panel)
    {
        if(owner == panel)
        {
            tag.func_74768_a("EStored", STORED);
            tag.func_74768_a("ECapacity", CAPACITY);
        }
    }
    
    public void load(NBTTagCompound tag, TileSolarPanel panel)
    {
        if(owner == panel)
        {
            STORED = tag.func_74762_e("EStored");
            CAPACITY = tag.func_74762_e("ECapacity");
        }
    }
    
    public AxisAlignedBB forPos(BlockPos pos)
    {
    	// Refreshing first means a group holding a removed panel is emptied and gets the unit box
    	// below.
    	generatePower();
		int minx = Integer.MAX_VALUE;
		int miny = Integer.MAX_VALUE;
		int minz = Integer.MAX_VALUE;

		int maxx = Integer.MIN_VALUE;
		int maxy = Integer.MIN_VALUE;
		int maxz = Integer.MIN_VALUE;
        for(TileSolarPanel solar : solars.toArray(new TileSolarPanel [0]))
		{
			minx = Math.min(minx, solar.func_174877_v().func_177958_n());
			miny = Math.min(miny, solar.func_174877_v().func_177956_o());
			minz = Math.min(minz, solar.func_174877_v().func_177952_p());

			// The +1 reaches the block's far face: panels at x 10 and 12 with pos x 10 give a box
			// from x 0 to 3.
			maxx = Math.max(maxx, solar.func_174877_v().func_177958_n() + 1);
			maxy = Math.max(maxy, solar.func_174877_v().func_177956_o() + 1);
			maxz = Math.max(maxz, solar.func_174877_v().func_177952_p() + 1);
		}
		// With no panel left the bounds are still the sentinels.
		if(solars.isEmpty()) return new AxisAlignedBB(0, 0, 0, 1, 1, 1);
		try
		{
			minx -= pos.func_177958_n();
			miny -= pos.func_177956_o();
			minz -= pos.func_177952_p();

			maxx -= pos.func_177958_n();
			maxy -= pos.func_177956_o();
			maxz -= pos.func_177952_p();
			return new AxisAlignedBB(minx, miny, minz, maxx, maxy, maxz);
		} catch (Throwable t)
		{
			return new AxisAlignedBB(0, 0, 0, 1, 1, 1);
		}
    }
}
