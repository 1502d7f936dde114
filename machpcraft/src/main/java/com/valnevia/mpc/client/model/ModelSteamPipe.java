/*
 * Models a steam pipe as a fixed cube core plus six arms, one per side. Each arm is drawn only
 * where the pipe's multipart owner holds a steam pipe connection part on that side. The
 * constructor lays out all seven boxes once. render always draws the core, then asks hasConnection
 * about each direction. A pipe that is not a multipart part, or has no owner, renders as the bare
 * core.
 */
package com.valnevia.mpc.client.model;

import com.valnevia.hammercore.api.multipart.MultipartSignature;
import com.valnevia.hammercore.common.blocks.multipart.TileMultipart;
import com.valnevia.mpc.api.tile.ISteamAcceptor;
import com.valnevia.mpc.items.multipart.MultipartSteamPipeConnection;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class ModelSteamPipe extends ModelBase
{
	/**
	 * Core is the 8×8×8 centre box, spanning -4..4 in x and z and 12..20 in y. The other six are
	 * 4-deep arms placed flush against one of its faces.
	 */
	ModelRenderer Core;
	ModelRenderer CoreDown;
	ModelRenderer CoreUp;
	ModelRenderer CoreFront;
	ModelRenderer CoreBack;
	ModelRenderer CoreLeft;
	ModelRenderer CoreRight;

	public ModelSteamPipe()
	{
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		// Each part gets a texture offset, a box size, a placement, a 64×64 texture size,
		// mirroring and zero rotation.
		this.Core = new ModelRenderer(this, 0, 0);
		this.Core.func_78789_a(0F, 0F, 0F, 8, 8, 8);
		this.Core.func_78793_a(-4F, 12F, -4F);
		this.Core.func_78787_b(64, 64);
		this.Core.field_78809_i = true;
		this.setRotation(this.Core, 0F, 0F, 0F);
		// CoreDown fills y 20..24 against the core's lower face, and CoreUp mirrors it at y 8..12.
		this.CoreDown = new ModelRenderer(this, 0, 22);
		this.CoreDown.func_78789_a(0F, 0F, 0F, 8, 4, 8);
		this.CoreDown.func_78793_a(-4F, 20F, -4F);
		this.CoreDown.func_78787_b(64, 64);
		this.CoreDown.field_78809_i = true;
		this.setRotation(this.CoreDown, 0F, 0F, 0F);
		this.CoreUp = new ModelRenderer(this, 25, 17);
		this.CoreUp.func_78789_a(0F, 0F, 0F, 8, 4, 8);
		this.CoreUp.func_78793_a(-4F, 8F, -4F);
		this.CoreUp.func_78787_b(64, 64);
		this.CoreUp.field_78809_i = true;
		this.setRotation(this.CoreUp, 0F, 0F, 0F);
		// The front and back arms extend along z (-8..-4 and 4..8), and the left and right arms
		// along x (4..8 and -8..-4).
		this.CoreFront = new ModelRenderer(this, 0, 36);
		this.CoreFront.func_78789_a(0F, 0F, 0F, 8, 8, 4);
		this.CoreFront.func_78793_a(-4F, 12F, -8F);
		this.CoreFront.func_78787_b(64, 64);
		this.CoreFront.field_78809_i = true;
		this.setRotation(this.CoreFront, 0F, 0F, 0F);
		this.CoreBack = new ModelRenderer(this, 0, 49);
		this.CoreBack.func_78789_a(0F, 0F, 0F, 8, 8, 4);
		this.CoreBack.func_78793_a(-4F, 12F, 4F);
		this.CoreBack.func_78787_b(64, 64);
		this.CoreBack.field_78809_i = true;
		this.setRotation(this.CoreBack, 0F, 0F, 0F);
		this.CoreLeft = new ModelRenderer(this, 26, 48);
		this.CoreLeft.func_78789_a(0F, 0F, 0F, 4, 8, 8);
		this.CoreLeft.func_78793_a(4F, 12F, -4F);
		this.CoreLeft.func_78787_b(64, 64);
		this.CoreLeft.field_78809_i = true;
		this.setRotation(this.CoreLeft, 0F, 0F, 0F);
		this.CoreRight = new ModelRenderer(this, 26, 32);
		this.CoreRight.func_78789_a(0F, 0F, 0F, 4, 8, 8);
		this.CoreRight.func_78793_a(-8F, 12F, -4F);
		this.CoreRight.func_78787_b(64, 64);
		this.CoreRight.field_78809_i = true;
		this.setRotation(this.CoreRight, 0F, 0F, 0F);

		field_78092_r.add(Core);
		field_78092_r.add(CoreBack);
		field_78092_r.add(CoreDown);
		field_78092_r.add(CoreFront);
		field_78092_r.add(CoreLeft);
		field_78092_r.add(CoreRight);
		field_78092_r.add(CoreUp);
	}

	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, ISteamAcceptor pipe)
	{
		// The superclass call and setRotationAngles both run before any part is drawn.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.Core.func_78785_a(scale);

		// Only multipart pipes carry connection data, so any other acceptor, or a part whose owner
		// is null, gets the core alone.
		if(pipe instanceof MultipartSignature)
		{
			MultipartSignature s = (MultipartSignature) pipe;
			TileMultipart tmp = s.getOwner();
			if(tmp != null)
			{
				// NORTH and SOUTH map to the z arms Front and Back, WEST to Left at positive x,
				// and EAST to Right at negative x.
				if(this.hasConnection(tmp, EnumFacing.DOWN)) this.CoreDown.func_78785_a(scale);
				if(this.hasConnection(tmp, EnumFacing.UP)) this.CoreUp.func_78785_a(scale);
				if(this.hasConnection(tmp, EnumFacing.NORTH)) this.CoreFront.func_78785_a(scale);
				if(this.hasConnection(tmp, EnumFacing.SOUTH)) this.CoreBack.func_78785_a(scale);
				if(this.hasConnection(tmp, EnumFacing.WEST)) this.CoreLeft.func_78785_a(scale);
				if(this.hasConnection(tmp, EnumFacing.EAST)) this.CoreRight.func_78785_a(scale);
			}
		}
	}

	/**
	 * A side counts as connected when the owner holds a MultipartSteamPipeConnection in the slot
	 * that MultipartSteamPipeConnection.getPosition gives for that side. A null owner, or any
	 * other part type in that slot, means no arm.
	 */
	public boolean hasConnection(TileMultipart tmp, EnumFacing side)
	{
		return tmp != null && tmp.getSignature(MultipartSteamPipeConnection.getPosition(side)) instanceof MultipartSteamPipeConnection;
	}

	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Passes a null entity to the superclass angle hook, so nothing here depends on an entity.
	 */
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, null);
	}
}
