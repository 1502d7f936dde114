/*
 * Holds one shared damage source with the id machpcraft2:legendary_hammer.
 */
package com.valnevia.machpcraft.init;

import net.minecraft.util.DamageSource;

public class ModDamageSource
{
	public static final DamageSource LEGENDARY_HAMMER = new DamageSource("machpcraft2:legendary_hammer").func_76348_h();
}
