/*
 * Draws a flat wire as a cross of four arms around a centre square, laid against whichever block
 * face the wire sits on. Every part is built lying in the DOWN layout. render pushes a matrix,
 * rotates and shifts the model onto the requested face, then draws each arm whose world direction
 * the IWire reports as connected, and always draws the centre. Rotation moves the arms, so each
 * face maps world directions to arm names in its own way.
 */
package com.valnevia.mpc.client.model;

import com.valnevia.mpc.api.IWire;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

import org.lwjgl.opengl.GL11;

public class ModelWire extends ModelBase
{
	/**
	 * The arms are 3 thick in y (21.5..24.5) and 4 wide. North spans z -8..-2, South z 2..8, East
	 * x -8..-2 and West x 2..8, and Center fills -2..2 on both axes.
	 */
	ModelRenderer North;
	ModelRenderer South;
	ModelRenderer Center;
	ModelRenderer East;
	ModelRenderer West;

	public ModelWire()
	{
		this.field_78090_t = 64;
		this.field_78089_u = 32;
	
		this.North = new ModelRenderer(this, 0, 0);
		this.North.func_78789_a(0F, 0F, 0F, 4, 3, 6);
		this.North.func_78793_a(-2F, 21.5F, -8F);
		this.North.func_78787_b(64, 32);
		this.North.field_78809_i = true;
		this.setRotation(this.North, 0F, 0F, 0F);
		this.South = new ModelRenderer(this, 0, 10);
		this.South.func_78789_a(0F, 0F, 0F, 4, 3, 6);
		this.South.func_78793_a(-2F, 21.5F, 2F);
		this.South.func_78787_b(64, 32);
		this.South.field_78809_i = true;
		this.setRotation(this.South, 0F, 0F, 0F);
		this.Center = new ModelRenderer(this, 0, 21);
		this.Center.func_78789_a(0F, 0F, 0F, 4, 3, 4);
		this.Center.func_78793_a(-2F, 21.5F, -2F);
		this.Center.func_78787_b(64, 32);
		this.Center.field_78809_i = true;
		this.setRotation(this.Center, 0F, 0F, 0F);
		this.East = new ModelRenderer(this, 21, 0);
		this.East.func_78789_a(0F, 0F, 0F, 6, 3, 4);
		this.East.func_78793_a(-8F, 21.5F, -2F);
		this.East.func_78787_b(64, 32);
		this.East.field_78809_i = true;
		this.setRotation(this.East, 0F, 0F, 0F);
		this.West = new ModelRenderer(this, 21, 8);
		this.West.func_78789_a(0F, 0F, 0F, 6, 3, 4);
		this.West.func_78793_a(2F, 21.5F, -2F);
		this.West.func_78787_b(64, 32);
		this.West.field_78809_i = true;
		this.setRotation(this.West, 0F, 0F, 0F);
	}

	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, IWire connectable, EnumFacing facing)
	{
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, null);
		
		GL11.glPushMatrix();
		
		switch(facing)
		{
		// DOWN is the layout the parts were built in, so no transform is applied and every arm
		// matches its own name.
		case DOWN:
            if(connectable.doesConnectTo(EnumFacing.NORTH)) North.func_78785_a(scale);
            if(connectable.doesConnectTo(EnumFacing.SOUTH)) South.func_78785_a(scale);
            if(connectable.doesConnectTo(EnumFacing.EAST)) East.func_78785_a(scale);
            if(connectable.doesConnectTo(EnumFacing.WEST)) West.func_78785_a(scale);
            Center.func_78785_a(scale);
			break;
		case UP:
			// Rotating 180° about z and then about y amounts to a half turn about x. That swaps
			// the z arms, so North draws a SOUTH connection and South a NORTH one. The -2 shift
			// along y is applied in the rotated frame.
			GL11.glRotated(180.0, 0.0, 0.0, 1.0);
			GL11.glRotated(180.0, 0.0, 1.0, 0.0);
			GL11.glTranslated(0.0, -2.0, 0.0);
            if(connectable.doesConnectTo(EnumFacing.SOUTH)) North.func_78785_a(scale);
            if(connectable.doesConnectTo(EnumFacing.NORTH)) South.func_78785_a(scale);
            if(connectable.doesConnectTo(EnumFacing.EAST)) East.func_78785_a(scale);
            if(connectable.doesConnectTo(EnumFacing.WEST)) West.func_78785_a(scale);
            Center.func_78785_a(scale);
			break;
		case NORTH:
			// A quarter turn about x moves the z arms onto the y axis, so North shows a DOWN
			// connection and South an UP one. The two shifts add up to (0, -1.875, -1).
			GL11.glRotated(90.0, 1.0, 0.0, 0.0);
			GL11.glTranslated(0.0, 0.0, -1.0);
			GL11.glTranslated(0.0, -1.875, 0.0);
            if(connectable.doesConnectTo(EnumFacing.DOWN)) North.func_78785_a(scale);
            if(connectable.doesConnectTo(EnumFacing.UP)) South.func_78785_a(scale);
            if(connectable.doesConnectTo(EnumFacing.EAST)) East.func_78785_a(scale);
            if(connectable.doesConnectTo(EnumFacing.WEST)) West.func_78785_a(scale);
            Center.func_78785_a(scale);
			break;
		case SOUTH:
			// A three-quarter turn about x is the reverse of NORTH, so North shows UP and South
			// shows DOWN. The shifts total (0, -1.875, 1).
			GL11.glRotated(270.0, 1.0, 0.0, 0.0);
			GL11.glTranslated(0.0, 0.0, 1.0);
			GL11.glTranslated(0.0, -1.875, 0.0);
            if(connectable.doesConnectTo(EnumFacing.UP)) North.func_78785_a(scale);
            if(connectable.doesConnectTo(EnumFacing.DOWN)) South.func_78785_a(scale);
            if(connectable.doesConnectTo(EnumFacing.EAST)) East.func_78785_a(scale);
            if(connectable.doesConnectTo(EnumFacing.WEST)) West.func_78785_a(scale);
            Center.func_78785_a(scale);
			break;
		case EAST:
			// A three-quarter turn about z moves the x arms onto the y axis, so East shows DOWN
			// and West shows UP, while the z arms keep their names. The shifts total (-1, -1.875,
			// 0).
			GL11.glRotated(270.0, 0.0, 0.0, 1.0);
			GL11.glTranslated(-1.0, 0.0, 0.0);
			GL11.glTranslated(0.0, -1.875, 0.0);
            if(connectable.doesConnectTo(EnumFacing.NORTH)) North.func_78785_a(scale);
            if(connectable.doesConnectTo(EnumFacing.SOUTH)) South.func_78785_a(scale);
            if(connectable.doesConnectTo(EnumFacing.DOWN)) East.func_78785_a(scale);
            if(connectable.doesConnectTo(EnumFacing.UP)) West.func_78785_a(scale);
            Center.func_78785_a(scale);
			break;
		case WEST:
			// A quarter turn about z, opposite to EAST, makes East show UP and West show DOWN. The
			// two shifts total (1, -1.875, 0), matching the offset of the other side faces.
			GL11.glRotated(90.0, 0.0, 0.0, 1.0);
			GL11.glTranslated(1.0, -2.0, 0.0);
			GL11.glTranslated(0.0, 0.125, 0.0);
            if(connectable.doesConnectTo(EnumFacing.NORTH)) North.func_78785_a(scale);
            if(connectable.doesConnectTo(EnumFacing.SOUTH)) South.func_78785_a(scale);
            if(connectable.doesConnectTo(EnumFacing.UP)) East.func_78785_a(scale);
            if(connectable.doesConnectTo(EnumFacing.DOWN)) West.func_78785_a(scale);
            Center.func_78785_a(scale);
			break;
		// Every EnumFacing value has its own case above, so this branch draws nothing.
		default:
			break;
		}
		
		// Pops the matrix pushed before the switch, so each call leaves the GL transform as it
		// found it, whichever case ran.
		GL11.glPopMatrix();
	}

	/**
	 * Writes the three rotation angles straight onto a part; the constructor only ever passes
	 * zeros.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
