/*
 * Draws a laser tile in three stages. First it draws a short beacon-style stub at the block. If
 * isWorking is set, it then draws a beam along the facing read from block metadata, cut short at
 * the first opaque block. Last, it draws small glass faces tinted with the laser colour. Beam
 * length is zeroStrenght / strenghtDecreasedPerBlock. Each horizontal case turns the vertical
 * beacon beam onto its axis with a 180 degree rotation, and the sign of the last integer argument
 * picks the direction along that axis.
 */
package com.valnevia.machpcraft.client.render.tile;

import com.valnevia.hammercore.client.RenderBlocks;
import com.valnevia.machpcraft.common.tiles.TileLaser;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityBeaconRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumFacing;

import org.lwjgl.opengl.GL11;

public class TileRenderLaser extends TileEntitySpecialRenderer<TileLaser>{
	@Override
	public boolean func_188185_a(TileLaser te)
	{
		return true;
	}
	
	@Override
	public void func_180535_a(TileLaser te, double x, double y, double z, float partialTicks, int destroyStage)
	{
		IBlockState blockState = te.func_145831_w().func_180495_p(te.func_174877_v());
		int meta = blockState.func_177230_c().func_176201_c(blockState);
		
		// meta must be a valid index into field_82609_l, otherwise the lookup throws
		// ArrayIndexOutOfBoundsException.
		EnumFacing facing = EnumFacing.field_82609_l[meta];
		
		double blocksToRender = te.zeroStrenght / te.strenghtDecreasedPerBlock;
		
		// te.color is packed 0xRRGGBB. For 0xFF8000 this gives red 1.0, green about 0.502 and blue
		// 0.0.
		float red = (float) (te.color >> 16 & 255) / 255.0F;
        float green = (float) (te.color >> 8 & 255) / 255.0F;
        float blue = (float) (te.color >> 0 & 255) / 255.0F;
		
		func_147499_a(TileEntityBeaconRenderer.field_147523_b);
		
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		// Halving X and Z narrows the beam. The following 0.5 shift is applied in scaled space, so
		// it moves only 0.25 of a block.
		GL11.glScalef(0.5f, 1, 0.5f);
		GL11.glTranslated(0.5, 0, 0.5);
		
		// World time is reduced modulo Integer.MAX_VALUE so the cast to int cannot overflow. This
		// call passes 0, 0 where the beam branches pass a start and the blocked length.
		TileEntityBeaconRenderer.func_188204_a(0, 0, 0, partialTicks, 1, (int) (te.func_145831_w().func_82737_E() % Integer.MAX_VALUE), 0, 0, new float[] { red, green, blue });
		
		GL11.glPopMatrix();
		
		if(te.isWorking)
		{
			if(facing == EnumFacing.UP)
			{
				// The full length is truncated to an int, so 8.7 becomes 8. The loop compares
				// against the double, so at 8.7 it checks nine blocks.
				int actualBeforeBlock = (int) blocksToRender;
				
				// the beam stops at the first opaque block in its way
				for(int yp = 0; yp < blocksToRender; ++yp)
				{
					IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v().func_177981_b(yp + 1));
					
					if(state.func_177230_c().func_149662_c(state))
					{
						actualBeforeBlock = yp;
						break;
					}
				}
				
				GL11.glPushMatrix();
				GL11.glTranslated(x, y, z);
				GL11.glScalef(0.5f, 1, 0.5f);
				GL11.glTranslated(0.5, 0, 0.5);
				
				TileEntityBeaconRenderer.func_188204_a(0, 0, 0, partialTicks, 1, (int) (te.func_145831_w().func_82737_E() % Integer.MAX_VALUE), 1, actualBeforeBlock, new float[] { red, green, blue });
				
				GL11.glPopMatrix();
			}
			else if(facing == EnumFacing.DOWN)
			{
				int actualBeforeBlock = (int) blocksToRender;
				
				// actualBeforeBlock does not change until the break, so the offset
				// actualBeforeBlock - yp + 1 walks 1, 2, 3 and so on as yp falls. With length 8
				// and an opaque block at offset 3, yp is 6 at the break and 8 - 6 = 2, the same
				// count the UP loop gives.
				for(int yp = (int) blocksToRender; yp > 0; --yp)
				{
					IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v().func_177979_c(actualBeforeBlock - yp + 1));
					
					if(state.func_177230_c().func_149662_c(state))
					{
						actualBeforeBlock -= yp;
						break;
					}
				}
				
				GL11.glPushMatrix();
				GL11.glTranslated(x, y, z);
				GL11.glScalef(0.5f, 1, 0.5f);
				GL11.glTranslated(0.5, 0, 0.5);
				
				// The length is negated so the beam extends below the start.
				TileEntityBeaconRenderer.func_188204_a(0, 0, 0, partialTicks, 1, (int) (te.func_145831_w().func_82737_E() % Integer.MAX_VALUE), 0, -actualBeforeBlock, new float[] { red, green, blue });
				
				GL11.glPopMatrix();
			}
			else if(facing == EnumFacing.EAST)
			{
				int actualBeforeBlock = (int) blocksToRender;
				
				for(int xp = 0; xp < blocksToRender; ++xp)
				{
					IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v().func_177965_g(xp + 1));
					
					if(state.func_177230_c().func_149662_c(state))
					{
						actualBeforeBlock = xp;
						break;
					}
				}
				
				GL11.glPushMatrix();
				GL11.glTranslated(x, y, z);
				// A 180 degree turn about (1,1,0) swaps X and Y and flips Z, so the beam that runs
				// along Y now runs along +X. The -1 Z shift lands at +1 world Z and makes up for
				// the flip.
				GL11.glRotatef(180, 1, 1, 0);
				GL11.glTranslated(0, 0, -1);
				GL11.glScalef(0.5f, 1, 0.5f);
				GL11.glTranslated(0.5, 0, 0.5);
				
				// EAST passes a start of 1 and a positive length, while WEST below passes 0 and a
				// negated length.
				TileEntityBeaconRenderer.func_188204_a(0, 0, 0, partialTicks, 1, (int) (te.func_145831_w().func_82737_E() % Integer.MAX_VALUE), 1, actualBeforeBlock, new float[] { red, green, blue });
				
				GL11.glPopMatrix();
			}
			else if(facing == EnumFacing.WEST)
			{
				int actualBeforeBlock = (int) blocksToRender;
				
				for(int xp = 0; xp < blocksToRender; ++xp)
				{
					IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v().func_177985_f(xp + 1));
					
					if(state.func_177230_c().func_149662_c(state))
					{
						actualBeforeBlock = xp;
						break;
					}
				}
				
				GL11.glPushMatrix();
				GL11.glTranslated(x, y, z);
				GL11.glRotatef(180, 1, 1, 0);
				GL11.glTranslated(0, 0, -1);
				GL11.glScalef(0.5f, 1, 0.5f);
				GL11.glTranslated(0.5, 0, 0.5);
				
				TileEntityBeaconRenderer.func_188204_a(0, 0, 0, partialTicks, 1, (int) (te.func_145831_w().func_82737_E() % Integer.MAX_VALUE), 0, -actualBeforeBlock, new float[] { red, green, blue });
				
				GL11.glPopMatrix();
			}
			else if(facing == EnumFacing.SOUTH)
			{
				int actualBeforeBlock = (int) blocksToRender;
				
				for(int xp = 0; xp < blocksToRender; ++xp)
				{
					IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v().func_177970_e(xp + 1));
					
					if(state.func_177230_c().func_149662_c(state))
					{
						actualBeforeBlock = xp;
						break;
					}
				}
				
				GL11.glPushMatrix();
				GL11.glTranslated(x, y, z);
				// A 180 degree turn about (0,1,-1) maps Y to -Z and Z to -Y, and flips X. The (-1,
				// 0, -1) shift becomes +1 on world X and Y, which makes up for that.
				GL11.glRotatef(180, 0, 1, -1);
				GL11.glTranslated(-1, 0, -1);
				GL11.glScalef(0.5f, 1, 0.5f);
				GL11.glTranslated(0.5, 0, 0.5);
				
				// Because Y maps to -Z, a positive length points north, so SOUTH negates it and
				// passes -1 as its start.
				TileEntityBeaconRenderer.func_188204_a(0, 0, 0, partialTicks, 1, (int) (te.func_145831_w().func_82737_E() % Integer.MAX_VALUE), -1, -actualBeforeBlock, new float[] { red, green, blue });
				
				GL11.glPopMatrix();
			}
			else if(facing == EnumFacing.NORTH)
			{
				int actualBeforeBlock = (int) blocksToRender;
				
				for(int xp = 0; xp < blocksToRender; ++xp)
				{
					IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v().func_177964_d(xp + 1));
					
					if(state.func_177230_c().func_149662_c(state))
					{
						actualBeforeBlock = xp;
						break;
					}
				}
				
				GL11.glPushMatrix();
				GL11.glTranslated(x, y, z);
				GL11.glRotatef(180, 0, 1, -1);
				GL11.glTranslated(-1, 0, -1);
				GL11.glScalef(0.5f, 1, 0.5f);
				GL11.glTranslated(0.5, 0, 0.5);
				
				TileEntityBeaconRenderer.func_188204_a(0, 0, 0, partialTicks, 1, (int) (te.func_145831_w().func_82737_E() % Integer.MAX_VALUE), 0, actualBeforeBlock, new float[] { red, green, blue });
				
				GL11.glPopMatrix();
			}
		}
		
		GL11.glPushMatrix();{
			GL11.glDisable(GL11.GL_CULL_FACE);
	        GL11.glEnable(GL11.GL_BLEND);
	        
	        GL11.glDisable(GL11.GL_LIGHTING);
			
	        // The flip about X mirrors Y and Z. The +1 on Z brings local 0 to 1 back onto the
	        // block, and a local height h lands at world y + 2.001 - h.
	        GL11.glTranslated(x, y + 2.001, z + 1);
	        GL11.glRotatef(180, 1, 0, 0);
	        GL11.glColor3f(red, green, blue);
	        RenderBlocks renderBlocks = RenderBlocks.getInstance();
	        Tessellator t = Tessellator.func_178181_a();
	        
	        TextureAtlasSprite sprite = Minecraft.func_71410_x().func_147117_R().func_110572_b("machpcraft2:blocks/translucent_glass");
			func_147499_a(TextureMap.field_110575_b);
			
	        // The light value sampled at the tile's own position is reused for every face.
	        int light = te.func_145831_w().func_175626_b(te.func_174877_v(), 0);
	        
			// Each of the five passes draws the same two quads for the current facing.
			for(int time = 0; time < 5; ++time)
	        {
				if(facing == EnumFacing.UP)
				{
					// Each branch opens a GL_QUADS batch with format field_181711_k and closes it
					// with func_78381_a, so these calls must stay paired inside every branch.
					t.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
		            // X and Z bounds of 0.375 to 0.625 give a square 0.25 wide centred on the
		            // block. Only the top face is drawn. Under the flip, heights 1.015625 and
		            // 1.053125 land at about y + 0.985 and y + 0.948.
		            renderBlocks.setRenderBounds(0.375, 0, 0.375, 0.625, 1 + 0.015625, 0.625);
		            renderBlocks.renderFaceYPos(0, -0.00005, 0, sprite, red, green, blue, light);
		            renderBlocks.setRenderBounds(0.375, 0, 0.375, 0.625, 1.053125, 0.625);
		            renderBlocks.renderFaceYPos(0, -0.00005, 0, sprite, red, green, blue, light);
		            t.func_78381_a();
				}
				else if(facing == EnumFacing.DOWN)
				{
					t.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
		            // These heights land at about y + 0.017 and y + 0.054, so the faces sit near
		            // the block's bottom instead of its top.
		            renderBlocks.setRenderBounds(0.375, 0, 0.375, 0.625, 1.984375, 0.625);
		            renderBlocks.renderFaceYPos(0, -0.00005, 0, sprite, red, green, blue, light);
		            renderBlocks.setRenderBounds(0.375, 0, 0.375, 0.625, 1.946875, 0.625);
		            renderBlocks.renderFaceYPos(0, -0.00005, 0, sprite, red, green, blue, light);
		            t.func_78381_a();
				}
				else if(facing == EnumFacing.EAST)
				{
					GL11.glPushMatrix();
					// Same axis swap as the EAST beam, with a -0.0625 shift on the swapped Y.
					GL11.glRotatef(180, 1, 1, 0);
					GL11.glTranslated(1, -0.0625, -1);
					
					t.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
					renderBlocks.setRenderBounds(0.375, 0, 0.375, 0.625, 1 + 0.015625, 0.625);
		            renderBlocks.renderFaceYPos(0, -0.00005, 0, sprite, red, green, blue, light);
		            renderBlocks.setRenderBounds(0.375, 0, 0.375, 0.625, 1.053125, 0.625);
		            renderBlocks.renderFaceYPos(0, -0.00005, 0, sprite, red, green, blue, light);
		            t.func_78381_a();
		            
		            GL11.glPopMatrix();
				}
				else if(facing == EnumFacing.WEST)
				{
					GL11.glPushMatrix();
					GL11.glRotatef(180, 1, 1, 0);
					GL11.glTranslated(1, -1, -1);
					
					t.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
					renderBlocks.setRenderBounds(0.375, 0, 0.375, 0.625, 1 + 0.015625, 0.625);
		            renderBlocks.renderFaceYPos(0, -0.00005, 0, sprite, red, green, blue, light);
		            renderBlocks.setRenderBounds(0.375, 0, 0.375, 0.625, 1.053125, 0.625);
		            renderBlocks.renderFaceYPos(0, -0.00005, 0, sprite, red, green, blue, light);
		            t.func_78381_a();
		            
		            GL11.glPopMatrix();
				}
				else if(facing == EnumFacing.NORTH)
				{
					GL11.glPushMatrix();
					// The turn is about (0,1,1) here, unlike the (0,1,-1) axis used for the north
					// and south beams.
					GL11.glRotatef(180, 0, 1, 1);
					GL11.glTranslated(-1, -0.0625, 1);
					
					t.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
					renderBlocks.setRenderBounds(0.375, 0, 0.375, 0.625, 1 + 0.015625, 0.625);
		            renderBlocks.renderFaceYPos(0, -0.00005, 0, sprite, red, green, blue, light);
		            renderBlocks.setRenderBounds(0.375, 0, 0.375, 0.625, 1.053125, 0.625);
		            renderBlocks.renderFaceYPos(0, -0.00005, 0, sprite, red, green, blue, light);
		            t.func_78381_a();
		            
		            GL11.glPopMatrix();
				}
				else if(facing == EnumFacing.SOUTH)
				{
					GL11.glPushMatrix();
					GL11.glRotatef(180, 0, 1, 1);
					GL11.glTranslated(-1, -1, 1);
					
					t.func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
					renderBlocks.setRenderBounds(0.375, 0, 0.375, 0.625, 1 + 0.015625, 0.625);
		            renderBlocks.renderFaceYPos(0, -0.00005, 0, sprite, red, green, blue, light);
		            renderBlocks.setRenderBounds(0.375, 0, 0.375, 0.625, 1.053125, 0.625);
		            renderBlocks.renderFaceYPos(0, -0.00005, 0, sprite, red, green, blue, light);
		            t.func_78381_a();
		            
		            GL11.glPopMatrix();
				}
	        }

	        // Cull faces and lighting are turned back on before the pop, because the pop restores
	        // only the matrix.
	        GL11.glEnable(GL11.GL_CULL_FACE);
	        GL11.glEnable(GL11.GL_LIGHTING);
		}GL11.glPopMatrix();
	}
}
