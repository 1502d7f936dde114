/*
 * Draws a teleporter as a fixed base model and a rotor that spins and bobs on a wall-clock timer,
 * then prints its progress as a percentage. The outer matrix centres the block and flips it. Inner
 * push and pop pairs keep the base and rotor transforms apart, and the text transform builds on
 * the outer matrix.
 */
package com.valnevia.machpcraft.client.render.tile;

import com.valnevia.machpcraft.client.render.model.ModelTPRotor;
import com.valnevia.machpcraft.client.render.model.ModelTPRotor_Base;
import com.valnevia.machpcraft.common.tiles.teleporter.TileTeleporterMain;

import java.text.DecimalFormat;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileRenderTeleporter extends TileEntitySpecialRenderer<TileTeleporterMain>
{
	public ResourceLocation RL_TPRotor_Base = new ResourceLocation("machpcraft2", "textures/models/TPRotor_Base.png");
	public ResourceLocation RL_TPRotor = new ResourceLocation("machpcraft2", "textures/models/TPRotor.png");
	public ModelBase TPRotor = new ModelTPRotor(), TPRotorBase = new ModelTPRotor_Base();

	@Override
	public void func_180535_a(TileTeleporterMain te, double x, double y, double z, float pt, int destroyStage)
	{
		GL11.glPushMatrix();
		GL11.glTranslated(x+.5, y + .5, z + .5);
		GL11.glRotatef(180f, 0f, 0f, 1f);
		GL11.glPushMatrix();
		GL11.glTranslated(0, -0.4375, 0);
		this.func_147499_a(RL_TPRotor_Base);
		TPRotorBase.func_78088_a(null, 0, 0, -0.1f, 0f, 0f, 0.0625f);
		long rotationPeriod = 12888;
		// Adding the hash of the position string puts neighbouring teleporters out of phase. The
		// time modulo 12888, divided by 36, gives an angle from 0 to about 358 degrees.
		float rotation = ((System.currentTimeMillis()+(te.func_174877_v()+"").hashCode()) % rotationPeriod) / 36f;
		// The spin is scaled by te.progressFraction.
		rotation *= te.progressFraction;

		long bobPeriod = 30000;
		// A triangle wave over 30 s from 0 to 0.5; the later -0.3 shift moves the rotor between
		// -0.3 and 0.2.
		float bob = (float) ((System.currentTimeMillis()+(te.func_174877_v()+"").hashCode()) % bobPeriod) / (float) bobPeriod;
		if(bob > 0.5f)
			bob = 1f - bob;
		GL11.glPopMatrix();
		GL11.glPushMatrix();
		GL11.glRotatef(rotation, 0, 1, 0);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glTranslatef(0, bob - 0.3f, 0);
		this.func_147499_a(RL_TPRotor);
		TPRotor.func_78088_a(null, 0, 0, -0.1f, 0f, 0f, 0.0625f);
		GL11.glPopMatrix();

		// The 1e-9 keeps a progressMax of 0 from dividing by zero. Example: progress 50 of 200
		// gives "25.00%".
		double progress = ((double)te.progress/(te.progressMax+1.0E-9D))*100.0D;
		String str = new DecimalFormat("#0.00").format(progress)+"%";

		// Shifts the text left by its rendered width / 100, so longer strings stay in place; the
		// scale of 0 in z flattens the text.
		GL11.glTranslatef(-1.5f-field_147501_a.func_147548_a().func_78256_a(str)/100f+0.2f, -0.45f, 0.3f);
		GL11.glRotatef(90, -1, 0, 0);
		GL11.glScalef(0.05f, 0.05f, 0);
		field_147501_a.func_147548_a().func_78276_b(str,18,-16,0);

		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glPopMatrix();
	}
}
