// Stand-in for Minecraft's Blocks (the vanilla blocks the mod and the smelting list read, with their item forms).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCompressedPowered;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;

public class Blocks
{
	public static final Block field_150350_a = register("air", "air", Material.field_151579_a, false);
	public static final Block field_150348_b = register("stone", "stone", Material.field_151576_e, true);
	public static final Block field_150347_e = register("cobblestone", "stonebrick", Material.field_151576_e, true);
	public static final Block field_150358_i = register("flowing_water", "water", Material.field_151586_h, false);
	public static final Block field_150355_j = register("water", "water", Material.field_151586_h, false);
	public static final Block field_150356_k = register("flowing_lava", "lava", Material.field_151587_i, false);
	public static final Block field_150353_l = register("lava", "lava", Material.field_151587_i, false);
	public static final Block field_150354_m = register("sand", "sand", Material.field_151595_p, true);
	public static final Block field_150352_o = register("gold_ore", "oreGold", Material.field_151576_e, true);
	public static final Block field_150366_p = register("iron_ore", "oreIron", Material.field_151576_e, true);
	public static final Block field_150359_w = register("glass", "glass", Material.field_151592_s, true);
	public static final Block field_150368_y = register("lapis_block", "blockLapis", Material.field_151573_f, true);
	public static final Block field_150367_z = register("dispenser", "dispenser", new BlockDispenser(), true);
	public static final Block field_150323_B = register("noteblock", "musicBlock", Material.field_151575_d, true);
	public static final Block field_150331_J = register("piston", "pistonBase", Material.field_151576_e, true);
	public static final Block field_150340_R = register("gold_block", "blockGold", Material.field_151573_f, true);
	public static final Block field_150339_S = register("iron_block", "blockIron", Material.field_151573_f, true);
	public static final Block field_150343_Z = register("obsidian", "obsidian", Material.field_151576_e, true);
	public static final Block field_150484_ah = register("diamond_block", "blockDiamond", Material.field_151573_f, true);
	public static final Block field_150460_al = register("furnace", "furnace", Material.field_151576_e, true);
	public static final Block field_150475_bE = register("emerald_block", "blockEmerald", Material.field_151573_f, true);
	public static final Block field_150461_bJ = register("beacon", "beacon", Material.field_151592_s, true);
	public static final Block field_150438_bZ = register("hopper", "hopper", Material.field_151573_f, true);
	public static final Block field_150371_ca = register("quartz_block", "quartzBlock", Material.field_151576_e, true);
	public static final Block field_180401_cv = register("barrier", "barrier", Material.field_151576_e, true);
	public static final Block field_150486_ae = register("chest", "chest", Material.field_151575_d, true);
	public static final Block field_150477_bB = register("ender_chest", "enderChest", Material.field_151576_e, true);
	public static final Block field_150482_ag = register("diamond_ore", "oreDiamond", Material.field_151576_e, true);
	public static final Block field_150412_bP = register("emerald_ore", "oreEmerald", Material.field_151576_e, true);
	public static final Block field_150369_x = register("lapis_ore", "oreLapis", Material.field_151576_e, true);
	public static final Block field_150450_ax = register("redstone_ore", "oreRedstone", Material.field_151576_e, true);
	public static final Block field_150449_bY = register("quartz_ore", "netherquartz", Material.field_151576_e, true);
	public static final Block field_150451_bX = register("redstone_block", "blockRedstone", new BlockCompressedPowered(Material.field_151573_f), true);

	/**
	 * Each block in this stub is a plain Block with only a material and an unlocalized name,
	 * unlike Minecraft, whose blocks have their own classes, hardness, resistance, sound and
	 * creative tab.
	 */
	private static Block register(String name, String unlocalized, Material material, boolean withItem)
	{
		return register(name, unlocalized, new Block(material), withItem);
	}

	/**
	 * This stub registers blocks and items by name alone, unlike Minecraft, which also gives each
	 * block and item a numeric id.
	 */
	private static Block register(String name, String unlocalized, Block block, boolean withItem)
	{
		ResourceLocation key = new ResourceLocation("minecraft", name);
		block.func_149663_c(unlocalized);
		block.setRegistryName(key);
		Block.field_149771_c.func_82595_a(key, block);
		if(withItem)
		{
			Item item = new ItemBlock(block);
			item.setRegistryName(key);
			Item.field_150901_e.func_82595_a(key, item);
		}
		return block;
	}
}
