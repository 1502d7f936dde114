// Stand-in for Forge's ShapelessOreRecipe.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapelessOreRecipe implements net.minecraft.item.crafting.IRecipe
{
	protected ItemStack output;
	protected ArrayList<Object> input = new ArrayList<Object>();

	public ShapelessOreRecipe(Block result, Object... recipe)
	{
		this(new ItemStack(result), recipe);
	}

	public ShapelessOreRecipe(Item result, Object... recipe)
	{
		this(new ItemStack(result), recipe);
	}

	public ShapelessOreRecipe(ItemStack result, Object... recipe)
	{
		// A null result is stored as null here, as in the shaped stub, whereas Forge's constructor
		// would fail on it.
		output = result == null ? null : result.func_77946_l();
		for(Object in : recipe)
			input.add(ShapedOreRecipe.toInput(in, output));
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world)
	{
		List<Object> required = new ArrayList<Object>(input);
		for(int i = 0; i < inv.func_70302_i_(); i++)
		{
			ItemStack slot = inv.func_70301_a(i);
			if(ShapedOreRecipe.isEmpty(slot))
				continue;
			boolean found = false;
			for(int r = 0; r < required.size(); r++)
				if(ShapedOreRecipe.matchesIngredient(required.get(r), slot))
				{
					required.remove(r);
					found = true;
					break;
				}
			if(!found)
				return false;
		}
		return required.isEmpty();
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		return output == null ? null : output.func_77946_l();
	}

	@Override
	public int func_77570_a()
	{
		return input.size();
	}

	@Override
	public ItemStack func_77571_b()
	{
		return output;
	}

	@Override
	public ItemStack[] func_179532_b(InventoryCrafting inv)
	{
		return ShapedOreRecipe.remainingItems(inv);
	}

	public ArrayList<Object> getInput()
	{
		return input;
	}
}
