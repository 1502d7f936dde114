/*
 * The three boxes are built once in the constructor and drawn together on each render call. The
 * entity and motion arguments are ignored.
 */
package com.valnevia.machpcraft.client.render.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The teleporter's rotor: a 4x4x4 hub with two crossed 14 px blades, turned about y by
 * TileRenderTeleporter.
 */
public class ModelTPRotor extends ModelBase
{
	ModelRenderer hub;
	ModelRenderer bladeX;
	ModelRenderer bladeZ;
	
	public ModelTPRotor()
	{
		hub = new ModelRenderer(this, 0, 0);
		hub.func_78789_a(-2F, -6F, -2F, 4, 4, 4);
		bladeX = new ModelRenderer(this, 0, 8);
		// Both blades sit at y -5, inside the hub's y range of -6 to -2, so they cross through the
		// hub.
		bladeX.func_78789_a(-7F, -5F, -1F, 14, 1, 2);
		bladeZ = new ModelRenderer(this, 0, 12);
		bladeZ.func_78789_a(-1F, -5F, -7F, 2, 1, 14);
	}
	
	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale)
	{
		hub.func_78785_a(scale);
		bladeX.func_78785_a(scale);
		bladeZ.func_78785_a(scale);
	}
}
