/*
 * Wire tile that keeps itself in a shared WireNetwork and routes energy packets through it. Each
 * tick it replaces a dead network, registers itself, merges its network with those of adjacent
 * wires and registers adjacent receivers and senders as nodes. A packet arriving from a registered
 * sender is split across that sender's paths, scaled by each path's resistance and handed to the
 * receiver at the path's end. Uninsulated wires also hurt living entities in a radius that grows
 * with scaled voltage.
 */
package com.valnevia.mpc.api.energy.impl.wire;

import com.valnevia.hammercore.tile.TileSyncableTickable;
import com.valnevia.mpc.api.energy.EnergyPacket;
import com.valnevia.mpc.api.energy.IAmpereReceiver;
import com.valnevia.mpc.api.energy.IAmpereSender;
import com.valnevia.mpc.init.DamageSourceMPC;

import java.util.List;
import java.util.Set;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public abstract class TileAmpereWireBase extends TileSyncableTickable implements IAmpereReceiver
{
    public WireNetwork network = new WireNetwork();
    
    @Override
    public void tick()
    {
        // A dead network is swapped for a fresh empty one, and the check below then re-registers
        // this wire in it.
        if(!network.isAlive)
            network = new WireNetwork();
        
        // Nodes are keyed by the packed long of a block position, so each position holds at most
        // one node.
        if(!network.nodes.containsKey(field_174879_c.func_177986_g()))
            network.defineWire(this);
        
        for(EnumFacing face : EnumFacing.field_82609_l)
        {
            BlockPos o = field_174879_c.func_177972_a(face);
            
            TileEntity t = field_145850_b.func_175625_s(o);
            
            // The wire check comes first, so a neighbouring wire is always merged as a wire, never
            // registered as a receiver, even though wires implement IAmpereReceiver.
            if(t instanceof TileAmpereWireBase)
            {
                TileAmpereWireBase wire = (TileAmpereWireBase) t;
                
                // The smaller network gets merged into the larger one
                if(wire.network != network && wire.network.nodes.size() > network.nodes.size())
                {
                    wire.network.merge(network);
                }
                else if(wire.network != network)
                {
                    network.merge(wire.network);
                }
            }
            else if(t instanceof IAmpereReceiver)
            {
                // The containsKey guard stops the same neighbour from being redefined as a new
                // node on every tick.
                if(!network.nodes.containsKey(o.func_177986_g()))
                    network.define(ReceiverNode.create((IAmpereReceiver) t));
            }
            else if(t instanceof IAmpereSender)
            {
                if(!network.nodes.containsKey(o.func_177986_g()))
                    network.define(SenderNode.create((IAmpereSender) t));
            }
        }
    }
    
    /**
     * Only gives each adjacent wire a fresh empty network; those wires re-register and re-merge
     * with their own neighbours on their next tick.
     */
    public void splitNetworks()
    {
        for(EnumFacing face : EnumFacing.field_82609_l)
        {
            BlockPos o = field_174879_c.func_177972_a(face);
            
            TileEntity t = field_145850_b.func_175625_s(o);
            
            if(t instanceof TileAmpereWireBase)
            {
                TileAmpereWireBase wire = (TileAmpereWireBase) t;
                wire.network = new WireNetwork();
            }
        }
    }

    @Override
    public void acceptPacket(EnergyPacket packet, EnumFacing from)
    {
        BlockPos f = field_174879_c.func_177972_a(from);
        TileEntity te = field_145850_b.func_175625_s(f);
        
        if(te instanceof IAmpereSender)
        {
            Object node = network.nodes.get(f.func_177986_g());
            
            // The identity check makes sure the node stored at that position still wraps this
            // exact sending tile.
            if(node instanceof SenderNode && ((SenderNode) node).sender() == te)
            {
                Set<WirePath> paths = network.paths.get(node);
                // One sub-packet per path, used in the set's iteration order; for example three
                // paths give three packets at indices 0, 1 and 2.
                EnergyPacket[] packets = packet.divide(paths.size());
                
                int i = 0;
                for(WirePath path : paths)
                {
                    EnergyPacket pkt = packets[i];
                    path.applyPossibleExplosions(pkt);
                    // Amperes are rescaled by the whole path's resistance for this packet before
                    // delivery to the receiver at end b.
                    pkt.amperes = pkt.getAmperesScaled(path.getTotalResistance(pkt));
                    path.b.receiver().acceptPacket(pkt, path.facing);
                    ++i;
                }
            }
        }
    }

    @Override
    public BlockPos pos()
    {
        return func_174877_v();
    }

    public abstract boolean isInsulated();
    
    @Override
    public void damageNearby(EnergyPacket packet)
    {
        if(!isInsulated())
        {
            damageBy(packet);
        }
    }
    
    public void damageBy(EnergyPacket pkt)
    {
        // Radius is scaled volts over max voltage times 5; a ratio of 0.4 gives a 2-block reach
        // and 0.8 damage.
        double res = getResistance(pkt);
        double volts = pkt.getVoltsScaled(res) / getMaxVoltage(pkt);
        volts *= 5;
        // The box is centred on the block's corner coordinates and extends the radius along every
        // axis.
        AxisAlignedBB aabb = new AxisAlignedBB(field_174879_c.func_177958_n() - volts, field_174879_c.func_177956_o() - volts, field_174879_c.func_177952_p() - volts, field_174879_c.func_177958_n() + volts, field_174879_c.func_177956_o() + volts, field_174879_c.func_177952_p() + volts);
        List<EntityLivingBase> ents = field_145850_b.func_72872_a(EntityLivingBase.class, aabb);
        
        for(EntityLivingBase ent : ents)
        {
            ent.func_70097_a(DamageSourceMPC.ELECTROCUTION, (float)volts / 2.5F);
        }
    }
}
