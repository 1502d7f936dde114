// Stand-in for Forge's ShapedOreRecipe.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapedOreRecipe implements net.minecraft.item.crafting.IRecipe
{
	protected ItemStack output;
	protected Object[] input;
	protected int width;
	protected int height;
	protected boolean mirrored = true;

	public ShapedOreRecipe(Block result, Object... recipe)
	{
		this(new ItemStack(result), recipe);
	}

	public ShapedOreRecipe(Item result, Object... recipe)
	{
		this(new ItemStack(result), recipe);
	}

	public ShapedOreRecipe(ItemStack result, Object... recipe)
	{
		// Unlike Forge, this stub stores null when given a null result, and the result getters
		// then return null. Forge copies the result unconditionally, so it fails on a null result.
		output = result == null ? null : result.func_77946_l();
		int idx = 0;
		if(idx < recipe.length && recipe[idx] instanceof Boolean)
			mirrored = (Boolean) recipe[idx++];
		List<String> rows = new ArrayList<String>();
		if(idx < recipe.length && recipe[idx] instanceof String[])
		{
			for(String row : (String[]) recipe[idx++])
				rows.add(row);
		}
		else
			while(idx < recipe.length && recipe[idx] instanceof String)
				rows.add((String) recipe[idx++]);
		height = rows.size();
		for(String row : rows)
			width = Math.max(width, row.length());
		if(width == 0 || height == 0)
			throw new IllegalArgumentException("Invalid shaped ore recipe: no pattern for " + output);

		Map<Character, Object> keys = new HashMap<Character, Object>();
		keys.put(' ', null);
		for(; idx + 1 < recipe.length; idx += 2)
		{
			if(!(recipe[idx] instanceof Character))
				throw new IllegalArgumentException("Invalid shaped ore recipe key " + recipe[idx] + " for " + output);
			keys.put((Character) recipe[idx], toInput(recipe[idx + 1], output));
		}
		if(idx < recipe.length)
			throw new IllegalArgumentException("Invalid shaped ore recipe: dangling " + recipe[idx] + " for " + output);

		input = new Object[width * height];
		for(int y = 0; y < height; y++)
		{
			String row = rows.get(y);
			for(int x = 0; x < width; x++)
			{
				char c = x < row.length() ? row.charAt(x) : ' ';
				if(!keys.containsKey(c))
					throw new IllegalArgumentException("Invalid shaped ore recipe: no key for '" + c + "' in " + output);
				input[x + y * width] = keys.get(c);
			}
		}
	}

	static Object toInput(Object in, ItemStack output)
	{
		if(in instanceof ItemStack)
			return ((ItemStack) in).func_77946_l();
		if(in instanceof Item)
			return new ItemStack((Item) in);
		if(in instanceof Block)
			return new ItemStack((Block) in, 1, OreDictionary.WILDCARD_VALUE);
		if(in instanceof String)
			return OreDictionary.getOres((String) in);
		throw new IllegalArgumentException("Invalid recipe ingredient " + in + " for " + output);
	}

	static boolean isEmpty(ItemStack stack)
	{
		return stack == null || stack.func_77973_b() == null || stack.field_77994_a <= 0;
	}

	@SuppressWarnings("unchecked")
	static boolean matchesIngredient(Object target, ItemStack slot)
	{
		if(target == null)
			return isEmpty(slot);
		if(isEmpty(slot))
			return false;
		if(target instanceof ItemStack)
			return OreDictionary.itemMatches((ItemStack) target, slot, false);
		for(ItemStack s : (List<ItemStack>) target)
			if(OreDictionary.itemMatches(s, slot, false))
				return true;
		return false;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world)
	{
		int gw = inv.func_174922_i();
		int gh = inv.func_174923_h();
		for(int x = 0; x <= gw - width; x++)
			for(int y = 0; y <= gh - height; y++)
			{
				if(checkMatch(inv, gw, gh, x, y, false))
					return true;
				if(mirrored && checkMatch(inv, gw, gh, x, y, true))
					return true;
			}
		return false;
	}

	private boolean checkMatch(InventoryCrafting inv, int gw, int gh, int startX, int startY, boolean mirror)
	{
		for(int x = 0; x < gw; x++)
			for(int y = 0; y < gh; y++)
			{
				int subX = x - startX;
				int subY = y - startY;
				Object target = null;
				if(subX >= 0 && subY >= 0 && subX < width && subY < height)
					target = input[(mirror ? width - subX - 1 : subX) + subY * width];
				if(!matchesIngredient(target, inv.func_70301_a(x + y * gw)))
					return false;
			}
		return true;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		return output == null ? null : output.func_77946_l();
	}

	@Override
	public int func_77570_a()
	{
		return input.length;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return output;
	}

	@Override
	public ItemStack[] func_179532_b(InventoryCrafting inv)
	{
		return remainingItems(inv);
	}

	static ItemStack[] remainingItems(InventoryCrafting inv)
	{
		ItemStack[] out = new ItemStack[inv.func_70302_i_()];
		for(int i = 0; i < out.length; i++)
		{
			ItemStack s = inv.func_70301_a(i);
			if(!isEmpty(s) && s.func_77973_b().hasContainerItem(s))
				out[i] = s.func_77973_b().getContainerItem(s);
		}
		return out;
	}

	public ShapedOreRecipe setMirrored(boolean mirror)
	{
		mirrored = mirror;
		return this;
	}

	public Object[] getInput()
	{
		return input;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}
}
