/*
 * Models one steam pipe segment as a multipart that holds up to maxSteamStored units of steam and
 * offers itself to neighbours as both sender and acceptor. While attached to an owner it rescans
 * the six neighbours every 30 ticks. Each rescan rebuilds CONNECTS and adds or removes
 * MultipartSteamPipeConnection parts to match. Every tick it then pushes steam out through the
 * flagged faces. CONNECTS is shared by the tick, the NBT methods, the handler lookup and the
 * wrench removal, and a sync is requested only when a rescan changes it; overfilling through
 * acceptSteam blows the pipe up.
 */
package com.valnevia.mpc.items.multipart;

import com.valnevia.hammercore.api.handlers.ITileHandler;
import com.valnevia.hammercore.api.multipart.IMultipartHandlerProvider;
import com.valnevia.hammercore.api.multipart.MultipartSignature;
import com.valnevia.hammercore.common.IWrenchItem;
import com.valnevia.hammercore.common.utils.WorldUtil;
import com.valnevia.mpc.api.tile.ISteamAcceptor;
import com.valnevia.mpc.api.tile.ISteamSender;
import com.valnevia.mpc.api.tile.SteamAPI;
import com.valnevia.mpc.init.ModBlocks;
import com.valnevia.mpc.init.ModItems;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class MultipartSteamPipe extends MultipartSignature implements ITickable, IMultipartHandlerProvider, ISteamSender, ISteamAcceptor
{
	/**
	 * The full block box shrunk by 0.25 on every side, so the core spans 0.25 to 0.75 on each axis
	 * and MAIN_POS is its centre.
	 */
	public static final AxisAlignedBB MAIN_AABB = Block.field_185505_j.func_186662_g(-0.25);
	public static final Vec3d MAIN_POS = MAIN_AABB.func_189972_c();
	
	/**
	 * One flag per face; a face missing from the map counts as unconnected everywhere because
	 * every lookup compares against Boolean.TRUE.
	 */
	protected Map<EnumFacing, Boolean> CONNECTS = new HashMap<>();
	public double steamStored = 0d;
	private int ticksExisted = 0;
	protected double maxSteamStored = 1d;
	
	public <T extends ITileHandler> T getHandler(EnumFacing facing, Class<T> handler,
			Object... params)
	{
		return hasHandler(facing, handler, params) ? (T) this : null;
	}

	public <T extends ITileHandler> boolean hasHandler(EnumFacing facing, Class<T> handler,
			Object... params)
	{
		// Only the steam acceptor and sender handler types are served, and only once an owner is
		// set; canConnectTo always returns true, so the facing never narrows the answer and
		// getHandler returns this pipe itself.
		return (handler == ISteamAcceptor.class || handler == ISteamSender.class) && canConnectTo(facing) && owner != null;
	}

	@Override
	public AxisAlignedBB getBoundingBox()
	{
		return MAIN_AABB;
	}
	
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74780_a("steamStored", steamStored);
		// Stores one boolean per face under "Facing" plus the face name; a face absent from
		// CONNECTS is written as false.
		Arrays.stream(EnumFacing.values()).forEach(ef -> nbt.func_74757_a("Facing" + ef, CONNECTS.get(ef) == Boolean.TRUE));
	}
	
	public void readFromNBT(NBTTagCompound nbt)
	{
		steamStored = nbt.func_74769_h("steamStored");
		Arrays.stream(EnumFacing.values()).forEach(ef -> {
			// All six entries are refilled, with absent keys reading as false, so a loaded pipe
			// has no gaps in CONNECTS.
			CONNECTS.put(ef, nbt.func_74767_n("Facing" + ef));
		});
	}
	
	
	public void func_73660_a()
	{
		if(owner == null) return;
		try
		{
			// Rescans run on the first tick and then every 30 ticks; between rescans dispenseSteam
			// relies on the saved flags.
			if(ticksExisted % 30 == 0) updateConnections();
			dispenseSteam();
			// Keeps storage within 0 to maxSteamStored even if an acceptor reports taking more
			// than offered, and snaps near-zero remainders to 0 so the next dispenseSteam returns
			// early.
			steamStored = Math.max(0, Math.min(steamStored, maxSteamStored));
			if(steamStored < 0.00001) steamStored = 0;
			ticksExisted++;
		}
		catch(NullPointerException npe)
		{
			
		}
	}
	
	@Override
	public double acceptSteam(double amt)
	{
		// An overfull pipe explodes on the server with strength 1 at its block coordinates,
		// removes itself and reports the whole offer as taken; on the client it just returns amt.
		// Otherwise it takes only free space: with 0.4 stored and an offer of 1 it takes 0.6 and
		// ends at 1.0, so the next offer explodes it.
		if(steamStored > 0.75)
		{
			if(!world.field_72995_K)
			{
				world.func_72876_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 1f, false);
				if(owner != null) owner.removeMultipart(this, true);
			}
			return amt;
		}
		
		double canAccept = Math.min(maxSteamStored - steamStored, amt);
		steamStored += canAccept;
		return canAccept;
	}

	public void dispenseSteam()
	{
		steamStored = Math.max(0, steamStored);
		if(steamStored < 0.00001) steamStored = 0;
		if(steamStored <= 0) return;
		
		// UP is served first and offered everything stored, so a working acceptor above receives
		// steam before any other face.
		EnumFacing face0 = EnumFacing.UP;
		boolean isConnected = CONNECTS.get(face0) == Boolean.TRUE;
		if(isConnected)
		{
			TileEntity te = world.func_175625_s(pos.func_177972_a(face0));
			ISteamAcceptor acc = SteamAPI.getSteamAcceptor(te, face0.func_176734_d());
			if(acc != null && acc.canConnectTo(face0.func_176734_d()))
				steamStored -= acc.acceptSteam(steamStored);
			else
			{
				// A flagged face whose neighbour no longer accepts vents: smoke drifts 0.15 along
				// the face direction and all stored steam is lost.
				BlockPos ppos = pos;
				world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, ppos.func_177958_n() + 0.5, ppos.func_177956_o() + 1, ppos.func_177952_p() + 0.5, face0.func_82601_c() * 0.15, face0.func_96559_d() * 0.15, face0.func_82599_e() * 0.15);
				steamStored = 0;
			}
		}
		
		// DOWN is fed only when more than 0.25 remains, and then only a sixth of it; 0.9 left
		// gives an offer of 0.15.
		if(steamStored > 0.25)
		{
			face0 = EnumFacing.DOWN;
			isConnected = CONNECTS.get(face0) == Boolean.TRUE;
			if(isConnected)
			{
				TileEntity te = world.func_175625_s(pos.func_177972_a(face0));
				ISteamAcceptor acc = SteamAPI.getSteamAcceptor(te, face0.func_176734_d());
				if(acc != null && acc.canConnectTo(face0.func_176734_d()))
					steamStored -= acc.acceptSteam(steamStored / 6d);
				else
				{
					BlockPos ppos = pos;
					// The smoke starts at the top centre as in the UP branch but drifts downward.
					world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, ppos.func_177958_n() + 0.5, ppos.func_177956_o() + 1, ppos.func_177952_p() + 0.5, face0.func_82601_c() * 0.15, face0.func_96559_d() * 0.15, face0.func_82599_e() * 0.15);
					steamStored = 0;
				}
			}
		}
		
		if(steamStored > 0)
		{
			for(EnumFacing face1 : EnumFacing.field_82609_l)
			{
				// Every face except DOWN is offered a sixth of what is left at that moment, so
				// later faces get less; UP is visited again here.
				if(face1 == EnumFacing.DOWN) continue;
				isConnected = CONNECTS.get(face1) == Boolean.TRUE;
				if(isConnected)
				{
					TileEntity te = world.func_175625_s(pos.func_177972_a(face1));
					ISteamAcceptor acc = SteamAPI.getSteamAcceptor(te, face1.func_176734_d());
					if(acc != null && acc.canConnectTo(face1.func_176734_d()))
						steamStored -= acc.acceptSteam(steamStored / 6d);
					else
					{
						BlockPos ppos = pos;
						world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, ppos.func_177958_n() + 0.5, ppos.func_177956_o() + 0.5, ppos.func_177952_p() + 0.5, face1.func_82601_c() * 0.15, face1.func_96559_d() * 0.15, face1.func_82599_e() * 0.15);
						steamStored = 0;
					}
				}
			}
		}
	}

	public void updateConnections()
	{
		// Text snapshot of the old flags, compared at the end to decide whether a sync is needed.
		String prev = CONNECTS.toString();
		CONNECTS.clear();
		
		// validate connections
		int conns = 0;
		EnumFacing last = null;
		for(EnumFacing face : EnumFacing.values())
		{
			// Each face starts false, so the map always ends with all six keys.
			CONNECTS.put(face, false);
			BlockPos pos = this.pos.func_177972_a(face);
			// Only a loaded neighbour is inspected; a face counts as connected if the neighbour
			// can either accept or send steam through the opposite face.
			if(world.func_175707_a(pos, pos))
			{
				TileEntity te = world.func_175625_s(pos);
				ISteamAcceptor acceptor = SteamAPI.getSteamAcceptor(te, face.func_176734_d());
				ISteamSender sender = SteamAPI.getSteamSender(te, face.func_176734_d());
				if(acceptor != null && acceptor.canConnectTo(face.func_176734_d()))
					CONNECTS.put(face, true);
				else if(sender != null && sender.canConnectTo(face.func_176734_d()))
					CONNECTS.put(face, true);
			}

			if(CONNECTS.get(face) == Boolean.TRUE)
			{
				conns++;
				last = face;
			}
		}
		
		// a pipe with a single neighbour also opens the opposite side
		if(conns == 1 && last != null)
			CONNECTS.put(last.func_176734_d(), true);
		
		// update connectors
		for(EnumFacing facing : EnumFacing.values())
		{
			// Connector parts follow the flags: a connected face gets one if the owner can place
			// it, and an unconnected face loses any connector found at that face's position.
			boolean connected = hasConnection(facing);
			
			if(connected)
			{
				MultipartSteamPipeConnection conn = new MultipartSteamPipeConnection();
				conn.facing = facing;
				if(owner.canPlace(conn))owner.addMultipart(conn);
			}
			else if(owner != null)
			{
				MultipartSignature sign = owner.getSignature(MultipartSteamPipeConnection.getPosition(facing));
				if(sign instanceof MultipartSteamPipeConnection)
				{
					MultipartSteamPipeConnection conn = (MultipartSteamPipeConnection) sign;
					conn.removeCoreOnRemoval = false;
					owner.removeMultipart(sign, false);
				}
			}
		}
		
		// Clients are synced only when some face flag actually changed.
		if(!prev.equals(CONNECTS.toString()))
			requestSync();
	}
	
	public boolean onSignatureActivated(World worldIn,
			BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing,
			float hitX, float hitY, float hitZ)
	{
		if(owner == null) return false;
		
		// A sneaking player with a wrench in the used hand dismantles the pipe: the core is
		// removed with true, then each connector on a connected face is removed with false, and
		// true is returned; any other click returns false.
		if(hasUseableWrench(playerIn, hand) != null && playerIn.func_70093_af())
		{
			owner.removeMultipart(this, true);
			
			for(EnumFacing connect : EnumFacing.values())
				if(hasConnection(connect))
				{
					try
					{
						MultipartSteamPipeConnection c = WorldUtil.cast(
								owner.getSignature(MultipartSteamPipeConnection.getPosition(connect)),
								MultipartSteamPipeConnection.class);
						
						if(c != null)
						{
							c.removeCoreOnRemoval = false;
							owner.removeMultipart(c, false);
						}
					}
					catch(NullPointerException npe)
					{
						
					}
				}
			
			return true;
		}
		
		return false;
	}
	
	public static IWrenchItem hasUseableWrench(EntityPlayer player, EnumHand hand)
	{
		// Returns the held item as a wrench, or null for an empty stack or a non-wrench item;
		// callers test for null.
		ItemStack stack = player.func_184586_b(hand);
		if(!stack.func_190926_b() && stack.func_77973_b() instanceof IWrenchItem)
			return (IWrenchItem) stack.func_77973_b();
		return null;
	}
	
	@Override
	public boolean canConnectTo(EnumFacing facing)
	{
		return true;
	}
	
	public boolean hasConnection(EnumFacing to)
	{
		return CONNECTS.get(to) == Boolean.TRUE;
	}
	
	public ItemStack getPickBlock(EntityPlayer player)
	{
		return new ItemStack(ModItems.STEAM_PIPE);
	}
	
	protected float getMultipartHardness(EntityPlayer player)
	{
		return 4f;
	}
	
    public float getHardness(EntityPlayer player)
    {
        float hardness = this.getMultipartHardness(player);
        
        // A negative hardness gives 0.
        if (hardness < 0.0F)
        {
            return 0.0F;
        }
        
        // Main-hand items below pickaxe level 2 use the pipe's own dig speed divided by 100;
        // otherwise the steam boiler's default state sets the dig speed and the divisor is 30.
        // With hardness 4 and a dig speed of 8 that is 0.02 versus about 0.067.
        if (player.func_184614_ca().func_77973_b().getHarvestLevel(player.func_184614_ca(), "pickaxe", player, getState()) < 2)
        {
            return player.getDigSpeed(getState(), pos) / hardness / 100f;
        }
        
        return player.getDigSpeed(ModBlocks.STEAM_BOILER.func_176223_P(), pos) / hardness / 30f;
    }
    
    public void onRemoved(boolean spawnDrop)
	{
    	// A drop is spawned only on the server and only when asked, so client-side removals never
    	// add an item.
    	if(spawnDrop && !world.field_72995_K)
    		WorldUtil.spawnItemStack(world, pos, new ItemStack(ModItems.STEAM_PIPE));
	}
}
