/*
 * Draws a player's face from a skin texture as an 8-unit quad, then draws a slightly larger
 * overlay quad from another texture cell just in front of it. The skin comes from the profile
 * field; when that field is null, it is filled with the profile obtained from the client. The
 * default steve texture is used when the profile's texture map has no SKIN entry. Every call
 * returns the fixed value 8.02.
 */
package com.valnevia.machpcraft.client.render;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderPlayerFace
{
    public GameProfile profile;

    private static final HashMap<GameProfile, GameProfile> textureCache = new HashMap<GameProfile, GameProfile>();

    public float renderEntity(boolean flip, float x, float y)
    {
        ResourceLocation skinLocation = new ResourceLocation("textures/entity/steve.png");
        if(profile != null)
        {
            Minecraft minecraft = Minecraft.func_71410_x();
            // The skin lookup is repeated on every call; nothing is kept between calls except the
            // profile.
            Map textures = minecraft.func_152342_ad().func_152788_a( profile);
            if(textures.containsKey( MinecraftProfileTexture.Type.SKIN))
            {
                skinLocation = minecraft.func_152342_ad().func_152792_a( (MinecraftProfileTexture) textures.get(MinecraftProfileTexture.Type.SKIN), MinecraftProfileTexture.Type.SKIN);
            }
        }else
        {
            Minecraft minecraft = Minecraft.func_71410_x();
            // Stored in the field so later calls take the first branch.
            profile = minecraft.func_110432_I().func_148256_e();
            Map textures = minecraft.func_152342_ad().func_152788_a( profile);
            if(textures.containsKey( MinecraftProfileTexture.Type.SKIN))
            {
                skinLocation = minecraft.func_152342_ad().func_152792_a( (MinecraftProfileTexture) textures.get(MinecraftProfileTexture.Type.SKIN), MinecraftProfileTexture.Type.SKIN);
            }

        }
        Minecraft.func_71410_x().func_110434_K().func_110577_a( skinLocation);


            GL11.glColor4f(1, 1, 1, 1);

            // With flip true, the top edge shifts one unit right and the bottom edge one unit
            // left; e.g. at x 0 the top runs from 1 to 8.99 and the bottom from -1 to 6.99.
            float offset = flip ? 1 : 0;
            float inset = 0;

            // DRAW BASE
            GL11.glBegin(GL11.GL_TRIANGLE_STRIP);// Start drawing the quad as a triangle strip
            // The u and v range from 1/8 to 2/8 selects the face cell of the skin.
            GL11.glTexCoord2f(1f / 8f, 1f / 8f);
            GL11.glVertex3f(x + inset + offset, y + 0 + inset, 0);
            GL11.glTexCoord2f(1f / 8f, 2f / 8f);
            GL11.glVertex3f(x + inset - offset, y + 7.99f - inset, 0);

            GL11.glTexCoord2f(2f / 8f, 1f / 8f);
            GL11.glVertex3f(x + 7.99f - inset +  offset  ,y + 0 + inset, 0);
            GL11.glTexCoord2f(2f / 8f, 2f / 8f);
            GL11.glVertex3f(x + 7.99f - inset  - offset, y + 7.99f - inset, 0);

            GL11.glEnd();// Done drawing the quad

            // OVERLAY
            float extra = 0.01f;
            // The overlay grows by 4/9 on every side so it covers the base quad, and its z of 0.01
            // places it in front.
            float pop = 4f / 9f;
            GL11.glBegin(GL11.GL_TRIANGLE_STRIP);// Start drawing the quad as a triangle strip
            // 1/1.6 equals 5/8, so the overlay samples u from 5/8 to 6/8, four cells to the right
            // of the face.
            GL11.glTexCoord2f(1f/1.6f, 1f / 8f);
            GL11.glVertex3f(x + offset - pop, y-pop, extra);
            GL11.glTexCoord2f(1f/1.6f, 2f / 8f);
            GL11.glVertex3f(x - offset - pop, y + 7.99f + pop , extra);

            GL11.glTexCoord2f(6f / 8f, 1f / 8f);
            GL11.glVertex3f(x + 7.99f +  offset + pop, y - pop, extra);
            GL11.glTexCoord2f(6f / 8f, 2f / 8f);
            GL11.glVertex3f(x + 7.99f - offset + pop, y + 7.99f + pop, extra);

            GL11.glEnd();// Done drawing the quad

            GlStateManager.func_179117_G();
            return 8.02f;
    }
}
