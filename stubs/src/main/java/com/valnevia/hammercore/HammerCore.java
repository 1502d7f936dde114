// Small working replacement for HammerCore's HammerCore.
package com.valnevia.hammercore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.valnevia.hammercore.annotations.MCFBus;
import com.valnevia.hammercore.client.renderer.item.IItemRenderer;
import com.valnevia.hammercore.common.utils.AnnotatedInstanceUtil;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.discovery.ASMDataTable;

public class HammerCore
{
	public static final RenderProxy renderProxy = new RenderProxy();
	public static final AudioProxy audioProxy = renderProxy;

	public static List<Object> registerMCFBusHandlers(ASMDataTable table)
	{
		List<Object> handlers = AnnotatedInstanceUtil.getInstances(table, MCFBus.class, Object.class);
		for(Object handler : handlers)
			MinecraftForge.EVENT_BUS.register(handler);
		return handlers;
	}

	/**
	 * Each sound method here is empty and plays nothing, unlike HammerCore's audio proxy, which
	 * plays the sound.
	 */
	public static class AudioProxy
	{
		public void playSoundAt(World world, String sound, BlockPos pos, float volume, float pitch, SoundCategory category)
		{
		}

		public void playSoundAt(World world, String sound, double x, double y, double z, float volume, float pitch, SoundCategory category)
		{
		}

		public void playBlockStateBreak(World world, IBlockState state, double x, double y, double z, float volume, float pitch, SoundCategory category)
		{
		}
	}

	public static class RenderProxy extends AudioProxy
	{
		private final RenderHelper renderHelper = new RenderHelper();

		public RenderHelper getRenderHelper()
		{
			return renderHelper;
		}
	}

	public static class RenderHelper
	{
		public final Map<Item, IItemRenderer> itemRenders = new HashMap<Item, IItemRenderer>();

		public void registerItemRender(Item item, IItemRenderer renderer)
		{
			itemRenders.put(item, renderer);
		}

		/**
		 * Draws nothing here, unlike HammerCore, which renders the effect.
		 */
		public void renderEndPortalEffect(double x, double y, double z, EnumFacing... faces)
		{
		}
	}
}
