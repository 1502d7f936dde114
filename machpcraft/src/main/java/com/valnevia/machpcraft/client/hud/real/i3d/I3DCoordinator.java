/*
 * Draws a column of coloured beacon beams above the target stored on any coordinator item held in
 * the player's hands. It always reports itself valid, and while a world is loaded it reports the
 * client world and the player's position, so Element3D keeps it and calls render on every pass.
 * render ignores the x, y and z it is given and recomputes them from the item's targetX, targetY
 * and targetZ tags. Each target coordinate is mapped to one shared BlockPos in a static XYZMap.
 */
package com.valnevia.machpcraft.client.hud.real.i3d;

import com.valnevia.hammercore.common.utils.XYZMap;
import com.valnevia.machpcraft.MachinePowerCraft2;
import com.valnevia.machpcraft.api.client.e3d.I3DRenderEvent;
import com.valnevia.machpcraft.api.util.ColorReversalUtil;
import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntityBeaconRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class I3DCoordinator implements I3DRenderEvent
{
    /**
     * Cache of target positions keyed by x, y, z; entries are added and never removed here.
     */
    public static final XYZMap<BlockPos> positions = new XYZMap<BlockPos>();
    
    @Override
    public World getRenderedWorld()
    {
        // Returns null while no world is loaded.
        if(!MachinePowerCraft2.isWorldLoaded) return null;
        return Minecraft.func_71410_x().field_71441_e;
    }

    @Override
    public BlockPos renderPos()
    {
        // Falls back to the origin position until a world is loaded.
        if(!MachinePowerCraft2.isWorldLoaded) return BlockPos.field_177992_a;
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        return player.func_180425_c();
    }

    @Override
    public void render(double x, double y, double z)
    {
        if(!MachinePowerCraft2.isWorldLoaded) return;
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        // The beam texture is bound once here and used by every segment drawn for both hands.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(TileEntityBeaconRenderer.field_147523_b);
        // Both hands are checked, so holding two coordinators draws two columns.
        for(EnumHand hand : EnumHand.values())
        {
            ItemStack held = player.func_184586_b(hand);
            if(held != null && held.func_77973_b() == ModItems.coordinator)
            {
                // All three target tags must be present; if one is missing, nothing is drawn for
                // that hand.
                if(held.func_77942_o() && held.func_77978_p().func_74764_b("targetX")
                        && held.func_77978_p().func_74764_b("targetY") && held.func_77978_p().func_74764_b("targetZ"))
                {
                    NBTTagCompound nbt = held.func_77978_p();
                    int px = nbt.func_74762_e("targetX");
                    int py = nbt.func_74762_e("targetY");
                    int pz = nbt.func_74762_e("targetZ");
                    // Creates the BlockPos on first use; later frames reuse the stored instance.
                    if(positions.getOnPos(px, py, pz) == null)
                    {
                        positions.setOnPos(px, py, pz, (new BlockPos(px, py, pz)));
                    }
                    BlockPos pos = positions.getOnPos(px, py, pz);
                    // Overwrites the parameters with the target's coordinates minus the
                    // dispatcher's static offsets.
                    x = (pos.func_177958_n() - TileEntityRendererDispatcher.field_147554_b);
                    y = (pos.func_177956_o() - TileEntityRendererDispatcher.field_147555_c);
                    z = (pos.func_177952_p() - TileEntityRendererDispatcher.field_147552_d);
                    // World time plus the position's hash plus 20 per hand ordinal, reduced modulo
                    // Integer.MAX_VALUE before the cast; e.g. time 1000, hash 5 and the second
                    // hand (ordinal 1) give 1000 + 5 + 20 = 1025.
                    int time = (int) ((getRenderedWorld().func_82737_E() + pos.hashCode() + hand.ordinal() * 20) % Integer.MAX_VALUE);
                    GlStateManager.func_179097_i();
                    GL11.glPushMatrix();
                    // Moves to the target column, one block below its y.
                    GL11.glTranslated(x, y - 1, z);
                    // Nine segments whose second argument steps from -3 to 4, with the first two
                    // both at -3. Their colours run blue, cyan, green, yellow, red, then back
                    // through yellow, green and cyan to blue, and each colour is passed through
                    // checkHandReverse for the current hand.
                    TileEntityBeaconRenderer.func_188204_a(0.0D, -3.0D, 0, 0.0D, 1.0D, time, 1, -512, (ColorReversalUtil.checkHandReverse(hand, 0.0f, 0.0f, 1.0f)));
                    TileEntityBeaconRenderer.func_188204_a(0.0D, -3.0D, 0, 0.0D, 1.0D, time, 1, 1, (ColorReversalUtil.checkHandReverse(hand, 0.0f, 1.0f, 1.0f)));
                    TileEntityBeaconRenderer.func_188204_a(0.0D, -2.0D, 0, 0.0D, 1.0D, time, 1, 1, (ColorReversalUtil.checkHandReverse(hand, 0.0f, 1.0f, 0.0f)));
                    TileEntityBeaconRenderer.func_188204_a(0.0D, -1.0D, 0, 0.0D, 1.0D, time, 1, 1, (ColorReversalUtil.checkHandReverse(hand, 1.0f, 1.0f, 0.0f)));
                    TileEntityBeaconRenderer.func_188204_a(0.0D, 0.0D, 0, 0.0D, 1.0D, time, 1, 1, (ColorReversalUtil.checkHandReverse(hand, 1.0f, 0.0f, 0.0f)));
                    TileEntityBeaconRenderer.func_188204_a(0.0D, 1.0D, 0, 0.0D, 1.0D, time, 1, 1, (ColorReversalUtil.checkHandReverse(hand, 1.0f, 1.0f, 0.0f)));
                    TileEntityBeaconRenderer.func_188204_a(0.0D, 2.0D, 0, 0.0D, 1.0D, time, 1, 1, (ColorReversalUtil.checkHandReverse(hand, 0.0f, 1.0f, 0.0f)));
                    TileEntityBeaconRenderer.func_188204_a(0.0D, 3.0D, 0, 0.0D, 1.0D, time, 1, 1, (ColorReversalUtil.checkHandReverse(hand, 0.0f, 1.0f, 1.0f)));
                    TileEntityBeaconRenderer.func_188204_a(0.0D, 4.0D, 0, 0.0D, 1.0D, time, 1, 512, (ColorReversalUtil.checkHandReverse(hand, 0.0f, 0.0f, 1.0f)));
                    GL11.glPopMatrix();
                    GlStateManager.func_179126_j();
                }
            }
        }
    }
    
    /**
     * Written by setRenderIndex and only read back by getRenderIndex.
     */
    public int index;

    @Override
    public void setRenderIndex(int index)
    {
        this.index = index;
    }

    @Override
    public int getRenderIndex()
    {
        return index;
    }
    
    @Override
    public boolean isValid()
    {
        // Always true, so Element3D never drops this event.
        return true;
    }
}
