// Stand-in for Forge's GameRegistry.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry
{
	private static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
	private static final List<Integer> worldGeneratorWeights = new ArrayList<Integer>();

	/**
	 * Only blocks and items are accepted; any other object throws IllegalArgumentException,
	 * whereas Forge's register accepts every registry entry type, such as biomes, sounds and
	 * potions.
	 */
	public static <T> T register(T object)
	{
		if(object instanceof Block)
		{
			Block block = (Block) object;
			ResourceLocation name = block.getRegistryName();
			if(name == null)
				throw new IllegalArgumentException("Block " + block + " has no registry name");
			if(Block.field_149771_c.func_148741_d(name))
				throw new IllegalArgumentException("Duplicate block registry name " + name);
			Block.field_149771_c.func_82595_a(name, block);
		}
		else if(object instanceof Item)
		{
			Item item = (Item) object;
			ResourceLocation name = item.getRegistryName();
			if(name == null)
				throw new IllegalArgumentException("Item " + item + " has no registry name");
			if(Item.field_150901_e.func_148741_d(name))
				throw new IllegalArgumentException("Duplicate item registry name " + name);
			Item.field_150901_e.func_82595_a(name, item);
		}
		else
			throw new IllegalArgumentException("Cannot register " + object);
		return object;
	}

	public static <T> T register(T object, ResourceLocation name)
	{
		if(object instanceof Block)
			((Block) object).setRegistryName(name);
		else if(object instanceof Item)
			((Item) object).setRegistryName(name);
		return register(object);
	}

	@Deprecated
	public static Block registerBlock(Block block, String name)
	{
		register(block, new ResourceLocation(name));
		register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
		return block;
	}

	@Deprecated
	public static Item registerItem(Item item, String name)
	{
		return register(item, new ResourceLocation(name));
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
	{
		TileEntity.func_145826_a(tileEntityClass, id);
	}

	public static void addRecipe(IRecipe recipe)
	{
		CraftingManager.func_77594_a().func_180302_a(recipe);
	}

	public static void addSmelting(Item input, ItemStack output, float xp)
	{
		addSmelting(new ItemStack(input, 1, 32767), output, xp);
	}

	public static void addSmelting(Block input, ItemStack output, float xp)
	{
		addSmelting(new ItemStack(input, 1, 32767), output, xp);
	}

	public static void addSmelting(ItemStack input, ItemStack output, float xp)
	{
		FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp);
	}

	/**
	 * Each call adds an entry, so a generator registered twice runs twice; Forge keeps generators
	 * in a set, so a second registration adds no copy.
	 */
	public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight)
	{
		synchronized(worldGenerators)
		{
			int at = 0;
			while(at < worldGeneratorWeights.size() && worldGeneratorWeights.get(at) <= modGenerationWeight)
				at++;
			worldGenerators.add(at, generator);
			worldGeneratorWeights.add(at, modGenerationWeight);
		}
	}

	public static List<IWorldGenerator> getWorldGenerators()
	{
		synchronized(worldGenerators)
		{
			return Collections.unmodifiableList(new ArrayList<IWorldGenerator>(worldGenerators));
		}
	}
}
