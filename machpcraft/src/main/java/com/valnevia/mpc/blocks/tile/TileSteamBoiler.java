/*
 * Heats a water reservoir with fuel energy each tick and turns the water into steam, which is
 * pushed to the block above. Water comes from buckets or fluid containers used on the block, or
 * through the fluid handler into a 1000 mB cache tank. tick() empties that tank into waterKG at 20
 * kg per 1000 mB, up to a 250 kg cap. The single inventory slot holds fuel. tick() burns one item
 * once the previous energy is spent, loses jLoss each tick and moves up to jTransmission joules
 * into heating or boiling. It then offers steamUnits to an ISteamAcceptor above and vents the
 * steam as smoke when there is none.
 */
package com.valnevia.mpc.blocks.tile;

import com.valnevia.hammercore.api.handlers.IHandlerProvider;
import com.valnevia.hammercore.common.inventory.InventoryNonTile;
import com.valnevia.hammercore.common.utils.WorldUtil;
import com.valnevia.hammercore.tile.TileSyncableTickable;
import com.valnevia.mpc.api.tile.IClickable;
import com.valnevia.mpc.api.tile.ISteamAcceptor;
import com.valnevia.mpc.api.tile.ISteamSender;
import com.valnevia.mpc.matreg.MaterialRegistry;
import com.valnevia.mpc.utils.PhysicsUtil;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

public class TileSteamBoiler extends TileSyncableTickable implements IClickable, IFluidHandler, ISidedInventory, ISteamSender
{
	/**
	 * Single fuel slot; the inventory methods below pass their calls straight through to it.
	 */
	public InventoryNonTile inv = new InventoryNonTile(1);
	
	public double waterTempC = 20d;
	/**
	 * Water mass in kilograms, kept between 0 and 250 by addWater and by the clamp in tick().
	 */
	public double waterKG;
	/**
	 * Joules left from the last fuel item. It drops by jLoss on every tick it is positive and can
	 * go below zero; a new item is burned only once it is at or below zero.
	 */
	public double jFuelLeft;
	public double lastJFuelInjected;
	/**
	 * Per-tick limits: jTransmission caps the joules moved into the water per tick, and jLoss is
	 * both the fuel drain and the heat lost by water warmer than ambient.
	 */
	public double jTransmission = 4000, jLoss = 100;
	
	/**
	 * Kilograms of water boiled off and waiting to go up. Each tick it is either taken by the
	 * acceptor above or vented to zero.
	 */
	public double steamUnits = 0;
	
	/**
	 * Ambient temperature in degrees C, recomputed at the start of every tick. It is the floor for
	 * cooling and the temperature given to incoming water.
	 */
	public double biomeTemp = 20;
	
	@Override
	public void tick()
	{
		{
			// Ambient temperature: average of this block and its four horizontal neighbours
			Chunk c = field_145850_b.func_175726_f(field_174879_c);
			double totalTemp = 0d;
			for(EnumFacing f : EnumFacing.field_82609_l)
				if(f.func_176740_k() != EnumFacing.Axis.Y)
				{
					Biome b = c.func_177411_a(field_174879_c.func_177972_a(f), field_145850_b.func_72959_q());
					if(b != null)
						totalTemp += b.func_185353_n() * 25f;
				}
			Biome b = c.func_177411_a(field_174879_c, field_145850_b.func_72959_q());
			if(b != null)
				totalTemp += b.func_185353_n() * 25f;
			
			// The divisor is always 5, so a null biome counts as 0 and pulls the average down.
			biomeTemp = totalTemp / 5d;
		}
		
		if(ticksExisted == 5 && !field_145850_b.field_72995_K)
			sync();
		
		if(waterCacheTank.getFluidAmount() > 0)
		{
			// Tank millibuckets become kilograms at 20 kg per 1000 mB. addWater returns only the
			// kilograms that fit under the 250 kg cap.
			double prop = addWater(waterCacheTank.getFluidAmount() / 1000d * 20d);
			
			// Only the accepted share leaves the tank, rounded up. Example: 500 mB is 10 kg, and
			// with 245 kg already inside only 5 kg fit, so ceil(250.0) = 250 mB is removed.
			waterCacheTank.getFluid().amount -= (int) Math.ceil(prop / 20d * 1000d);
		}
		
		PhysicsUtil.Material fuel = MaterialRegistry.getMaterial(inv.func_70301_a(0));
		// An item is burned only when the previous energy is used up and there is water to heat.
		// This keeps fuel from burning in an empty boiler.
		if(fuel != null && fuel.getFuelProperty() != null && jFuelLeft <= 0d && waterKG > 0d)
		{
			jFuelLeft += fuel.getFuelProperty().getJoulesProduced(0.25d);
			lastJFuelInjected = fuel.getFuelProperty().getJoulesProduced(0.25d);
			inv.func_70301_a(0).func_190920_e(inv.func_70301_a(0).func_190916_E() - 1);
		}
		
		boolean hasChanged = false;
		
		PhysicsUtil.Material water = PhysicsUtil.Material.WATER;
		
		// A NaN or infinite temperature is reset to the boiling point instead of being carried
		// into the sums below.
		if( Double.isNaN(waterTempC) || Double.isInfinite(waterTempC) )
			waterTempC = water.getMeltableProperty().meltTemperature;
		if(waterKG <= 0d)
			waterTempC = biomeTemp;
		
		waterKG = Math.max(0d, waterKG);
		
		// Water above ambient cools by the temperature change that jLoss joules make in waterKG,
		// whether or not fuel is burning.
		if( waterTempC > biomeTemp && waterKG > 0d)
		{
			waterTempC -= water.getMeltableProperty().getTempGiven(waterKG, jLoss);
			hasChanged = true;
		}
		
		if(jFuelLeft > 0)
		{
			jFuelLeft -= jLoss;
			hasChanged = true;
		}
		
		// Below boiling, up to jTransmission joules of the remaining fuel raise the temperature;
		// at or above boiling the same budget boils water instead.
		if(waterTempC < water.getMeltableProperty().meltTemperature && waterKG > 0d)
		{
			double jg = Math.min(jTransmission, jFuelLeft);
			jFuelLeft -= jg;
			waterTempC += water.getMeltableProperty().getTempGiven(waterKG, jg);
			hasChanged = true;
		} else if(waterTempC >= water.getMeltableProperty().meltTemperature)
		{
			// Any overshoot past the boiling point is clamped back and returned to jFuelLeft as
			// the joules it took, so the excess heat goes into boiling.
			if(waterTempC > water.getMeltableProperty().meltTemperature)
			{
				double delta = (waterTempC - water.getMeltableProperty().meltTemperature);
				waterTempC -= delta;
				jFuelLeft += water.getMeltableProperty().getJoulesUsedToHeat(waterKG, delta);
			}
			
			double jg = Math.min(jTransmission, jFuelLeft);
			jFuelLeft -= jg;
			
			// Joules become kilograms of steam, capped at the water left. The water mass drops by
			// exactly what is added to steamUnits.
			double convert = water.getMeltableProperty().getKGMelted(jg);
			convert = Math.min(waterKG, convert);
			
			waterKG -= convert;
			steamUnits += convert;
			
			hasChanged = true;
		}
		
		if(steamUnits > 0)
		{
			TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177984_a());
			ISteamAcceptor acc = WorldUtil.cast(te, ISteamAcceptor.class);
			// If the tile above offers a steam handler for its bottom face through
			// IHandlerProvider, that handler replaces the tile itself as the acceptor.
			IHandlerProvider handlerProvider = WorldUtil.cast(te, IHandlerProvider.class);
			if(handlerProvider != null && handlerProvider.hasHandler(EnumFacing.DOWN, ISteamAcceptor.class))
				acc = handlerProvider.getHandler(EnumFacing.UP.func_176734_d(), ISteamAcceptor.class);
			if(acc != null && acc.canConnectTo(EnumFacing.DOWN))
			{
				double prev = steamUnits;
				// The acceptor returns how much it took, and any rest stays for the next tick.
				steamUnits -= acc.acceptSteam(steamUnits);
				if(steamUnits != prev)
					hasChanged = true;
			} else
			{
				// Without a connected acceptor all steam is vented: a smoke particle rises from
				// the top face and steamUnits resets to zero.
				field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_174879_c.func_177958_n() + 0.5d, field_174879_c.func_177956_o() + 1, field_174879_c.func_177952_p() + 0.5d, 0d, 0.15d, 0d);
				steamUnits = 0;
				hasChanged = true;
			}
		}
		
		if(hasChanged && !field_145850_b.field_72995_K)
			sync();
	}

	/**
	 * Saves the slot, the cache tank and the thermal state. biomeTemp is left out because tick()
	 * recomputes it before use.
	 */
	@Override
	public void writeNBT(NBTTagCompound nbt)
	{
		NBTTagCompound tag = new NBTTagCompound();
		inv.func_70301_a(0).func_77955_b(tag);
		nbt.func_74782_a("inv", tag);
		
		tag = new NBTTagCompound();
		waterCacheTank.writeToNBT(tag);
		nbt.func_74782_a("fluidcache", tag);
		
		nbt.func_74780_a("waterTempC", waterTempC);
		nbt.func_74780_a("waterKG", waterKG);
		nbt.func_74780_a("jFuelLeft", jFuelLeft);
		nbt.func_74780_a("jTransmission", jTransmission);
		nbt.func_74780_a("jLoss", jLoss);
		nbt.func_74780_a("steamUnits", steamUnits);
		nbt.func_74780_a("lastJFuelInjected", lastJFuelInjected);
	}

	@Override
	public void readNBT(NBTTagCompound nbt)
	{
		inv.func_70299_a(0, new ItemStack(nbt.func_74775_l("inv")));
		
		waterCacheTank.readFromNBT(nbt.func_74775_l("fluidcache"));
		
		waterTempC = nbt.func_74769_h("waterTempC");
		waterKG = nbt.func_74769_h("waterKG");
		jFuelLeft = nbt.func_74769_h("jFuelLeft");
		jTransmission = nbt.func_74769_h("jTransmission");
		jLoss = nbt.func_74769_h("jLoss");
		steamUnits = nbt.func_74769_h("steamUnits");
		lastJFuelInjected = nbt.func_74769_h("lastJFuelInjected");
	}
	
	/**
	 * True when the stack has a fluid handler that would give water on a simulated 1 mB drain;
	 * nothing is removed.
	 */
	public boolean isWaterContainer(ItemStack stack)
	{
		IFluidHandlerItem h = FluidUtil.getFluidHandler(stack);
		if(h != null)
		{
			FluidStack fs = h.drain(1, false);
			return fs != null && fs.getFluid() == FluidRegistry.WATER;
		}
		return false;
	}
	
	/**
	 * Adds kg (a negative value removes) with the total clamped to 0..250, then mixes temperatures
	 * by mass with the new water at biomeTemp, never ending below biomeTemp. For 100 kg at 80 C
	 * plus 20 kg at 20 C: (8000 + 400) / 120 = 70 C. Returns the kilograms actually added after
	 * clamping.
	 */
	public double addWater(double kg)
	{
		kg = Math.max(0, Math.min(250, waterKG + kg));
		
		double prevKG = waterKG, prevC = waterTempC, delta = kg - prevKG;
		waterKG = kg;
	
		if(prevKG > 0)
			waterTempC = Math.max((prevC * prevKG + biomeTemp * delta) / (prevKG + delta), biomeTemp);
		else
			waterTempC = biomeTemp;
		
		return delta;
	}

	@Override
	public boolean onBlockActivated(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		double lpb = 20;
		
		// A water bucket is taken only when the full 20 kg fits, and the player gets an empty
		// bucket back.
		if(playerIn.func_184586_b(hand).func_77973_b() == Items.field_151131_as && waterKG + lpb <= 250)
		{
			playerIn.func_184611_a(hand, new ItemStack(Items.field_151133_ar));
			addWater(lpb);
			return true;
		} else if(isWaterContainer(playerIn.func_184586_b(hand)) && waterKG + lpb <= 250)
		{
			IFluidHandlerItem h = FluidUtil.getFluidHandler(playerIn.func_184586_b(hand));
			// Drains up to 1000 and adds 20 kg per 1000 drained; the drained container goes back
			// to the hand.
			FluidStack fs = h.drain(1000, true);
			addWater(lpb * fs.amount / 1000);
			playerIn.func_184611_a(hand, h.getContainer());
			return true;
		}
		
		return false;
	}

	@Override
	public boolean getBlockActivatedReaction(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		return true;
	}
	
	/**
	 * Buffer for water filled through the fluid handler; tick() empties it into waterKG.
	 */
	private FluidTank waterCacheTank = new FluidTank(1000);

	@Override
	public IFluidTankProperties[] getTankProperties()
	{
		return waterCacheTank.getTankProperties();
	}

	@Override
	public int fill(FluidStack resource, boolean doFill)
	{
		// Only water is accepted; any other fluid fills 0.
		if(resource == null || resource.getFluid() != FluidRegistry.WATER)
			return 0;
		
		return waterCacheTank.fill(resource, doFill);
	}

	@Override
	public FluidStack drain(FluidStack resource, boolean doDrain)
	{
		// Water cannot be drained back out; both drain methods return null.
		return null;
	}

	@Override
	public FluidStack drain(int maxDrain, boolean doDrain)
	{
		return null;
	}

	@Override
	public int func_70302_i_()
	{
		return inv.func_70302_i_();
	}

	public boolean func_191420_l()
	{
		return inv.func_191420_l();
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return inv.func_70301_a(index);
	}

	public ItemStack func_70298_a(int index, int count)
	{
		return inv.func_70298_a(index, count);
	}

	public ItemStack func_70304_b(int index)
	{
		return inv.func_70304_b(index);
	}

	public void func_70299_a(int index, ItemStack stack)
	{
		inv.func_70299_a(index, stack);
	}

	public int func_70297_j_()
	{
		return inv.func_70297_j_();
	}

	public boolean func_70300_a(EntityPlayer player)
	{
		return inv.isUseableByPlayer(player, field_174879_c);
	}

	public void func_174889_b(EntityPlayer player)
	{
	}

	public void func_174886_c(EntityPlayer player)
	{
	}

	/**
	 * A stack is valid only if its registry material yields more than 0 joules as fuel. This is
	 * the same fuel property tick() reads before burning an item.
	 */
	public boolean func_94041_b(int index, ItemStack stack)
	{
		PhysicsUtil.Material mat = MaterialRegistry.getMaterial(stack);
		return mat != null && mat.getFuelProperty() != null && mat.getFuelProperty().getJoulesProduced(1) > 0;
	}

	public int func_174887_a_(int id)
	{
		return 0;
	}

	public void func_174885_b(int id, int value)
	{
	}

	public int func_174890_g()
	{
		return 0;
	}

	public void func_174888_l()
	{
		inv.func_174888_l();
	}

	@Override
	public String func_70005_c_()
	{
		return "Steam Boiler";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}
	
	private final int[] slots = new int[] {0};
	private final int[] empty = new int[0];

	public int[] func_180463_a(EnumFacing side)
	{
		// The top face exposes no slots, so automation reaches the fuel slot only from the sides
		// and bottom; steam leaves through the top.
		return side == EnumFacing.UP ? empty : slots;
	}

	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
	{
		// Insertion through a non-top face also requires a valid fuel item.
		return direction == EnumFacing.UP ? false : index == 0 && this.func_94041_b(index, itemStackIn);
	}

	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		return direction == EnumFacing.UP ? false : index == 0;
	}

	@Override
	public boolean canConnectTo(EnumFacing facing)
	{
		return facing == EnumFacing.UP;
	}
}
