package com.valnevia.machpcraft.client.render.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The teleporter's rotor stand: a 14x1x14 plate with four corner posts (drawn upside down by
 * TileRenderTeleporter, so the posts point up).
 */
public class ModelTPRotor_Base extends ModelBase
{
	ModelRenderer plate;
	ModelRenderer[] posts = new ModelRenderer[4];
	
	public ModelTPRotor_Base()
	{
		plate = new ModelRenderer(this, 0, 0);
		plate.func_78789_a(-7F, 0F, -7F, 14, 1, 14);
		for(int i = 0; i < 4; i++)
		{
			posts[i] = new ModelRenderer(this, 0, 16);
			posts[i].func_78789_a(i % 2 == 0 ? -7F : 5F, -4F, i < 2 ? -7F : 5F, 2, 4, 2);
		}
	}
	
	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale)
	{
		plate.func_78785_a(scale);
		for(ModelRenderer post : posts)
			post.func_78785_a(scale);
	}
}
