// Stand-in for Minecraft's TileEntitySpecialRenderer.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class TileEntitySpecialRenderer<T extends TileEntity>
{
	protected static final ResourceLocation[] field_178460_a = new ResourceLocation[10];
	protected TileEntityRendererDispatcher field_147501_a;

	static
	{
		for(int i = 0; i < field_178460_a.length; ++i)
			field_178460_a[i] = new ResourceLocation("textures/blocks/destroy_stage_" + i + ".png");
	}

	public void func_180535_a(T te, double x, double y, double z, float partialTicks, int destroyStage)
	{
	}

	public void renderTileEntityFast(T te, double x, double y, double z, float partialTicks, int destroyStage, VertexBuffer buffer)
	{
	}

	protected void func_147499_a(ResourceLocation location)
	{
		// With no dispatcher set, this stub binds nothing, and func_178459_a and func_147498_b
		// give null, while Minecraft reads the dispatcher without checking it.
		if(field_147501_a != null && field_147501_a.field_147553_e != null) field_147501_a.field_147553_e.func_110577_a(location);
	}

	protected World func_178459_a()
	{
		return field_147501_a == null ? null : field_147501_a.field_147550_f;
	}

	public void func_147497_a(TileEntityRendererDispatcher dispatcher)
	{
		this.field_147501_a = dispatcher;
	}

	public FontRenderer func_147498_b()
	{
		return field_147501_a == null ? null : field_147501_a.func_147548_a();
	}

	public boolean func_188185_a(T te)
	{
		return false;
	}
}
