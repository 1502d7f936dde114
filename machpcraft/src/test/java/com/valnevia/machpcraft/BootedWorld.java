package com.valnevia.machpcraft;

import java.io.File;

import com.mojang.authlib.GameProfile;
import com.valnevia.machpcraft.common.tiles.TileFuelGenerator;
import com.valnevia.machpcraft.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.launcher.Launcher;

/** The launcher-booted mod with one player in its overworld, for the machine tests. */
public class BootedWorld
{
	public final WorldServer world;
	public final EntityPlayerMP player;

	public BootedWorld(String name) throws Exception
	{
		Launcher l = Launcher.boot(false, new File("target/test-run/" + name));
		world = l.world;
		player = new EntityPlayerMP(l.server, world, new GameProfile(null, "Player"));
		world.func_72838_d(player);
	}

	/** Sets the block and lets its own onBlockPlacedBy run with the player and the stack, as a placement does. */
	@SuppressWarnings("unchecked")
	public <T> T place(Block block, BlockPos pos, ItemStack stack)
	{
		world.func_175656_a(pos, block.func_176223_P());
		block.func_180633_a(world, pos, world.func_180495_p(pos), player, stack);
		return (T) world.func_175625_s(pos);
	}

	public TileFuelGenerator generator(BlockPos pos, int coal)
	{
		TileFuelGenerator gen = place(ModBlocks.fuel_generator, pos, new ItemStack(ModBlocks.fuel_generator));
		gen.func_70299_a(0, new ItemStack(Items.field_151044_h, coal));
		return gen;
	}

	public void tick(int ticks)
	{
		for(int i = 0; i < ticks; i++)
			world.tick();
	}
}
