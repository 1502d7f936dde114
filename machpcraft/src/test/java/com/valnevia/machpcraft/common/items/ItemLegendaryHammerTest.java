/*
 * Tests the legendary hammer as a held item and as dispenser content. The first test calls
 * func_77644_a with one player as target and the other as user. It expects the target dead with
 * ModDamageSource.LEGENDARY_HAMMER as its last damage, the source's death text, and tool data and
 * a func_185903_a result that meet the ruby ore's needs. The second test sets the power block next
 * to a dispenser three times, with a ruby ore, then a player, then water in front. It expects the
 * ore broken into a ruby, the player killed, and the water moved into the Tank while the hammer
 * stays in the dispenser.
 */
package com.valnevia.machpcraft.common.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.valnevia.machpcraft.init.ModBlocks;
import com.valnevia.machpcraft.init.ModDamageSource;
import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.block.BlockDispenser;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class ItemLegendaryHammerTest
{
	/**
	 * Each player gets a random UUID, so two players made here do not share a profile id.
	 */
	private static EntityPlayerMP player(Launcher l, String name)
	{
		return new EntityPlayerMP(l.server, l.world, new GameProfile(UUID.randomUUID(), name));
	}

	@Test
	public void hitKillsWithTheHammerSourceAndItMinesAnyBlock() throws Exception
	{
		Launcher l = Launcher.boot(false, new File("target/test-run/hammer"));
		EntityPlayerMP smith = player(l, "Smith"), knight = player(l, "Knight");
		ItemStack hammer = new ItemStack(ModItems.legendary_hammer);
		ModItems.legendary_hammer.func_77644_a(hammer, knight, smith);
		assertFalse(knight.func_70089_S());
		assertSame(ModDamageSource.LEGENDARY_HAMMER, knight.func_189748_bU());
		assertTrue(ModDamageSource.LEGENDARY_HAMMER.func_76363_c());
		assertEquals("Knight was flattened by the Legendary Hammer", ModDamageSource.LEGENDARY_HAMMER.func_151519_b(knight).func_150260_c());

		BlockPos pos = new BlockPos(3, 10, 3);
		IBlockState ruby = ModBlocks.ruby_ore.func_176223_P();
		l.world.func_175656_a(pos, ruby);
		smith.func_184611_a(EnumHand.MAIN_HAND, hammer);
		// The hammer's tool classes must include the ore's harvest tool, and its "pickaxe" level
		// must be at least the ore's level.
		assertTrue(ModItems.legendary_hammer.getToolClasses(hammer).contains(ruby.func_177230_c().getHarvestTool(ruby)));
		assertTrue(ModItems.legendary_hammer.getHarvestLevel(hammer, "pickaxe") >= ruby.func_177230_c().getHarvestLevel(ruby));
		// The result must be positive infinity. JUnit's float assertEquals treats equal infinities
		// as equal before the delta is used, so delta 0 is enough.
		assertEquals(Float.POSITIVE_INFINITY, ruby.func_185903_a(smith, l.world, pos), 0);
	}

	@Test
	public void dispensedHammerBreaksTheBlockHitsTheEntityOrPushesTheFluidIntoTanks() throws Exception
	{
		Launcher l = Launcher.boot(false, new File("target/test-run/hammer"));
		WorldServer w = l.world;
		// The dispenser faces EnumFacing.EAST. front, power and tankPos are the neighbours from
		// func_177974_f, func_177977_b and func_177978_c.
		BlockPos at = new BlockPos(20, 64, 20), front = at.func_177974_f(), power = at.func_177977_b(), tankPos = at.func_177978_c();
		w.func_175656_a(at, Blocks.field_150367_z.func_176223_P().func_177226_a(BlockDispenser.field_176441_a, EnumFacing.EAST));
		((TileEntityDispenser) w.func_175625_s(at)).func_70299_a(0, new ItemStack(ModItems.legendary_hammer));

		w.func_175656_a(front, ModBlocks.ruby_ore.func_176223_P());
		// No tick runs between setting the power block and the assertions, so the whole dispense
		// must happen during that block change.
		w.func_175656_a(power, Blocks.field_150451_bX.func_176223_P());
		assertTrue(w.func_175623_d(front));
		// The drop is taken from the end of field_72996_f, so it must be the most recent entity
		// added to the world.
		EntityItem drop = (EntityItem) w.field_72996_f.get(w.field_72996_f.size() - 1);
		assertSame(ModItems.ruby, drop.func_92059_d().func_77973_b());

		// The power block is cleared before each new setup, so that each later placement is a
		// fresh change from no block.
		w.func_175698_g(power);
		EntityPlayerMP knight = player(l, "Knight");
		// The knight is centred in the front block's column, at that block's y.
		knight.func_70107_b(front.func_177958_n() + 0.5, front.func_177956_o(), front.func_177952_p() + 0.5);
		w.func_72838_d(knight);
		w.func_175656_a(power, Blocks.field_150451_bX.func_176223_P());
		assertSame(ModDamageSource.LEGENDARY_HAMMER, knight.func_189748_bU());
		assertFalse(knight.func_70089_S());

		w.func_175698_g(power);
		// This single-element array is shared with the Tank, so the test can read what fill
		// stored.
		final FluidStack[] tank = new FluidStack[1];
		w.func_175690_a(tankPos, new Tank(tank));
		w.func_175656_a(front, Blocks.field_150355_j.func_176223_P());
		w.func_175656_a(power, Blocks.field_150451_bX.func_176223_P());
		assertTrue(w.func_175623_d(front));
		assertSame(FluidRegistry.WATER, tank[0].getFluid());
		assertEquals(1000, tank[0].amount);
		assertNotNull(((TileEntityDispenser) w.func_175625_s(at)).func_70301_a(0));
	}

	/**
	 * Minimal fluid handler. canFill is always true and both drain methods return null, canDrain
	 * is always false, and getTankInfo reports an empty array.
	 */
	private static class Tank extends TileEntity implements IFluidHandler
	{
		private final FluidStack[] held;

		Tank(FluidStack[] held)
		{
			this.held = held;
		}

		@Override
		public int fill(EnumFacing from, FluidStack resource, boolean doFill)
		{
			// Only a real fill stores a copy in held[0], replacing any earlier content. The full
			// resource.amount is returned either way, so a simulated fill reports the same amount.
			// A null resource throws at resource.amount.
			if(doFill)
				held[0] = resource.copy();
			return resource.amount;
		}

		@Override
		public FluidStack drain(EnumFacing from, FluidStack resource, boolean doDrain)
		{
			return null;
		}

		@Override
		public FluidStack drain(EnumFacing from, int maxDrain, boolean doDrain)
		{
			return null;
		}

		@Override
		public boolean canFill(EnumFacing from, Fluid fluid)
		{
			return true;
		}

		@Override
		public boolean canDrain(EnumFacing from, Fluid fluid)
		{
			return false;
		}

		@Override
		public FluidTankInfo[] getTankInfo(EnumFacing from)
		{
			return new FluidTankInfo[0];
		}
	}
}
