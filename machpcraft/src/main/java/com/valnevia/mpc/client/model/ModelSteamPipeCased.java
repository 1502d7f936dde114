/*
 * Builds a cased steam pipe model on a 64x64 texture: an 8-pixel core cube plus six 4-pixel-deep
 * arms that sit against its faces. render always draws the core and draws each arm only when the
 * given pipe reports a connection on the matching face, so the shape follows the pipe's cached
 * connection map. toPart converts a ModelRenderer and its children into a ModelPart, copying pose,
 * texture offsets and box corners.
 */
package com.valnevia.mpc.client.model;

import com.valnevia.hammercore.client.model.file.ModelCube;
import com.valnevia.hammercore.client.model.file.ModelPart;
import com.valnevia.mpc.blocks.tile.TileSteamPipe;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class ModelSteamPipeCased extends ModelBase
{
	public ModelRenderer Core;
	public ModelRenderer CoreDown;
	public ModelRenderer CoreUp;
	public ModelRenderer CoreFront;
	public ModelRenderer CoreBack;
	public ModelRenderer CoreLeft;
	public ModelRenderer CoreRight;

	public ModelSteamPipeCased()
	{
		field_78090_t = 64;
		field_78089_u = 64;

		Core = new ModelRenderer(this, "Core");
		Core.func_78784_a(0, 0);
		Core.func_78789_a(0F, 0F, 0F, 8, 8, 8);
		// Rotation point plus box size puts the core at x -4..4, y 12..20, z -4..4; the arms below
		// use the same units, with larger y lower.
		Core.func_78793_a(-4F, 12F, -4F);
		Core.func_78787_b(64, 64);
		Core.field_78809_i = true;
		setRotation(Core, 0F, 0F, 0F);

		CoreDown = new ModelRenderer(this, "Core>Down");
		CoreDown.func_78784_a(0, 22);
		CoreDown.func_78789_a(0F, 0F, 0F, 8, 4, 8);
		// Spans y 20..24, below the core, and is drawn for DOWN; CoreUp spans y 8..12 and is drawn
		// for UP.
		CoreDown.func_78793_a(-4F, 20F, -4F);
		CoreDown.func_78787_b(64, 64);
		CoreDown.field_78809_i = true;
		setRotation(CoreDown, 0F, 0F, 0F);

		CoreUp = new ModelRenderer(this, "Core>Up");
		CoreUp.func_78784_a(25, 17);
		CoreUp.func_78789_a(0F, 0F, 0F, 8, 4, 8);
		CoreUp.func_78793_a(-4F, 8F, -4F);
		CoreUp.func_78787_b(64, 64);
		CoreUp.field_78809_i = true;
		setRotation(CoreUp, 0F, 0F, 0F);

		CoreFront = new ModelRenderer(this, "Core>Front");
		CoreFront.func_78784_a(0, 36);
		CoreFront.func_78789_a(0F, 0F, 0F, 8, 8, 4);
		// z -8..-4, drawn for NORTH; CoreBack covers z 4..8 and is drawn for SOUTH.
		CoreFront.func_78793_a(-4F, 12F, -8F);
		CoreFront.func_78787_b(64, 64);
		CoreFront.field_78809_i = true;
		setRotation(CoreFront, 0F, 0F, 0F);

		CoreBack = new ModelRenderer(this, "Core>Back");
		CoreBack.func_78784_a(0, 49);
		CoreBack.func_78789_a(0F, 0F, 0F, 8, 8, 4);
		CoreBack.func_78793_a(-4F, 12F, 4F);
		CoreBack.func_78787_b(64, 64);
		CoreBack.field_78809_i = true;
		setRotation(CoreBack, 0F, 0F, 0F);

		CoreLeft = new ModelRenderer(this, "Core>Left");
		CoreLeft.func_78784_a(26, 48);
		CoreLeft.func_78789_a(0F, 0F, 0F, 4, 8, 8);
		// x 4..8, which render pairs with WEST; CoreRight covers x -8..-4 and is paired with EAST.
		CoreLeft.func_78793_a(4F, 12F, -4F);
		CoreLeft.func_78787_b(64, 64);
		CoreLeft.field_78809_i = true;
		setRotation(CoreLeft, 0F, 0F, 0F);

		CoreRight = new ModelRenderer(this, "Core>Right");
		CoreRight.func_78784_a(26, 32);
		CoreRight.func_78789_a(0F, 0F, 0F, 4, 8, 8);
		CoreRight.func_78793_a(-8F, 12F, -4F);
		CoreRight.func_78787_b(64, 64);
		CoreRight.field_78809_i = true;
		setRotation(CoreRight, 0F, 0F, 0F);

		// Every part gets an empty child list, so toPart returns single-level parts for this
		// model.
		Core.field_78805_m = new ArrayList<>();
		CoreBack.field_78805_m = new ArrayList<>();
		CoreDown.field_78805_m = new ArrayList<>();
		CoreFront.field_78805_m = new ArrayList<>();
		CoreLeft.field_78805_m = new ArrayList<>();
		CoreRight.field_78805_m = new ArrayList<>();
		CoreUp.field_78805_m = new ArrayList<>();

		// Registering the parts in the model's part list is separate from drawing; render still
		// picks parts by connection.
		field_78092_r.add(Core);
		field_78092_r.add(CoreBack);
		field_78092_r.add(CoreDown);
		field_78092_r.add(CoreFront);
		field_78092_r.add(CoreLeft);
		field_78092_r.add(CoreRight);
		field_78092_r.add(CoreUp);
	}

	/**
	 * Copies name, offsets, rotation, mirror flag and rotation point, then recurses into children,
	 * giving a tree the same depth as the input.
	 */
	public static ModelPart toPart(ModelRenderer part)
	{
		ModelPart r = new ModelPart();

		r.boxes = new HashSet<>();
		r.childs = new HashSet<>();
		r.name = part.field_78802_n;
		r.offsetX = part.field_82906_o;
		r.offsetY = part.field_82908_p;
		r.offsetZ = part.field_82907_q;
		r.rotateAngleX = part.field_78795_f;
		r.rotateAngleY = part.field_78796_g;
		r.rotateAngleZ = part.field_78808_h;
		r.mirror = part.field_78809_i;
		r.rotationPointX = part.field_78800_c;
		r.rotationPointY = part.field_78797_d;
		r.rotationPointZ = part.field_78798_e;

		// texture offsets are private; read them by declared field index
		try
		{
			Field f = ModelRenderer.class.getDeclaredFields()[2];
			f.setAccessible(true);
			// If either reflective read throws, the error is swallowed, so an offset already read
			// is kept and the other is left unassigned.
			r.textureOffsetX = f.getInt(part);
			f = ModelRenderer.class.getDeclaredFields()[3];
			f.setAccessible(true);
			r.textureOffsetY = f.getInt(part);
		}
		catch(Throwable e)
		{
		}

		// Only each box's name and two corner points are copied; per-box texture data is not
		// carried over.
		for(ModelBox box : part.field_78804_l)
		{
			ModelCube cube = new ModelCube();
			cube.boxName = box.field_78247_g;
			cube.posX1 = box.field_78252_a;
			cube.posY1 = box.field_78250_b;
			cube.posZ1 = box.field_78251_c;
			cube.posX2 = box.field_78248_d;
			cube.posY2 = box.field_78249_e;
			cube.posZ2 = box.field_78246_f;
			r.boxes.add(cube);
		}

		if(part.field_78805_m != null && !part.field_78805_m.isEmpty())
			for(ModelRenderer child : part.field_78805_m)
				r.childs.add(toPart(child));

		return r;
	}

	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, TileSteamPipe pipe)
	{
		// The base render runs first, then rotation angles are applied, and only then are the
		// parts drawn.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		Core.func_78785_a(scale);

		// Each arm depends only on the pipe's connection flag, so a pipe that has not yet scanned
		// draws the bare core.
		if(pipe.canConnectTo(EnumFacing.DOWN))
			CoreDown.func_78785_a(scale);
		if(pipe.canConnectTo(EnumFacing.UP))
			CoreUp.func_78785_a(scale);
		if(pipe.canConnectTo(EnumFacing.NORTH))
			CoreFront.func_78785_a(scale);
		if(pipe.canConnectTo(EnumFacing.SOUTH))
			CoreBack.func_78785_a(scale);
		if(pipe.canConnectTo(EnumFacing.WEST))
			CoreLeft.func_78785_a(scale);
		if(pipe.canConnectTo(EnumFacing.EAST))
			CoreRight.func_78785_a(scale);
	}

	/**
	 * All parts are built with zero angles; this only makes that explicit.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// The base rotation hook is given no entity, since this model is drawn for a block rather
		// than a mob.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, null);
	}
}
