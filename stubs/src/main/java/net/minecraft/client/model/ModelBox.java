// Stand-in for Minecraft's ModelBox.
package net.minecraft.client.model;

public class ModelBox
{
	public final float field_78252_a;
	public final float field_78250_b;
	public final float field_78251_c;
	public final float field_78248_d;
	public final float field_78249_e;
	public final float field_78246_f;
	public String field_78247_g;
	public final int textureU;
	public final int textureV;
	public final boolean mirror;

	public ModelBox(ModelRenderer renderer, int u, int v, float x, float y, float z, int dx, int dy, int dz, float delta)
	{
		this(renderer, u, v, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	public ModelBox(ModelRenderer renderer, int u, int v, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror)
	{
		this.textureU = u;
		this.textureV = v;
		this.mirror = mirror;
		// Bounds include delta here; the real box keeps them without it and inflates only its
		// vertices.
		this.field_78252_a = x - delta;
		this.field_78250_b = y - delta;
		this.field_78251_c = z - delta;
		this.field_78248_d = x + dx + delta;
		this.field_78249_e = y + dy + delta;
		this.field_78246_f = z + dz + delta;
	}

	public ModelBox func_78244_a(String name)
	{
		this.field_78247_g = name;
		return this;
	}
}
