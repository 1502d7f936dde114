// Stand-in for Minecraft's ModelRenderer.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer
{
	public float field_78801_a;
	public float field_78799_b;
	private int field_78803_o;
	private int field_78813_p;
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	public boolean field_78806_j = true;
	public boolean field_78807_k;
	public List<ModelBox> field_78804_l = new ArrayList<ModelBox>();
	public List<ModelRenderer> field_78805_m;
	public final String field_78802_n;
	public float field_82906_o;
	public float field_82908_p;
	public float field_82907_q;
	private final ModelBase baseModel;

	public ModelRenderer(ModelBase model, String name)
	{
		this.baseModel = model;
		this.field_78802_n = name;
		this.field_78801_a = model.field_78090_t;
		this.field_78799_b = model.field_78089_u;
		model.field_78092_r.add(this);
	}

	public ModelRenderer(ModelBase model)
	{
		this(model, (String) null);
	}

	public ModelRenderer(ModelBase model, int u, int v)
	{
		this(model);
		func_78784_a(u, v);
	}

	public void func_78792_a(ModelRenderer child)
	{
		if(field_78805_m == null) field_78805_m = new ArrayList<ModelRenderer>();
		field_78805_m.add(child);
	}

	public ModelRenderer func_78784_a(int u, int v)
	{
		this.field_78803_o = u;
		this.field_78813_p = v;
		return this;
	}

	public ModelRenderer func_78786_a(String partName, float x, float y, float z, int dx, int dy, int dz)
	{
		// Uses the current texture offset; the real method looks up the offset the base model
		// registered for the full part name.
		field_78804_l.add(new ModelBox(this, field_78803_o, field_78813_p, x, y, z, dx, dy, dz, 0F).func_78244_a(field_78802_n + "." + partName));
		return this;
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int dx, int dy, int dz)
	{
		field_78804_l.add(new ModelBox(this, field_78803_o, field_78813_p, x, y, z, dx, dy, dz, 0F));
		return this;
	}

	public ModelRenderer func_178769_a(float x, float y, float z, int dx, int dy, int dz, boolean mirror)
	{
		field_78804_l.add(new ModelBox(this, field_78803_o, field_78813_p, x, y, z, dx, dy, dz, 0F, mirror));
		return this;
	}

	public void func_78790_a(float x, float y, float z, int dx, int dy, int dz, float delta)
	{
		field_78804_l.add(new ModelBox(this, field_78803_o, field_78813_p, x, y, z, dx, dy, dz, delta));
	}

	public void func_78793_a(float x, float y, float z)
	{
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	public ModelRenderer func_78787_b(int width, int height)
	{
		this.field_78801_a = width;
		this.field_78799_b = height;
		return this;
	}

	/**
	 * Draws nothing, children included; the real part renders its boxes with its rotation and
	 * offsets.
	 */
	public void func_78785_a(float scale)
	{
	}

	public void func_78791_b(float scale)
	{
	}

	public void func_78794_c(float scale)
	{
	}

	public ModelBase getBaseModel()
	{
		return baseModel;
	}
}
