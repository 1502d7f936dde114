/*
 * A base ore block that passes 1F to func_149711_c and sets pickaxe harvest level 1. It completes
 * the ore_miner achievement in func_176208_a after the parent's handling. setDN queues ore
 * dictionary names in a static map shared by all instances. supply registers every queued name and
 * block with OreDictionary, then empties the map so a later call registers nothing twice.
 */
package com.valnevia.machpcraft.common.blocks;

import com.valnevia.machpcraft.init.ModAchievements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockOre;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class BlockMPC2Ore extends BlockOre
{
	private static final Map<String, Block> oreDictionaries = new HashMap<>();
	
	public BlockMPC2Ore()
	{
		super();
		func_149711_c(1F);
		setHarvestLevel("pickaxe", 1);
	}
	
	/**
	 * Returns this so the call can be chained after construction, as with setExpDrop in
	 * BlockCrystalOre.
	 */
	public BlockMPC2Ore setHL(String tool, int level)
	{
		setHarvestLevel(tool, level);
		return this;
	}
	
	@Override
	public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player)
	{
		super.func_176208_a(worldIn, pos, state, player);
		ModAchievements.completeAchievement(player, "ore_miner");
	}
	
	public void setDN(String ore)
	{
		// Capitalises the first letter and adds the "ore" prefix, so setDN("copper") queues
		// "oreCopper". An empty string throws at charAt(0), and a repeated name keeps only the
		// last block that queued it.
		oreDictionaries.put("ore"+Character.toUpperCase(ore.charAt(0))+ore.substring(1), this);
	}
	
	private static void supply()
	{
		for(String s : oreDictionaries.keySet())
			OreDictionary.registerOre(s, oreDictionaries.get(s));
		oreDictionaries.clear();
	}
}
