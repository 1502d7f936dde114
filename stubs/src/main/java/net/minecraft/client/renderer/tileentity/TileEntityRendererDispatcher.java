// Stand-in for Minecraft's TileEntityRendererDispatcher.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityRendererDispatcher
{
	public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
	public static double field_147554_b;
	public static double field_147555_c;
	public static double field_147552_d;

	public final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>> field_147559_m = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>>();
	public TextureManager field_147553_e;
	public FontRenderer field_147557_n;
	public World field_147550_f;

	public Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>> getRendererMap()
	{
		return field_147559_m;
	}

	@SuppressWarnings("unchecked")
	public <T extends TileEntity> TileEntitySpecialRenderer<T> func_147546_a(Class<? extends TileEntity> teClass)
	{
		Class<?> c = teClass;
		// Walks up the superclasses without storing the match, unlike the game, which caches the
		// renderer it finds under each subclass.
		while(c != null && TileEntity.class.isAssignableFrom(c))
		{
			TileEntitySpecialRenderer<? extends TileEntity> r = field_147559_m.get(c);
			if(r != null) return (TileEntitySpecialRenderer<T>) r;
			if(c == TileEntity.class) break;
			c = c.getSuperclass();
		}
		return null;
	}

	public <T extends TileEntity> TileEntitySpecialRenderer<T> func_147547_b(TileEntity te)
	{
		return te == null ? null : this.<T>func_147546_a(te.getClass());
	}

	public FontRenderer func_147548_a()
	{
		return field_147557_n;
	}

	public void func_147543_a(World world)
	{
		this.field_147550_f = world;
	}

	public void func_180546_a(TileEntity te, double x, double y, double z, float partialTicks, int destroyStage)
	{
		TileEntitySpecialRenderer<TileEntity> r = func_147547_b(te);
		if(r != null) r.func_180535_a(te, x, y, z, partialTicks, destroyStage);
	}
}
