// Stand-in for Minecraft's BlockStateContainer.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockStateContainer
{
	private final Block block;
	private final ImmutableMap<String, IProperty<?>> properties;
	private final ImmutableList<IBlockState> validStates;

	public BlockStateContainer(Block block, IProperty<?>... props)
	{
		this.block = block;
		List<IProperty<?>> sorted = new ArrayList<IProperty<?>>(Arrays.asList(props));
		sorted.sort(new Comparator<IProperty<?>>()
		{
			@Override
			public int compare(IProperty<?> a, IProperty<?> b)
			{
				return a.func_177701_a().compareTo(b.func_177701_a());
			}
		});
		Map<String, IProperty<?>> byName = new LinkedHashMap<String, IProperty<?>>();
		// Only null and duplicate names are rejected here; the library also checks each property
		// name, and each value name, against a lowercase letters, digits and underscore pattern,
		// and requires every property to allow at least two values.
		for(IProperty<?> p : sorted)
		{
			if(p == null)
				throw new IllegalArgumentException("Null property in block state of " + block);
			if(byName.containsKey(p.func_177701_a()))
				throw new IllegalArgumentException("Duplicate property name " + p.func_177701_a() + " in " + block);
			byName.put(p.func_177701_a(), p);
		}
		this.properties = ImmutableMap.copyOf(byName);

		List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
		combos.add(new LinkedHashMap<IProperty<?>, Comparable<?>>());
		for(IProperty<?> p : properties.values())
		{
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
			for(Map<IProperty<?>, Comparable<?>> m : combos)
				for(Comparable<?> v : p.func_177700_c())
				{
					Map<IProperty<?>, Comparable<?>> n = new LinkedHashMap<IProperty<?>, Comparable<?>>(m);
					n.put(p, v);
					next.add(n);
				}
			combos = next;
		}
		Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table = new HashMap<Map<IProperty<?>, Comparable<?>>, StateImplementation>();
		List<IBlockState> states = new ArrayList<IBlockState>();
		for(Map<IProperty<?>, Comparable<?>> m : combos)
		{
			StateImplementation s = createState(block, ImmutableMap.copyOf(m));
			s.table = table;
			table.put(s.func_177228_b(), s);
			states.add(s);
		}
		this.validStates = ImmutableList.copyOf(states);
	}

	protected StateImplementation createState(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values)
	{
		return new StateImplementation(block, values);
	}

	public ImmutableList<IBlockState> func_177619_a()
	{
		return validStates;
	}

	public IBlockState func_177621_b()
	{
		return validStates.get(0);
	}

	public Block func_177622_c()
	{
		return block;
	}

	public Collection<IProperty<?>> func_177623_d()
	{
		return properties.values();
	}

	public IProperty<?> func_185920_a(String name)
	{
		return properties.get(name);
	}

	@Override
	public String toString()
	{
		return "BlockStateContainer{block=" + block + ", properties=" + properties.keySet() + "}";
	}

	public static class StateImplementation implements IBlockState
	{
		private final Block block;
		private final ImmutableMap<IProperty<?>, Comparable<?>> values;
		private Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table;

		protected StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values)
		{
			this.block = block;
			this.values = values;
		}

		@Override
		public Collection<IProperty<?>> func_177227_a()
		{
			return values.keySet();
		}

		@Override
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
		{
			Comparable<?> v = values.get(property);
			if(v == null)
				throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.func_176194_O());
			return property.func_177699_b().cast(v);
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
		{
			Comparable<?> old = values.get(property);
			if(old == null)
				throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block.func_176194_O());
			if(old.equals(value))
				return this;
			if(!property.func_177700_c().contains(value))
				throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block + ", it is not an allowed value");
			Map<IProperty<?>, Comparable<?>> key = new HashMap<IProperty<?>, Comparable<?>>(values);
			key.put(property, value);
			IBlockState s = table.get(key);
			if(s == null)
				throw new IllegalArgumentException("No state for " + key + " in " + block);
			return s;
		}

		@Override
		public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property)
		{
			T cur = func_177229_b(property);
			Iterator<T> it = property.func_177700_c().iterator();
			T first = null;
			while(it.hasNext())
			{
				T t = it.next();
				if(first == null)
					first = t;
				if(t.equals(cur))
					return func_177226_a(property, it.hasNext() ? it.next() : first);
			}
			return this;
		}

		@Override
		public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b()
		{
			return values;
		}

		@Override
		public Block func_177230_c()
		{
			return block;
		}

		@Override
		public void func_189546_a(World world, BlockPos pos, Block neighbor)
		{
			block.func_189540_a(this, world, pos, neighbor);
		}

		@Override
		public Material func_185904_a()
		{
			return block.func_149688_o(this);
		}

		@Override
		public boolean func_185913_b()
		{
			return block.func_149730_j(this);
		}

		@Override
		public int func_185891_c()
		{
			return block.func_149717_k(this);
		}

		@Override
		public int func_185906_d()
		{
			return block.func_149750_m(this);
		}

		@Override
		public boolean func_185895_e()
		{
			return block.func_149751_l(this);
		}

		@Override
		public boolean func_185917_h()
		{
			return block.func_149686_d(this);
		}

		@Override
		public boolean func_185914_p()
		{
			return block.func_149662_c(this);
		}

		@Override
		public boolean func_185915_l()
		{
			return block.func_149721_r(this);
		}

		@Override
		public boolean func_185896_q()
		{
			return block.func_185481_k(this);
		}

		@Override
		public EnumBlockRenderType func_185901_i()
		{
			return block.func_149645_b(this);
		}

		@Override
		public boolean func_185897_m()
		{
			return block.func_149744_f(this);
		}

		@Override
		public int func_185911_a(IBlockAccess world, BlockPos pos, EnumFacing side)
		{
			return block.func_180656_a(this, world, pos, side);
		}

		@Override
		public int func_185893_b(IBlockAccess world, BlockPos pos, EnumFacing side)
		{
			return block.func_176211_b(this, world, pos, side);
		}

		@Override
		public float func_185887_b(World world, BlockPos pos)
		{
			return block.func_176195_g(this, world, pos);
		}

		@Override
		public float func_185903_a(EntityPlayer player, World world, BlockPos pos)
		{
			return block.func_180647_a(this, player, world, pos);
		}

		@Override
		public IBlockState func_185899_b(IBlockAccess world, BlockPos pos)
		{
			return block.func_176221_a(this, world, pos);
		}

		@Override
		public AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos)
		{
			return block.func_185496_a(this, world, pos);
		}

		@Override
		public AxisAlignedBB func_185890_d(World world, BlockPos pos)
		{
			return block.func_180646_a(this, world, pos);
		}

		@Override
		public void func_185908_a(World world, BlockPos pos, AxisAlignedBB box, List<AxisAlignedBB> list, Entity entity)
		{
			block.func_185477_a(this, world, pos, box, list, entity);
		}

		@Override
		public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side)
		{
			return block.isSideSolid(this, world, pos, side);
		}

		@Override
		public int getLightValue(IBlockAccess world, BlockPos pos)
		{
			return block.getLightValue(this, world, pos);
		}

		@Override
		public String toString()
		{
			StringBuilder sb = new StringBuilder(String.valueOf(block.getRegistryName()));
			if(!values.isEmpty())
			{
				sb.append('[');
				boolean first = true;
				for(Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet())
				{
					if(!first)
						sb.append(',');
					first = false;
					sb.append(e.getKey().func_177701_a()).append('=').append(nameOf(e.getKey(), e.getValue()));
				}
				sb.append(']');
			}
			return sb.toString();
		}

		@SuppressWarnings({"unchecked", "rawtypes"})
		private static String nameOf(IProperty p, Comparable v)
		{
			return p.func_177702_a(v);
		}
	}
}
