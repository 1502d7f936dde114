/*
 * Keeps two client-side lists of 3D render events and draws them once per world-render pass. Fixed
 * effects claim their block position in I3DData.SPOTS; dynamic effects only check it and never
 * claim it. On the first render call every entry registered through Element3DAPI is copied in,
 * sorted by its Boolean flag. Each pass then drops events that report themselves invalid and
 * renders the rest whose world is the client's current one. A Throwable from one event is caught
 * inside the loop, so the remaining events are still drawn.
 */
package com.valnevia.machpcraft.client.hud.real;

import com.valnevia.machpcraft.api.client.e3d.Element3DAPI;
import com.valnevia.machpcraft.api.client.e3d.I3DRenderEvent;
import com.valnevia.machpcraft.client.hud.real.i3d.I3DData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class Element3D
{
    /**
     * Fixed effects; each one accepted by add3DEffect marks its renderPos as taken in
     * I3DData.SPOTS.
     */
    public static List<I3DRenderEvent> EVENTS = new ArrayList<I3DRenderEvent>();
    public static List<I3DRenderEvent> DYN_EVENTS = new ArrayList<I3DRenderEvent>();
    
   /**
    * Returns -1 for null or for a position already claimed by a fixed effect, otherwise the list
    * index at insertion, e.g. 2 for the third event. The spot is left unclaimed, so several
    * dynamic effects may share one position.
    */
   public static int addDynamic3DEffect(I3DRenderEvent event)
   {
       if(event == null) return -1;
       if(I3DData.SPOTS.getOnPos(event.renderPos()) == Boolean.TRUE) return -1;
       DYN_EVENTS.add(event);
       int index = DYN_EVENTS.size() - 1;
       event.setRenderIndex(index);
       return index;
   }
   
   /**
    * Removal by index shifts every later entry down one place.
    */
   public static I3DRenderEvent removeDynamic3DEffect(int key)
   {
       return DYN_EVENTS.remove(key);
   }
   
   public static void removeDynamic3DEffect(I3DRenderEvent event)
   {
       DYN_EVENTS.remove(event);
   }
    
    /**
     * Same checks as the dynamic version, but it claims the spot, so a later effect at that
     * position, fixed or dynamic, gets -1.
     */
    public static int add3DEffect(I3DRenderEvent event)
    {
        if(event == null) return -1;
        if(I3DData.SPOTS.getOnPos(event.renderPos()) == Boolean.TRUE) return -1;
        EVENTS.add(event);
        int index = EVENTS.size() - 1;
        event.setRenderIndex(index);
        I3DData.SPOTS.setOnPos(event.renderPos(), true);
        return index;
    }

    /**
     * Frees the spot only when an event was actually removed.
     */
    public static I3DRenderEvent remove3DEffect(int key)
    {
        I3DRenderEvent re = EVENTS.remove(key);
        if(re != null) I3DData.SPOTS.setOnPos(re.renderPos(), false);
        return re;
    }
    
    public static void remove3DEffect(I3DRenderEvent event)
    {
        EVENTS.remove(event);
        I3DData.SPOTS.setOnPos(event.renderPos(), false);
    }

    /**
     * Set after the first render pass so the API entries are imported only once.
     */
    public static boolean hasAddedElements = false;

    public static void render(RenderWorldLastEvent ev)
	{
        if(!hasAddedElements)
        {
            Map.Entry<I3DRenderEvent, Boolean>[] elements = Element3DAPI.listEntries();

            for(Map.Entry<I3DRenderEvent, Boolean> e : elements)
            {
                I3DRenderEvent event = e.getKey();
                // Compared by identity with Boolean.TRUE, so a null flag counts as fixed.
                boolean isDynamic = e.getValue() == Boolean.TRUE;
                if(isDynamic) addDynamic3DEffect(event);
                else add3DEffect(event);
            }

            hasAddedElements = true;
        }

		Minecraft m = Minecraft.func_71410_x();
        for(int i = 0; i < EVENTS.size(); i++)
		{
			try
			{
				I3DRenderEvent i3dev = EVENTS.get(i);
				if(!i3dev.isValid())
				{
					remove3DEffect(i3dev);
				}else
				{
					// Events for another world stay listed but are not drawn.
					if(i3dev.getRenderedWorld() == m.field_71441_e)
					{
						BlockPos pos = i3dev.renderPos();
						// Block coordinates minus the dispatcher's three static offsets; a null
						// position skips drawing.
						if(pos != null) i3dev.render((pos.func_177958_n() - TileEntityRendererDispatcher.field_147554_b),
								(pos.func_177956_o() - TileEntityRendererDispatcher.field_147555_c),
								(pos.func_177952_p() - TileEntityRendererDispatcher.field_147552_d));
					}
				}
			}catch(Throwable e)
			{
			}
		}

        for(int i = 0; i < DYN_EVENTS.size(); i++)
        {
            try
            {
                I3DRenderEvent i3dev = DYN_EVENTS.get(i);
                if(!i3dev.isValid())
                {
                    removeDynamic3DEffect(i3dev);
                }else
                {
                    if(i3dev.getRenderedWorld() == m.field_71441_e)
                    {
                        BlockPos pos = i3dev.renderPos();
                        if(pos != null) i3dev.render((pos.func_177958_n() - TileEntityRendererDispatcher.field_147554_b),
                                (pos.func_177956_o() - TileEntityRendererDispatcher.field_147555_c),
                                (pos.func_177952_p() - TileEntityRendererDispatcher.field_147552_d));
                    }
                }
            }catch(Throwable e)
            {
            }
        }
	}
}
