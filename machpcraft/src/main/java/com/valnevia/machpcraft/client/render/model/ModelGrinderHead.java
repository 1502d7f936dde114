package com.valnevia.machpcraft.client.render.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * The grinder's press head: a 12x4x12 plate on a 2x2 shaft. Drawn upside down by
 * TileRenderGrinder, so the plate (y 20 to 24) is the part that comes down on the item.
 */
public class ModelGrinderHead extends ModelBase
{
	public static final ModelGrinderHead instance = new ModelGrinderHead();
	public ResourceLocation RL_GrinderHead = new ResourceLocation("machpcraft2", "textures/models/GrinderHead.png");
	
	ModelRenderer plate;
	ModelRenderer shaft;
	
	public ModelGrinderHead()
	{
		plate = new ModelRenderer(this, 0, 0);
		plate.func_78789_a(-6F, 20F, -6F, 12, 4, 12);
		shaft = new ModelRenderer(this, 0, 16);
		shaft.func_78789_a(-1F, 8F, -1F, 2, 12, 2);
	}
	
	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale)
	{
		plate.func_78785_a(scale);
		shaft.func_78785_a(scale);
	}
}
