/*
 * Holds the shared map of block positions claimed by fixed 3D effects.
 */
package com.valnevia.machpcraft.client.hud.real.i3d;

import com.valnevia.hammercore.common.utils.XYZMap;

public class I3DData
{
    public static final XYZMap<Boolean> SPOTS = new XYZMap<Boolean>();
}
